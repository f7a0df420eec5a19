/*
 * Closes Anxiety_Over_List with RESULT_OK and returns its anxietyLabel plus a requestCode extra of
 * 100 to the caller.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class AnxietyOverListResultListener implements View.OnClickListener {
    final Anxiety_Over_List anxietyOverList;
    AnxietyOverListResultListener(Anxiety_Over_List list) {
        this.anxietyOverList = list;
    }    public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("anxiety_label", anxietyOverList.anxietyLabel);
				intent.putExtra("requestCode", 100);	
				// setResult must come before finish, or the result is not delivered.
				anxietyOverList.setResult(Activity.RESULT_OK, intent);
				anxietyOverList.finish();		
		}
}
