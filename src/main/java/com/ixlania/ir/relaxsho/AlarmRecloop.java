/*
 * When its broadcast arrives, opens this package's AlarmAlert activity by class name rather than
 * posting a notification.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.content.WakefulBroadcastReceiver;

public class AlarmRecloop extends WakefulBroadcastReceiver {
	@Override

	    public void onReceive(Context context, Intent intent) {
		    String id1 = "android.resource://" + context.getPackageName() + "/2131034122";
		    Uri consttonesuri = Uri.parse(id1);
		    Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		    if (alert == null) {
		        alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		    }
			Intent alarmalert = new Intent();    				
			alarmalert.setClassName("com.ixlania.ir.relaxsho", "com.ixlania.ir.relaxsho.AlarmAlert");
			// A receiver's Context is not an Activity, so the activity has to start in a new task
			// for startActivity to be accepted.
			alarmalert.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarmalert); 
	    }
	

}
