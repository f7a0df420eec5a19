/*
 * Posts a fixed "Wake Up!" alarm notification every time the service receives an intent, ignoring
 * what the intent contains. The notification id is read from "notificationNumber" in this class's
 * own preferences file. Tapping the notification opens SetAlarm with that id as a "cancel" extra.
 */
package com.ixlania.ir.relaxsho;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class AlarmClockLoop extends IntentService {
	private NotificationManager notificationManager;
	

	public AlarmClockLoop() {
		super("AlarmService");
	}


		private void showWakeNotification(String message) {
		Log.d("AlarmService", "Preparing to send notification...: " + message); 
		this.notificationManager = 
		(NotificationManager) this.getSystemService(NOTIFICATION_SERVICE); 
    	SharedPreferences svMix= getSharedPreferences(AlarmClockLoop.class.getSimpleName(), Context.MODE_PRIVATE);
        // Defaults to 0 when no number is stored; posting again under the same number replaces the
        // earlier notification.
        int notificationNumber = svMix.getInt("notificationNumber", 0);
		Intent intent = new Intent(this, SetAlarm.class);
		intent.putExtra("cancel", String.valueOf(notificationNumber));
		// Request code 0 makes every id share one PendingIntent, and FLAG_UPDATE_CURRENT
		// overwrites its "cancel" extra with the latest number.
		PendingIntent pendingIntent = 
		PendingIntent.getActivity(this.getApplicationContext(), 
		0, 
		intent, 
		PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
		this)
		.setContentTitle("Alarm").setSmallIcon(R.drawable.ic_launcher)
		.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
		.setOngoing(true).setAutoCancel(true)
		.setContentText(message);
		notificationBuilder.setContentIntent(pendingIntent);
		notificationManager.notify(notificationNumber, notificationBuilder.build());
		Log.d("AlarmService", notificationNumber +"Notification sent."); 
	}

   
    @Override
   public void onHandleIntent(Intent intent) {
    	showWakeNotification("Wake Up! Wake Up!");
    }

}
