/*
 * Drives the app's reminder screens under Robolectric and checks what each one leaves behind:
 * hour, minute and id preferences, one row in a table of the dba database, and one repeating alarm
 * whose PendingIntent targets a receiver. Alarms are then fired by hand through deliver, which
 * resolves the receiver the manifest declares. Any service that receiver starts is run by calling
 * onHandleIntent directly, so notifications, the static players and the alert screen can be
 * inspected. Tests share the KINDS table, the main looper and the shadow AlarmManager, so loops
 * that leave an alarm behind clear it before the next kind.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily planner, reminders, wake alarm, notifications and restore after reboot. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /** screen, preference infix, dba table, clockpage extra, receiver */
    private static final Object[][] KINDS = {
            {SetAlarm.class, "sleep", "alarmset", "sleeptime", AlarmRec.class},
            {SetAlarmWake.class, "wake", "alarmsetwake", "waketime", AlarmRecloop.class},
            {SetAlarmPrayMorning.class, "mor", "alarmsetpraymorning", "praytime", AlarmRec.class},
            {SetAlarmPrayNoon.class, "noon", "alarmsetpraynoon", "praytime2", AlarmRec.class},
            {SetAlarmPrayAfterNoon.class, "aft", "alarmsetprayafternoon", "praytime3", AlarmRec.class},
            {SetAlarmReading.class, "read", "alarmsetreading", "readtime", AlarmRec.class},
            {SetAlarmWork.class, "work", "alarmsetwork", "worktime", AlarmRec.class},
            {SetAlarmExr.class, "exr", "alarmsetworkexr", "exrtime", AlarmRec.class},
    };

    private Application app;
    /**
     * Default shared preferences, where every reminder screen writes its keys; the tests read them
     * back after each setReminder.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Gives every data source a 1000 ms duration and no preparation delay, so the shadow media
        // player has known media info for the raw sounds that OncePlayer and LoopingPlayer load.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Runs the tasks already due on the main looper; clicks, screen restarts and list layouts are
     * posted there.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Alarms still registered with the shadow AlarmManager; cancel removes entries, so the size is
     * the number of live alarms.
     */
    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** Delivers a broadcast as the system does: to the receiver that the manifest declares for it. */
    private void deliver(Intent intent) throws Exception {
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must match, so a saved intent with the wrong component or action
        // fails here with the intent printed instead of reaching nothing.
        assertEquals(intent.toString(), 1, found.size());
        BroadcastReceiver r = (BroadcastReceiver) Class.forName(found.get(0).activityInfo.name).newInstance();
        // A receiver built by hand has no pending result, so this gives a goAsync call inside
        // onReceive a non-null result to work with.
        r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, false, false, null, 0, 0));
        r.onReceive(app, intent);
    }

    /**
     * Cancels each scheduled alarm by its PendingIntent; the boot tests use this to empty the list
     * the way a reboot would.
     */
    private void clearAlarms() {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm a : alarms()) am.cancel(a.operation);
    }

    /** Touches the card at pos; a long press holds it past the long-press timeout. */
    private static void touch(RecyclerView rv, int pos, boolean longPress) {
        // Scrolling and idling let the layout manager lay out the card, so findViewByPosition
        // returns a view rather than null.
        rv.scrollToPosition(pos);
        idle();
        View child = rv.getLayoutManager().findViewByPosition(pos);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // With the finger still down, advancing the clock lets the posted long-press check run; a
        // short touch skips this, so only a click fires on ACTION_UP.
        if (longPress) ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Class of the next activity the screen started, or null; each call takes that intent off the
     * shadow's queue, so a second call sees the one after.
     */
    private static Class<?> opened(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    /**
     * Wraps the checked class lookup so callers can compare Class objects directly inside
     * assertions.
     */
    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks h:m on the screen and taps done; returns the screen, which restarts itself. */
    private Activity setReminder(Class<? extends Activity> screen, int h, int m) {
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS); // a new id for each screen
        Activity a = Robolectric.buildActivity(screen).setup().get();
        TimePicker tp = a.findViewById(R.id.alarmTimePicker);
        tp.setHour(h);
        tp.setMinute(m);
        a.findViewById(R.id.donesleeptime).performClick();
        idle();
        // Done must finish the screen and start the same class again; that fresh instance is the
        // one that lists the new time.
        assertTrue(a.isFinishing());
        assertEquals(screen, opened(a));
        return a;
    }

    /**
     * Idling lets the ListView lay out its rows; callers read or long-press row 0, which holds the
     * stored time.
     */
    private static View firstRow(Activity a) {
        ListView lv = a.findViewById(R.id.listView);
        idle();
        return lv.getChildAt(0);
    }

    /**
     * Counts every row in the given table of the app's private dba database; the table name is
     * pasted into the query, so it comes from KINDS.
     */
    private int rows(String table) {
        SQLiteDatabase db = app.openOrCreateDatabase("dba", Context.MODE_PRIVATE, null);
        Cursor c = db.rawQuery("select * from " + table, null);
        int n = c.getCount();
        c.close();
        db.close();
        return n;
    }

    @Test
    public void plannerHubsOpenTheirScreensAndLongPressShowsCardMenu() {
        // Each row is a hub screen followed by the screens its cards open, in card order: card i-1
        // must open hub[i].
        Class<?>[][] hubs = {
                {DailyPlanner.class, ClockPage.class, ClockPage2.class, SetAlarmReading.class, SetAlarmWork.class, SetAlarmExr.class},
                {ClockPage.class, SetAlarm.class, SetAlarmWake.class},
                {ClockPage2.class, SetAlarmPrayMorning.class, SetAlarmPrayNoon.class, SetAlarmPrayAfterNoon.class},
        };
        for (Class<?>[] hub : hubs) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) hub[0]).setup().get();
            RecyclerView rv = a.findViewById(R.id.recycler_view);
            for (int i = 1; i < hub.length; i++) {
                touch(rv, i - 1, false);
                assertEquals(hub[0].getSimpleName() + " card " + (i - 1), hub[i], opened(a));
            }
            // A popup card menu adds one window root, so comparing root counts before and after
            // the long press detects it without knowing the menu's class.
            int roots = WindowManagerGlobal.getInstance().getViewRootNames().length;
            touch(rv, 0, true);
            assertEquals(roots + 1, WindowManagerGlobal.getInstance().getViewRootNames().length);
            // The long press must show the menu only, not also start a screen.
            assertEquals(null, shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void everyReminderScreenStoresAndSchedulesOneDailyAlarm() {
        for (Object[] k : KINDS) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) k[0];
            // Keys are pref_alarm plus the infix plus hour, min or id, for example
            // pref_alarmsleephour for the first kind.
            String p = "pref_alarm" + k[1];
            // Setting 07:05 and then 21:30 checks that the second time replaces the first in the
            // preferences, the table and the alarm list.
            setReminder(screen, 7, 5);
            setReminder(screen, 21, 30);
            String tag = screen.getSimpleName();
            assertEquals(tag, 21, prefs.getInt(p + "hour", -1));
            assertEquals(tag, 30, prefs.getInt(p + "min", -1));
            assertEquals(tag, 1, rows((String) k[2]));
            // The toast keeps the 24-hour figure 21 and adds a PM suffix, so the text is "21 : 30
            // PM".
            assertTrue(tag, ShadowToast.getTextOfLatestToast().contains("21 : 30 PM"));
            // the first alarm was cancelled: one daily alarm to the receiver, carrying the stored id
            assertEquals(tag, 1, alarms().size());
            ScheduledAlarm alarm = alarms().get(0);
            // An interval of INTERVAL_DAY shows the alarm was set to repeat daily.
            assertEquals(tag, AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(tag, k[4], classOf(fired));
            assertEquals(tag, k[3], fired.getStringExtra("clockpage"));
            // The extra defaults to 1 and the preference to 0, so a missing extra cannot pass by
            // matching a missing preference.
            assertEquals(tag, prefs.getInt(p + "id", 0), fired.getIntExtra("notificationNumber", 1));
            // the restarted screen lists the time with its id
            View row = firstRow(Robolectric.buildActivity(screen).setup().get());
            assertEquals(tag, "21 : 30 PM", ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(tag, String.valueOf(prefs.getInt(p + "id", 0)),
                    ((TextView) row.findViewById(R.id.releaseYear)).getText().toString());
            // Without this the next kind would find two alarms and fail the size check.
            clearAlarms();
        }
    }

    @Test
    public void reminderFiresSoundAndNotificationThatOpensTheApp() throws Exception {
        setReminder(SetAlarm.class, 22, 0);
        deliver(shadowOf(alarms().get(0).operation).getSavedIntent()); // what AlarmManager does at 22:00
        // OncePlayer.player is a static filled in by the receiver, so it can be read after
        // onReceive returns.
        assertEquals(R.raw.noti, shadowOf(OncePlayer.player).getSourceResId());
        assertTrue(OncePlayer.player.isPlaying());
        assertFalse(OncePlayer.player.isLooping());
        // The receiver hands the notification to the AlarmClock service; Robolectric only records
        // startService, so the test runs onHandleIntent itself with that intent.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmClock.class, classOf(service));
        Robolectric.buildIntentService(AlarmClock.class).create().get().onHandleIntent(service);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the reminder's stored id, the same number the alarm
        // carried as notificationNumber.
        Notification n = shadowOf(nm).getNotification(prefs.getInt("pref_alarmsleepid", 0));
        assertNotNull(n);
        assertEquals(app.getString(R.string.sleepna), shadowOf(n).getContentTitle().toString());
        assertEquals(app.getString(R.string.sleepn), shadowOf(n).getContentText().toString());
        assertEquals(SelectLanguage2.class, classOf(shadowOf(n.contentIntent).getSavedIntent()));
    }

    @Test
    public void notificationTitleFollowsClockpage() {
        // Maps each clockpage extra to the resource name of its notification title; the three
        // prayer pages share sleepn4a.
        String[][] pages = {{"sleeptime", "sleepna"}, {"waketime", "sleepn3a"}, {"praytime", "sleepn4a"},
                {"praytime2", "sleepn4a"}, {"praytime3", "sleepn4a"}, {"readtime", "sleepn5a"},
                {"worktime", "sleepn6a"}, {"exrtime", "sleepn7a"}};
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < pages.length; i++) {
            AlarmClock clock = Robolectric.buildIntentService(AlarmClock.class).create().get();
            // Ids 100 to 107 keep each page's notification separate; index 1, the waketime page,
            // gets id 101.
            clock.onHandleIntent(new Intent().putExtra("clockpage", pages[i][0]).putExtra("notificationNumber", 100 + i));
            // The table holds resource names, so each title is looked up by name before comparing.
            String title = app.getString(app.getResources().getIdentifier(pages[i][1], "string", app.getPackageName()));
            assertEquals(pages[i][0], title, shadowOf(shadowOf(nm).getNotification(100 + i)).getContentTitle().toString());
        }
        // The wake notification's tap intent carries its own id as the string extra cancel, here
        // "101".
        Intent wake = shadowOf(shadowOf(nm).getNotification(101).contentIntent).getSavedIntent();
        assertEquals("101", wake.getStringExtra("cancel"));
    }

    @Test
    public void wakeAlarmShowsOverLockScreenAndLoopsUntilStopped() throws Exception {
        setReminder(SetAlarmWake.class, 6, 30);
        // The wake kind's receiver starts the AlarmAlert screen, which the test then builds from
        // that same intent.
        deliver(shadowOf(alarms().get(0).operation).getSavedIntent());
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmAlert.class, classOf(alert));
        AlarmAlert a = Robolectric.buildActivity(AlarmAlert.class, alert).setup().get();
        assertEquals(R.raw.sunrise, shadowOf(LoopingPlayer.player).getSourceResId());
        assertTrue(LoopingPlayer.player.isLooping() && LoopingPlayer.player.isPlaying());
        // The alert shows the current time as two-digit hours and minutes with an AM or PM suffix.
        assertTrue(((TextView) a.findViewById(R.id.timenow)).getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
        // FLAG_SHOW_WHEN_LOCKED lets the alert window appear above the keyguard.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        a.findViewById(R.id.stopbtn).performClick();
        assertFalse(LoopingPlayer.player.isPlaying());
        assertTrue(a.isFinishing());

        // left alone, AlarmStopTask stops it after two minutes
        AlarmAlert b = Robolectric.buildActivity(AlarmAlert.class, alert).setup().get();
        assertTrue(LoopingPlayer.player.isPlaying() && !b.isFinishing());
        ShadowSystemClock.advanceBy(121, TimeUnit.SECONDS); // jump, not frame by frame past its endless animations
        // Running due tasks after the 121-second jump lets the two-minute stop fire; 121 s is one
        // second past it.
        idle();
        assertFalse(LoopingPlayer.player.isPlaying());
        assertTrue(b.isFinishing());
    }

    @Test
    public void longPressOnListedTimeDisablesEveryReminder() {
        for (Object[] k : KINDS) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) k[0];
            String p = "pref_alarm" + k[1], tag = screen.getSimpleName();
            setReminder(screen, 8, 15);
            Activity a = Robolectric.buildActivity(screen).setup().get();
            ListView lv = a.findViewById(R.id.listView);
            View row = firstRow(a);
            // Calls the listener directly instead of by touch; returning true means the press was
            // consumed.
            assertTrue(tag, lv.getOnItemLongClickListener().onItemLongClick(lv, row, 0, 0));
            // Each key of this kind must be removed outright, not set to zero, so contains returns
            // false.
            assertFalse(tag, prefs.contains(p + "hour") || prefs.contains(p + "min") || prefs.contains(p + "id"));
            assertEquals(tag, 0, rows((String) k[2]));
            // This loop never calls clearAlarms, so zero alarms means disabling cancelled the
            // kind's only alarm.
            assertEquals(tag, 0, alarms().size());
            assertTrue(tag, a.isFinishing());
            // After disabling, the screen restarts itself just as it does after a time is set.
            assertEquals(tag, screen, opened(a));
        }
    }

    @Test
    public void aTimeAlreadyPastIsSetForTomorrow() throws Exception {
        for (Object[] k : KINDS) {
            // Midnight is at or before the current time of day, so a trigger later than now shows
            // the screen rolled a passed time forward a day.
            setReminder(((Class<?>) k[0]).asSubclass(Activity.class), 0, 0);
            assertTrue(((Class<?>) k[0]).getSimpleName(), alarms().get(0).getTriggerAtMs() > System.currentTimeMillis());
            clearAlarms();
        }
        // The preferences from the loop above are still stored, so BootService reschedules every
        // kind from them and must roll past times forward too.
        deliver(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        Robolectric.buildIntentService(BootService.class).create().get().onHandleIntent(shadowOf(app).getNextStartedService());
        for (ScheduledAlarm alarm : alarms()) assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
    }

    @Test
    public void bootRestoresEveryStoredAlarm() throws Exception {
        // Three kinds with distinct times; each row is screen, infix, clockpage extra, hour and
        // minute.
        Object[][] set = {{SetAlarm.class, "sleep", "sleeptime", 23, 45}, {SetAlarmReading.class, "read", "readtime", 19, 10},
                {SetAlarmPrayNoon.class, "noon", "praytime2", 12, 55}};
        for (Object[] k : set) setReminder(((Class<?>) k[0]).asSubclass(Activity.class), (Integer) k[3], (Integer) k[4]);
        clearAlarms(); // a reboot forgets every alarm
        deliver(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        Intent boot = shadowOf(app).getNextStartedService();
        assertEquals(BootService.class, classOf(boot));
        Robolectric.buildIntentService(BootService.class).create().get().onHandleIntent(boot);
        // One alarm per stored reminder and none for the kinds never set in this test.
        assertEquals(3, alarms().size());
        for (Object[] k : set) {
            ScheduledAlarm alarm = null;
            for (ScheduledAlarm s : alarms()) {
                // Matches each restored alarm to its kind by the clockpage extra, so the check
                // does not depend on list order.
                if (k[2].equals(shadowOf(s.operation).getSavedIntent().getStringExtra("clockpage"))) alarm = s;
            }
            assertNotNull((String) k[2], alarm);
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // A Calendar in the default zone turns the trigger back into the hour and minute that
            // were picked, for example 23 and 45 for the sleep kind.
            assertEquals(k[3], at.get(java.util.Calendar.HOUR_OF_DAY));
            assertEquals(k[4], at.get(java.util.Calendar.MINUTE));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            // Every restored alarm in this set goes to AlarmRec; the wake kind, whose receiver
            // differs, is not included.
            assertEquals(AlarmRec.class, classOf(fired));
            assertEquals(prefs.getInt("pref_alarm" + k[1] + "id", 0), fired.getIntExtra("notificationNumber", 0));
        }
    }
}
