package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Opens the overview for the tapped anxiety trigger.
 */
class AnxietyItemClickListener implements AdapterView.OnItemClickListener {
    final Anxiety_List anxietyList;

    AnxietyItemClickListener(Anxiety_List anxList) {
        anxietyList = anxList;
    }

    public void onItemClick(AdapterView parent, View v,
                            int position, long id) {

        TextView anxietyTextView = (TextView) v.findViewById(R.id.releaseYear);
        // The trigger is identified by the text of its releaseYear view, not by position or row
        // id. This label is the only value passed on.
        String anxiety = anxietyTextView.getText().toString();

        Intent intent = new Intent(anxietyList, Anxiety_List_Over.class);
        intent.putExtra("anxiety_label", anxiety);
        // The list is finished, so back from the overview does not come here.
        anxietyList.finish();
        anxietyList.startActivity(intent);
        anxietyList.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

    }
}
