/*
 * When its broadcast arrives, hands the noti raw sound to OncePlayer.play. It then redirects the
 * same intent to the AlarmClock service under a wake lock, so the device stays awake while the
 * service starts.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.content.WakefulBroadcastReceiver;

public class AlarmRec extends WakefulBroadcastReceiver {
	@Override

	    public void onReceive(Context context, Intent intent) {
			SetAlarm.getInstance();
		    String id1 = "android.resource://" + context.getPackageName() + "/2131034122";
		    Uri consttonesuri = Uri.parse(id1);
		    Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		    if (alert == null) {
		        alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		    }
		    OncePlayer.play(context, R.raw.noti);    
	       
	        // Setting the component on the received intent keeps its extras, so "clockpage" and
	        // "notificationNumber" reach AlarmClock unchanged.
	        ComponentName comp = new ComponentName(context.getPackageName(),
	                AlarmClock.class.getName());
	        // Start the service, keeping the device awake while it is launching.
	        startWakefulService(context, (intent.setComponent(comp)));
	        // Later receivers see this result code only in an ordered broadcast.
	        setResultCode(Activity.RESULT_OK);
	        
	    }

}
