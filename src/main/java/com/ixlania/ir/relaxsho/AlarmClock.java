/*
 * Posts a reminder notification when the service receives an intent whose "clockpage" extra names
 * a known page. onHandleIntent copies "clockpage" and the optional "notificationNumber" extra into
 * fields and picks a message string for the page. showNotification then reads the same fields to
 * pick a title and flags, builds a PendingIntent that opens SelectLanguage2, and posts the
 * notification. Because the two methods communicate only through clockPage and notificationNumber,
 * those fields must be set before showNotification runs.
 */
package com.ixlania.ir.relaxsho;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class AlarmClock extends IntentService {
	/**
	 * Fetched inside showNotification rather than in the constructor, because getSystemService
	 * needs the Context that the service has once it is attached.
	 */
	private NotificationManager notificationManager;
	/**
	 * Page key copied from the "clockpage" extra. onHandleIntent uses it to choose the message,
	 * and showNotification uses it to choose the title, flags and notification id.
	 */
	String clockPage;
	/**
	 * Serves as both the notification id and the PendingIntent request code. It is 0 until an
	 * intent supplies "notificationNumber", and when an intent lacks that extra the value from an
	 * earlier intent stays.
	 */
	int notificationNumber;
    /**
     * The builder and the PendingIntent below are filled by whichever page branch matches, and
     * they keep their last values between calls because they are fields.
     */
    NotificationCompat.Builder notificationBuilder;
    PendingIntent pendingIntent;
	public AlarmClock() {
		// IntentService uses this name for its worker thread.
		super("AlarmService");
	}


		/**
		 * Builds the tap intent, then chooses the title and the ongoing flag by clockPage,
		 * attaches the PendingIntent, and posts under an id that depends on the page.
		 */
		private void showNotification(String message) {
		Log.d("AlarmService", "Preparing to send notification...: " + message); 
		this.notificationManager = 
		(NotificationManager) this.getSystemService(NOTIFICATION_SERVICE); 
    	getSharedPreferences(AlarmClock.class.getSimpleName(), Context.MODE_PRIVATE);
		// Every page opens SelectLanguage2 on tap; only waketime adds an extra.
		Intent intent = new Intent(this, SelectLanguage2.class);
		new Intent(this, Health.class);
		if (this.clockPage.equals("waketime")) {
		// The id travels as a String extra named "cancel"; for example, notificationNumber 7 is
		// sent as "7".
		intent.putExtra("cancel", String.valueOf(notificationNumber));
		}
		
		if (this.clockPage.equals("sleeptime")) {
		 // All branches use the notification id as request code, so each id keeps its own
		 // PendingIntent. FLAG_UPDATE_CURRENT swaps in the newest extras only for the same id.
		 pendingIntent = 
		 PendingIntent.getActivity(this.getApplicationContext(), 
		 notificationNumber, 
		 intent, 
		 PendingIntent.FLAG_UPDATE_CURRENT);
			 notificationBuilder = new NotificationCompat.Builder(
			 this)
			.setContentTitle(getString(R.string.sleepna)).setSmallIcon(R.drawable.ic_launcher)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setOngoing(false).setAutoCancel(true)
			.setContentText(message);
		}
		else if (this.clockPage.equals("waketime")) {
		 pendingIntent = 
		 PendingIntent.getActivity(this.getApplicationContext(), 
		 notificationNumber, 
		 intent, 
		 PendingIntent.FLAG_UPDATE_CURRENT);
			// Waketime is the only ongoing notification, so it cannot be swiped away, while
			// auto-cancel still removes it once tapped.
			notificationBuilder = new NotificationCompat.Builder(
			 this)
			.setContentTitle(getString(R.string.sleepn3a)).setSmallIcon(R.drawable.ic_launcher)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setOngoing(true).setAutoCancel(true)
			.setContentText(message);
		}
		else if (this.clockPage.equals("praytime")) {
		 pendingIntent = 
		 PendingIntent.getActivity(this.getApplicationContext(), 
		 notificationNumber, 
		 intent, 
		 PendingIntent.FLAG_UPDATE_CURRENT);
			 // praytime, praytime2 and praytime3 build identical notifications with the shared
			 // sleepn4a title; only the ids they post under can differ.
			 notificationBuilder = new NotificationCompat.Builder(
			 this)
			.setContentTitle(getString(R.string.sleepn4a)).setSmallIcon(R.drawable.ic_launcher)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setOngoing(false).setAutoCancel(true)
			.setContentText(message);
		}
		else if (this.clockPage.equals("praytime2")) {
		 pendingIntent = 
		 PendingIntent.getActivity(this.getApplicationContext(), 
		 notificationNumber, 
		 intent, 
		 PendingIntent.FLAG_UPDATE_CURRENT);
			 notificationBuilder = new NotificationCompat.Builder(
			 this)
			.setContentTitle(getString(R.string.sleepn4a)).setSmallIcon(R.drawable.ic_launcher)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setOngoing(false).setAutoCancel(true)
			.setContentText(message);
		}
		else if (this.clockPage.equals("praytime3")) {
		 pendingIntent = 
		 PendingIntent.getActivity(this.getApplicationContext(), 
		 notificationNumber, 
		 intent, 
		 PendingIntent.FLAG_UPDATE_CURRENT);
			 notificationBuilder = new NotificationCompat.Builder(
			 this)
			.setContentTitle(getString(R.string.sleepn4a)).setSmallIcon(R.drawable.ic_launcher)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setOngoing(false).setAutoCancel(true)
			.setContentText(message);
		}
		else if (this.clockPage.equals("readtime")) {
		 pendingIntent = 
		 PendingIntent.getActivity(this.getApplicationContext(), 
		 notificationNumber, 
		 intent, 
		 PendingIntent.FLAG_UPDATE_CURRENT);
			 notificationBuilder = new NotificationCompat.Builder(
			 this)
			.setContentTitle(getString(R.string.sleepn5a)).setSmallIcon(R.drawable.ic_launcher)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setOngoing(false).setAutoCancel(true)
			.setContentText(message);
		}
		else if (this.clockPage.equals("worktime")) {
		 pendingIntent = 
		 PendingIntent.getActivity(this.getApplicationContext(), 
		 notificationNumber, 
		 intent, 
		 PendingIntent.FLAG_UPDATE_CURRENT);
			 notificationBuilder = new NotificationCompat.Builder(
			 this)
			.setContentTitle(getString(R.string.sleepn6a)).setSmallIcon(R.drawable.ic_launcher)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setOngoing(false).setAutoCancel(true)
			.setContentText(message);
		}
		else if (this.clockPage.equals("exrtime")) {
		 pendingIntent = 
		 PendingIntent.getActivity(this.getApplicationContext(), 
		 notificationNumber, 
		 intent, 
		 PendingIntent.FLAG_UPDATE_CURRENT);
			 notificationBuilder = new NotificationCompat.Builder(
			 this)
			.setContentTitle(getString(R.string.sleepn7a)).setSmallIcon(R.drawable.ic_launcher)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setOngoing(false).setAutoCancel(true)
			.setContentText(message);
		}
		// Attaches the PendingIntent built by the matched branch.
		notificationBuilder.setContentIntent(pendingIntent);
		// stepcount posts under the fixed id 500, so each new one replaces the previous one. Other
		// pages post under notificationNumber, so reusing a number replaces that notification.
		if (this.clockPage.equals("stepcount")) {
		notificationManager.notify(500, notificationBuilder.build());
		Log.d("AlarmService", "500 Notification sent."); 
			
		}
		else {
		notificationManager.notify(notificationNumber, notificationBuilder.build());
		Log.d("AlarmService", notificationNumber +" Notification sent."); 
		}
	}

   
    @Override
   public void onHandleIntent(Intent intent) {
    	// Reads the page first; the number extra is optional.
    	clockPage = intent.getStringExtra("clockpage");
        // getExtras returns null when the intent carries no extras, so it is checked before
        // containsKey.
        if(intent.getExtras()!=null) { 
        if(intent.getExtras().containsKey("notificationNumber")) { 
        	notificationNumber = intent.getIntExtra("notificationNumber", 0);
        } 
        } 
    	// Maps each page to its message string, with all three pray pages sharing sleepn4. A page
    	// that matches no branch posts nothing.
    	if (clockPage.equals("sleeptime")) {
    	showNotification(getString(R.string.sleepn));
    		
    		
    	}
    	else if (clockPage.equals("waketime")) {
    		showNotification(getString(R.string.sleepn3));
    			
    			}
    	else if (clockPage.equals("praytime")) {
    	showNotification(getString(R.string.sleepn4));
        	
    	}
    	else if (clockPage.equals("praytime2")) {
        showNotification(getString(R.string.sleepn4));
            	
        	}
    	else if (clockPage.equals("praytime3")) {
        showNotification(getString(R.string.sleepn4));
            	
        	}
    	else if (clockPage.equals("readtime")) {
    	showNotification(getString(R.string.sleepn5));
       
    	}
    	else if (clockPage.equals("worktime")) {
    	showNotification(getString(R.string.sleepn6));
       
    	}
    	else if (clockPage.equals("exrtime")) {
    	showNotification(getString(R.string.sleepn7));
       
    	}
    	
    	
    }

}
