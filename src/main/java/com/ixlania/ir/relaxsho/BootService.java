/*
 * Re-registers daily repeating alarms from values kept in the default shared preferences.
 * onHandleIntent runs on the IntentService worker thread, calls scheduleAlarms, and then asks the
 * system to stop this service. scheduleAlarms checks eight preference groups. For each group whose
 * hour key exists, it reads hour, minute and an id, then builds a broadcast Intent carrying a
 * clockpage label and that id. It then finds the next occurrence of the time and sets an
 * RTC_WAKEUP alarm that repeats daily. The wake group targets AlarmRecloop, and every other group
 * targets AlarmRec.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

public class BootService extends IntentService {
    /**
     * alarmIntent and alarmManager are overwritten in each branch of scheduleAlarms. Afterwards
     * they hold only the values from the last branch that ran.
     */
    private PendingIntent alarmIntent;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    AlarmManager alarmManager;

    /**
     * IntentService needs a no-argument constructor so the system can create the service. The
     * string passed to super names its worker thread.
     */
    public BootService() {
        super("BootService");
    }

    /**
     * An absent hour key skips its whole group, while an absent minute or id falls back to 0. The
     * id is both the PendingIntent request code and the notificationNumber extra. Extras are
     * ignored when PendingIntents are matched, so two AlarmRec groups with the same stored id
     * match one PendingIntent, and the later setRepeating replaces the earlier alarm.
     */
    private void scheduleAlarms() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Each branch is independent, so every stored alarm (wake, sleep, exr, work, mor, aft, noon,
        // read) is scheduled again.
        if (prefs.contains("pref_alarmwakehour")) {
            int prayHour = prefs.getInt("pref_alarmwakehour", 0);
            int prayMin = prefs.getInt("pref_alarmwakemin", 0);
            int requestCode = prefs.getInt("pref_alarmwakeid", 0);
            String clockTimeOfDay = "waketime";

            // The wake alarm is the only one sent to AlarmRecloop. Its clockpage extra is
            // waketime.
            Intent intent = new Intent(this, AlarmRecloop.class);
            intent.putExtra("clockpage", clockTimeOfDay);
            intent.putExtra("notificationNumber", requestCode);
            Calendar calendar = Calendar.getInstance();
            // Keeps today's date, or tomorrow's if that time has passed, and sets the stored hour
            // and minute. Seconds and milliseconds
            // keep their current values. Example: hour 22 and minute 30 give 22:30 today.
            calendar.set(Calendar.HOUR_OF_DAY, prayHour);
            calendar.set(Calendar.MINUTE, prayMin);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // With flags 0, an existing PendingIntent matching this request code and intent is
            // returned as is rather than rebuilt.
            alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            // RTC_WAKEUP uses wall-clock time and wakes the device. INTERVAL_DAY repeats the alarm
            // every 24 hours from the first trigger, and on newer Android versions repeating
            // alarms may fire inexactly.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);

        }
        // Same steps as the wake group, but sent to AlarmRec with label sleeptime. Example: with
        // hour 6 and minute 45 stored and the clock at 08:00, 06:45 today is already past, so the
        // first trigger moves to 06:45 tomorrow.
        if (prefs.contains("pref_alarmsleephour")) {
            int prayHour = prefs.getInt("pref_alarmsleephour", 0);
            int prayMin = prefs.getInt("pref_alarmsleepmin", 0);
            int requestCode = prefs.getInt("pref_alarmsleepid", 0);
            String clockTimeOfDay = "sleeptime";

            Intent intent = new Intent(this, AlarmRec.class);
            intent.putExtra("clockpage", clockTimeOfDay);
            intent.putExtra("notificationNumber", requestCode);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, prayHour);
            calendar.set(Calendar.MINUTE, prayMin);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);

        }
        // Reads pref_alarmexrhour, pref_alarmexrmin and pref_alarmexrid, and labels the broadcast
        // exrtime.
        if (prefs.contains("pref_alarmexrhour")) {
            int prayHour = prefs.getInt("pref_alarmexrhour", 0);
            int prayMin = prefs.getInt("pref_alarmexrmin", 0);
            int requestCode = prefs.getInt("pref_alarmexrid", 0);
            String clockTimeOfDay = "exrtime";

            Intent intent = new Intent(this, AlarmRec.class);
            intent.putExtra("clockpage", clockTimeOfDay);
            intent.putExtra("notificationNumber", requestCode);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, prayHour);
            calendar.set(Calendar.MINUTE, prayMin);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
        // Reads the three work keys and labels the broadcast worktime.
        if (prefs.contains("pref_alarmworkhour")) {
            int prayHour = prefs.getInt("pref_alarmworkhour", 0);
            int prayMin = prefs.getInt("pref_alarmworkmin", 0);
            int requestCode = prefs.getInt("pref_alarmworkid", 0);

            String clockTimeOfDay = "worktime";

            Intent intent = new Intent(this, AlarmRec.class);
            intent.putExtra("clockpage", clockTimeOfDay);
            intent.putExtra("notificationNumber", requestCode);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, prayHour);
            calendar.set(Calendar.MINUTE, prayMin);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
        // The mor keys map to the label praytime.
        if (prefs.contains("pref_alarmmorhour")) {
            int prayHour = prefs.getInt("pref_alarmmorhour", 0);
            int prayMin = prefs.getInt("pref_alarmmormin", 0);
            int requestCode = prefs.getInt("pref_alarmmorid", 0);
            String clockTimeOfDay = "praytime";

            Intent intent = new Intent(this, AlarmRec.class);
            intent.putExtra("clockpage", clockTimeOfDay);
            intent.putExtra("notificationNumber", requestCode);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, prayHour);
            calendar.set(Calendar.MINUTE, prayMin);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
        // The aft keys map to the label praytime3, even though this branch runs before the noon
        // branch that uses praytime2.
        if (prefs.contains("pref_alarmafthour")) {
            int prayHour = prefs.getInt("pref_alarmafthour", 0);
            int prayMin = prefs.getInt("pref_alarmaftmin", 0);
            int requestCode = prefs.getInt("pref_alarmaftid", 0);
            String clockTimeOfDay = "praytime3";

            Intent intent = new Intent(this, AlarmRec.class);
            intent.putExtra("clockpage", clockTimeOfDay);
            intent.putExtra("notificationNumber", requestCode);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, prayHour);
            calendar.set(Calendar.MINUTE, prayMin);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
        // The noon keys map to the label praytime2.
        if (prefs.contains("pref_alarmnoonhour")) {
            int prayHour = prefs.getInt("pref_alarmnoonhour", 0);
            int prayMin = prefs.getInt("pref_alarmnoonmin", 0);
            int requestCode = prefs.getInt("pref_alarmnoonid", 0);
            String clockTimeOfDay = "praytime2";

            Intent intent = new Intent(this, AlarmRec.class);
            intent.putExtra("clockpage", clockTimeOfDay);
            intent.putExtra("notificationNumber", requestCode);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, prayHour);
            calendar.set(Calendar.MINUTE, prayMin);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
        // The read keys map to readtime. As the last branch, when present it leaves its
        // PendingIntent in alarmIntent.
        if (prefs.contains("pref_alarmreadhour")) {
            int prayHour = prefs.getInt("pref_alarmreadhour", 0);
            int prayMin = prefs.getInt("pref_alarmreadmin", 0);
            int requestCode = prefs.getInt("pref_alarmreadid", 0);
            String clockTimeOfDay = "readtime";

            Intent intent = new Intent(this, AlarmRec.class);
            intent.putExtra("clockpage", clockTimeOfDay);
            intent.putExtra("notificationNumber", requestCode);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, prayHour);
            calendar.set(Calendar.MINUTE, prayMin);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(this, requestCode, intent, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
    }

    /**
     * Runs off the main thread and handles one intent at a time. stopService ends the service
     * after scheduling; IntentService also stops itself once its queue is empty.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        scheduleAlarms();
        stopService(new Intent(this, BootService.class));
    }
}
