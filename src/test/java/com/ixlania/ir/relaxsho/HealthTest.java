/*
 * Robolectric tests of the Health area: the dashboard opened from Home, the breathing exercise in
 * Breath, Yoga with its levels and chronometer, the pose pages of YogaBegin and the YogaLevel
 * picker. Each test writes values into the default SharedPreferences and builds activities through
 * setup. It then drives them with clicks, swipes and main-looper idling, and checks stored
 * preference values, view texts and the next started Intent. The @Before step gives every media
 * source a ten-minute length and clears SoundPlayer2.player, so music state never carries over
 * from an earlier test.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health dashboard, breathing and yoga. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {
    /**
     * The application context, used to read preferences and to build Intents and ComponentNames.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // the looping sound files play as ten-minute media; the shared player starts empty as in a new process
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // SoundPlayer2.player is static, so without this reset a player left playing by one test
        // would change the isPlaying checks of the next.
        SoundPlayer2.player = null;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so successive calls see successive
     * launches, and null means nothing more was started.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Compares the whole ComponentName, so the Intent must name this app's package and exactly the
     * target class.
     */
    private static void assertOpens(Class<?> target, Intent intent) {
        assertNotNull("nothing started, expected " + target.getSimpleName(), intent);
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), target), intent.getComponent());
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist and its listeners are attached.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app, cls));
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every message due in that span,
        // so delayed posts and timer callbacks fire as in real time.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static void click(Activity a, int id) {
        // The click listener runs inside performClick; the idle afterwards runs whatever it
        // posted, such as a dialog or a started animation.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window manager's "app visible" call, which Robolectric leaves out; a Chronometer ticks only in a visible window. */
    private static void showWindow(Activity a) throws Exception {
        Object root = a.getWindow().getDecorView().getViewRootImpl();
        // dispatchAppVisibility is hidden from the public API, so it is looked up and invoked by
        // reflection on the view root.
        root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void swipe(Activity a, float fromX, float toX) {
        // Sends a DOWN at fromX and an UP at toX 100 ms later, both at y 200, to the decor view;
        // 300 to 100 is a leftward swipe and 100 to 300 a rightward one.
        long t = SystemClock.uptimeMillis();
        View d = a.getWindow().getDecorView();
        d.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        d.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Home's fab3 -> HealthIntro (first tap of the day) -> Health with avatar, name, breaths and yoga time; its tiles open Breath and Yoga.
    @Test
    public void homeFabOpensDashboardAndItsTiles() {
        // The avatar key, name, breath count and yoga time stored here are what Health is checked
        // to show below.
        prefs().edit().putString("pref_userImage", "icon3").putString("pref_userName", "Sara")
                .putInt("pref_breathtaken", 7).putString("pref_yogapractice", "2:5").commit();
        // An empty Intent starts MainActivity with no extras, as a plain launch would.
        MainActivity home = open(MainActivity.class, new Intent());
        home.findViewById(R.id.fab3).performClick();
        Intent toIntro = next(home);
        assertOpens(HealthIntro.class, toIntro);
        assertTrue(toIntro.hasExtra("health"));
        HealthIntro intro = open(HealthIntro.class, toIntro);
        // 3600 ms of idling lets the intro's timed move on to Health take place.
        idle(3600);
        assertOpens(Health.class, next(intro));
        // A second tap opens Health directly, because the intro has already run.
        home.findViewById(R.id.fab3).performClick();
        assertOpens(Health.class, next(home));

        Health health = open(Health.class);
        // getCreatedFromResId shows that the stored key icon3 was turned into the icon3large
        // drawable.
        assertEquals(R.drawable.icon3large,
                shadowOf(((ImageView) health.findViewById(R.id.imageprfh)).getDrawable()).getCreatedFromResId());
        assertEquals("Sara", text(health, R.id.imageprfht));
        assertEquals("7", text(health, R.id.breathtakenhealth));
        assertEquals("2:5", text(health, R.id.yogapractice));
        click(health, R.id.breathinglay);
        // Health finishes itself before Breath opens, so Breath does not sit on top of it.
        assertTrue(health.isFinishing());
        assertOpens(Breath.class, next(health));

        // A new Health instance is built, because the first one is already finishing.
        Health again = open(Health.class);
        click(again, R.id.yogalay);
        assertOpens(Yoga.class, next(again));
    }

    // The GIF plays after start, a breath is counted every 12.8 s, a tap pauses, a second tap asks stop or continue.
    @Test
    public void breathingCountsPausesAndAsks() {
        prefs().edit().putInt("pref_breathtaken", 3).commit();
        Breath breath = open(Breath.class);
        // The GIF is the view's background, not its image, and stays still and hidden until start
        // is tapped.
        GifDrawable gif = (GifDrawable) breath.findViewById(R.id.gifbreath).getBackground();
        assertFalse(gif.isPlaying());
        assertEquals(View.GONE, breath.findViewById(R.id.gifbreath).getVisibility());

        click(breath, R.id.startbtn);
        assertTrue(gif.isPlaying());
        assertEquals(View.VISIBLE, breath.findViewById(R.id.gifbreath).getVisibility());
        assertEquals(breath.getString(R.string.pausedeepbreath), text(breath, R.id.breathtext));
        // Starting from 3, 12 s of idling adds nothing; another 14 s (26 s in all) passes the 12.8
        // s and 25.6 s marks, so the count reaches 5.
        idle(12000);
        assertEquals(3, prefs().getInt("pref_breathtaken", 0));
        idle(14000);
        assertEquals(5, prefs().getInt("pref_breathtaken", 0));
        assertEquals("5", text(breath, R.id.breathtaken));

        // The first tap on the GIF only pauses it: no dialog appears, and 30 s of idling adds no
        // breath.
        click(breath, R.id.gifbreath);
        assertFalse(gif.isPlaying());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(30000);
        assertEquals(5, prefs().getInt("pref_breathtaken", 0));

        // The second tap asks whether to stop or continue; the positive button resumes, and 13 s
        // later one more breath has counted, giving 6.
        click(breath, R.id.gifbreath);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no stop/continue question", ask);
        assertEquals(breath.getString(R.string.breathtouch), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gif.isPlaying());
        idle(13000);
        assertEquals(6, prefs().getInt("pref_breathtaken", 0));

        // One tap pauses and the next brings the dialog; its negative button ends the exercise and
        // returns to Health.
        click(breath, R.id.gifbreath);
        click(breath, R.id.gifbreath);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(breath.isFinishing());
        assertOpens(Health.class, next(breath));
    }

    // Level button shows the levels, play starts YogaBegin and the chronometer that Health shows; back goes to Health.
    @Test
    public void yogaLevelsPlayAndPracticeTime() throws Exception {
        Yoga yoga = open(Yoga.class);
        // Without a visible window the chronometer would not tick, and pref_yogapractice would
        // never be written.
        showWindow(yoga);
        // Opening Yoga stores pref_yogasound as 1 and starts the shared music player.
        assertEquals(1, prefs().getInt("pref_yogasound", 0));
        assertTrue(SoundPlayer2.player.isPlaying());

        click(yoga, R.id.yogalvl);
        assertEquals(View.VISIBLE, yoga.findViewById(R.id.experts).getVisibility());
        assertEquals(View.GONE, yoga.findViewById(R.id.playyoga).getVisibility());
        // Page 5 is planted so the next checks show that choosing a level resets the page to 1.
        prefs().edit().putInt("pref_yogapage", 5).commit();
        click(yoga, R.id.experts);
        // experts stores level 2 and shows the yogaexr3 title; beginner, further down, stores 1
        // and shows yogaexr2.
        assertEquals(2, prefs().getInt("pref_yogalevel", 0));
        assertEquals(1, prefs().getInt("pref_yogapage", 0));
        assertEquals(yoga.getString(R.string.yogaexr3), text(yoga, R.id.yogatitle));
        assertEquals(View.VISIBLE, yoga.findViewById(R.id.playyoga).getVisibility());
        click(yoga, R.id.yogalvl);
        click(yoga, R.id.beginner);
        assertEquals(1, prefs().getInt("pref_yogalevel", 0));
        assertEquals(yoga.getString(R.string.yogaexr2), text(yoga, R.id.yogatitle));

        click(yoga, R.id.playyoga);
        assertOpens(YogaBegin.class, next(yoga));
        // After 61 s the stored practice time is "1:1": minutes, then seconds, with no leading
        // zero.
        idle(61000);
        assertEquals("1:1", prefs().getString("pref_yogapractice", null));
        // Back stops the shared music and returns to Health, which then shows the stored time.
        yoga.onBackPressed();
        assertFalse(SoundPlayer2.player.isPlaying());
        assertOpens(Health.class, next(yoga));
        assertEquals("1:1", text(open(Health.class), R.id.yogapractice));

        // a stored level is shown when Yoga opens again
        prefs().edit().putInt("pref_yogalevel", 2).commit();
        // A freshly opened Yoga reads the stored level 2 and shows the expert title.
        assertEquals(yoga.getString(R.string.yogaexr3), text(open(Yoga.class), R.id.yogatitle));
    }

    // YogaBegin shows pose N of the level and moves with next, previous and swipes; page 9 wraps to 1.
    @Test
    public void posesMoveWrapAndShowTheLevelsSet() {
        // Level 1, page 8 and sound 2 are set, so the page is checked with the music off.
        prefs().edit().putInt("pref_yogalevel", 1).putInt("pref_yogapage", 8).putInt("pref_yogasound", 2).commit();
        YogaBegin pose = open(YogaBegin.class);
        assertEquals(pose.getString(R.string.syoga8), text(pose, R.id.namelabel));
        assertEquals(R.drawable.dandasana,
                shadowOf(((ImageView) pose.findViewById(R.id.yogaimg)).getDrawable()).getCreatedFromResId());
        // The pose title appears only after a delay, so 1 s of idling comes before the check.
        idle(1000);
        assertEquals(pose.getString(R.string.yoga8), text(pose, R.id.yogatitle));
        // next stores page 9 and restarts YogaBegin as a new copy.
        click(pose, R.id.nextpage);
        assertEquals(9, prefs().getInt("pref_yogapage", 0));
        assertTrue(pose.isFinishing());
        Intent again = next(pose);
        assertOpens(YogaBegin.class, again);
        // Opened at page 9, the new copy shows no pose: it stores page 1 and restarts itself at
        // once.
        YogaBegin wrapped = open(YogaBegin.class, again);
        assertEquals(1, prefs().getInt("pref_yogapage", 0));
        assertTrue(wrapped.isFinishing());
        assertOpens(YogaBegin.class, next(wrapped));

        YogaBegin first = open(YogaBegin.class);
        assertEquals(first.getString(R.string.syoga1), text(first, R.id.namelabel));
        // A left swipe acts as next and a right swipe as previous; each stores the new page and
        // restarts YogaBegin.
        swipe(first, 300, 100);
        assertEquals(2, prefs().getInt("pref_yogapage", 0));
        assertOpens(YogaBegin.class, next(first));
        YogaBegin second = open(YogaBegin.class);
        swipe(second, 100, 300);
        assertEquals(1, prefs().getInt("pref_yogapage", 0));
        assertOpens(YogaBegin.class, next(second));
        YogaBegin back = open(YogaBegin.class);
        // prepage finishes the screen without starting another one, returning to whatever screen
        // lies beneath.
        click(back, R.id.prepage);
        assertTrue(back.isFinishing());
        assertNull(next(back));

        // Under level 2, page 3 shows the syoga13 and yoga13 strings.
        prefs().edit().putInt("pref_yogalevel", 2).putInt("pref_yogapage", 3).commit();
        YogaBegin expert = open(YogaBegin.class);
        assertEquals(expert.getString(R.string.syoga13), text(expert, R.id.namelabel));
        idle(1000);
        assertEquals(expert.getString(R.string.yoga13), text(expert, R.id.yogatitle));
    }

    // The sound button toggles pref_yogasound and the music, also when no music has played yet.
    @Test
    public void soundButtonTogglesMusic() {
        prefs().edit().putInt("pref_yogalevel", 1).putInt("pref_yogapage", 1).putInt("pref_yogasound", 2).commit();
        YogaBegin pose = open(YogaBegin.class);
        // With sound stored as 2, the first tap stores 1 and starts the music even though
        // SoundPlayer2.player was null.
        click(pose, R.id.yogasound);
        assertEquals(1, prefs().getInt("pref_yogasound", 0));
        assertTrue(SoundPlayer2.player.isPlaying());
        click(pose, R.id.yogasound);
        assertEquals(2, prefs().getInt("pref_yogasound", 0));
        assertFalse(SoundPlayer2.player.isPlaying());

        // sound stored as on, in a new process whose shared player is still empty
        SoundPlayer2.player = null;
        // Sound is stored as on while the player is null, so opening YogaBegin has to create and
        // start the player itself.
        prefs().edit().putInt("pref_yogasound", 1).commit();
        open(YogaBegin.class);
        assertTrue(SoundPlayer2.player.isPlaying());
    }

    // YogaLevel picks beginner or expert and restarts at the first pose.
    @Test
    public void levelPickerStoresLevelAndFirstPage() {
        // Page 6 is planted before each choice to show that both levels reset the page to 1.
        prefs().edit().putInt("pref_yogapage", 6).commit();
        YogaLevel picker = open(YogaLevel.class);
        click(picker, R.id.experts);
        assertEquals(2, prefs().getInt("pref_yogalevel", 0));
        assertEquals(1, prefs().getInt("pref_yogapage", 0));
        // The picker closes itself once a level is chosen.
        assertTrue(picker.isFinishing());
        prefs().edit().putInt("pref_yogapage", 6).commit();
        YogaLevel again = open(YogaLevel.class);
        click(again, R.id.beginner);
        assertEquals(1, prefs().getInt("pref_yogalevel", 0));
        assertEquals(1, prefs().getInt("pref_yogapage", 0));
    }
}
