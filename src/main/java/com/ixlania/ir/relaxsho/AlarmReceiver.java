/*
 * Resets the stored "appMStep" value in the "appStep" preferences to 0 whenever its broadcast
 * arrives.
 */
package com.ixlania.ir.relaxsho;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	SharedPreferences prefs = context.getSharedPreferences("appStep", Context.MODE_PRIVATE);
	SharedPreferences.Editor prefsEditor = prefs.edit();
    // commit writes synchronously, so the zero is stored before onReceive returns.
    prefsEditor.putInt("appMStep", 0).commit();
    }

}
