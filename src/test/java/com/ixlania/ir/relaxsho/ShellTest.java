/*
 * Robolectric tests that walk the app's shell screens: first run, password gate, main screen with
 * drawer and menu, home page, About, References, Settings, language switching and push. Each test
 * builds an activity with setup(), acts on it, takes the next started intent from the activity's
 * shadow, and opens that intent to follow the flow. State passes between screens through the
 * default shared preferences, the "language" and "ah_firebase" preference files, and SQLite
 * databases that exec seeds. The @Before method resets the process-wide LocalBroadcastManager, and
 * the @After method puts back the default locale, which language switching changes. The click and
 * press helpers run the main looper after acting, so posted work and dialogs are done before the
 * asserts.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlania.ir.relaxsho.push.PushTokenSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First run, password gate, main screen and drawer, home, about, settings, language, push. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Application context shared by every helper that reads preferences or opens databases.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before the test body runs, so restoreLocale can
     * undo a switch to Persian made during the test.
     */
    private final Locale startLocale = Locale.getDefault();

    /**
     * Setting the private static singleton field to null through reflection makes the next
     * getInstance call build a new manager. If the field is ever missing or renamed, the
     * reflection throws and every test in the class fails here.
     */
    @Before
    public void freshBroadcastManager() throws Exception {
        // The support library keeps one manager per process; receivers of earlier tests' screens stay in it.
        java.lang.reflect.Field f = LocalBroadcastManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void restoreLocale() {
        // Activities that switch language change the JVM default locale, which would otherwise
        // carry into later tests in the same process.
        Locale.setDefault(startLocale);
    }

    /**
     * The default preferences file holds the user name, avatar, password keys, page markers and
     * daily intro keys that these screens read and write.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Robolectric keeps started intents in a queue, and each call removes and returns the oldest
     * one, or null when none is left. So every call uses up one start, and a second call after a
     * single start returns null.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Only the component is compared, built from the application package and the target class.
     * Action, data and extras are ignored, so tests check those separately.
     */
    private static void assertOpens(Class<?> target, Intent intent) {
        assertNotNull("nothing started, expected " + target.getSimpleName(), intent);
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), target), intent.getComponent());
    }

    /**
     * setup() drives the activity through create, start, post-create, resume and visible, so the
     * returned activity is resumed with its views laid out.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Moves the main looper clock forward by ms and runs every task due by then. The splash and
     * intro delays are measured this way instead of with real sleeps.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * performClick runs the listener at once. The idle that follows runs anything the listener
     * posted, such as fragment transactions and dialogs.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails if no dialog was ever shown or if the latest one was dismissed. It returns the message
     * so callers can compare it with a string resource.
     */
    private static String latestAlert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert shown", d);
        assertTrue(d.isShowing());
        return shadowOf(d).getMessage().toString();
    }

    /**
     * Acts on the most recent dialog only. which is one of the DialogInterface.BUTTON_* constants,
     * and a missing button throws a NullPointerException.
     */
    private static void press(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * container_body holds the page fragment that the drawer rows and Back replace, so this
     * returns whichever page is showing now.
     */
    private static Fragment body(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /** Taps drawer row pos the way a finger does: down and up over the row of the drawer's list. */
    private static void drawerTap(MainActivity a, int pos) {
        // findViewByPosition returns null for a row that is not laid out, hence the assert with
        // the row number in its message.
        RecyclerView list = (RecyclerView) a.findViewById(R.id.drawerList);
        View row = list.getLayoutManager().findViewByPosition(pos);
        assertNotNull("no drawer row " + pos, row);
        // Centre of the row in the list's own coordinates; for example, a row with left 0, width
        // 200, top 96 and height 48 gives x 100, y 120.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, so they form one gesture, with the up event 50 ms later
        // at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opened with an empty intent, so MainActivity sees no extras, as on a plain launch.
     */
    private static MainActivity main() {
        return open(MainActivity.class, new Intent());
    }

    /**
     * Opens or creates the named database in the app's private storage and runs each statement in
     * order. It closes the connection afterwards, so the screen under test opens its own
     * connection to the seeded file.
     */
    private static void exec(String db, String... sql) {
        SQLiteDatabase d = RuntimeEnvironment.getApplication().openOrCreateDatabase(db, Context.MODE_PRIVATE, null);
        for (String s : sql) d.execSQL(s);
        d.close();
    }

    // Language picker, welcome pager, setup page with its checks, splash, main screen with home.
    @Test
    public void firstRunGoesFromLanguageThroughWelcomeToHome() {
        SelectLanguage2 pick = open(SelectLanguage2.class, new Intent());
        click(pick, R.id.englishlang);
        // Picking English marks the picker as passed with the value 1 and writes the language code
        // into a separate "language" preferences file.
        assertEquals(1, prefs().getInt("pref_langpage", 0));
        assertEquals("en", app.getSharedPreferences("language", 0).getString("languageToLoad", null));
        Intent toWelcome = next(pick);
        assertOpens(Welcome_A.class, toWelcome);

        Welcome_A welcome = open(Welcome_A.class, toWelcome);
        // Ten pages, so nine taps on next reach the last index, 9, where the next button is
        // hidden.
        assertEquals(10, welcome.viewPager.getAdapter().getCount());
        for (int i = 0; i < 9; i++) click(welcome, R.id.btn_next);
        assertEquals(9, welcome.viewPager.getCurrentItem());
        assertEquals(View.GONE, welcome.nextButton.getVisibility());
        welcome.viewPager.setCurrentItem(8); // back from the last page offers next again
        assertEquals(View.VISIBLE, welcome.nextButton.getVisibility());
        welcome.viewPager.setCurrentItem(9);

        // With no avatar chosen yet, the start button shows the profilephoto alert and does not go
        // on.
        click(welcome, R.id.starter);
        assertEquals(welcome.getString(R.string.profilephoto), latestAlert());
        click(welcome, R.id.icon3);
        // The avatar is stored by its view name, and this same key is what Settings later
        // overwrites with icon6.
        assertEquals("icon3", prefs().getString("pref_userImage", null));
        click(welcome, R.id.starter);
        // With an avatar but an empty name, a second, different alert shows. Its neutral button
        // closes it and focuses the name field without starting anything.
        assertEquals(welcome.getString(R.string.profilephoto2), latestAlert());
        press(DialogInterface.BUTTON_NEUTRAL);
        EditText name = (EditText) welcome.findViewById(R.id.editText);
        assertTrue(name.hasFocus());
        assertNull(next(welcome));

        // With both avatar and name set, start saves the name, finishes the welcome and opens the
        // splash.
        name.setText("Sara");
        click(welcome, R.id.starter);
        assertEquals("Sara", prefs().getString("pref_userName", null));
        assertTrue(welcome.isFinishing());
        Intent toSplash = next(welcome);
        assertOpens(SplashScreen.class, toSplash);

        SplashScreen splash = open(SplashScreen.class, toSplash);
        // No password is stored, so the password button stays hidden and the splash forwards after
        // a short delay, which idle(50) is enough to cover.
        assertEquals(View.GONE, splash.passwordButton.getVisibility());
        idle(50);
        Intent toMain = next(splash);
        assertOpens(MainActivity.class, toMain);
        MainActivity home = open(MainActivity.class, toMain);
        assertTrue(body(home) instanceof HomeFragment);
        assertEquals("Sara", ((TextView) home.findViewById(R.id.useremail)).getText().toString());

        // A later launch passes the picker and the welcome at once.
        SelectLanguage2 again = open(SelectLanguage2.class, new Intent());
        assertTrue(again.isFinishing());
        Intent w2 = next(again);
        assertOpens(Welcome_A.class, w2);
        Welcome_A welcome2 = open(Welcome_A.class, w2);
        assertTrue(welcome2.isFinishing());
        assertOpens(SplashScreen.class, next(welcome2));
    }

    // Texts that the code leaves to the layout: the home tiles' labels and the References page.
    @Test
    public void homeTilesAndReferencesShowTheirLabels() {
        // Marking the first launch as done makes Welcome_A forward at once, so next(welcome) is
        // the splash without going through the setup page.
        new FirstLaunchPrefs(app).setFirstTimeLaunch(false); // a returning user: the welcome was done before
        SelectLanguage2 pick = open(SelectLanguage2.class, new Intent());
        click(pick, R.id.englishlang);
        Welcome_A welcome = open(Welcome_A.class, next(pick));
        SplashScreen splash = open(SplashScreen.class, next(welcome));
        idle(50);
        MainActivity home = open(MainActivity.class, next(splash));
        int[] tiles = {R.id.reading, R.id.reading2, R.id.therapy, R.id.therapy2, R.id.selfimprovement, R.id.selfimprovement2,
                R.id.inspirational, R.id.inspirational2, R.id.bedtime, R.id.nature, R.id.health, R.id.reminder};
        for (int id : tiles) {
            // The tile's resource entry name is the failure message, so an empty label points to
            // the tile that has it.
            assertFalse(home.getResources().getResourceEntryName(id),
                    ((TextView) home.findViewById(id)).getText().toString().isEmpty());
        }
        // Drawer row 4 is References.
        drawerTap(home, 4);
        assertFalse(((TextView) body(home).getView().findViewById(R.id.textView2)).getText().toString().isEmpty());
    }

    // The password gate.
    @Test
    public void passwordGateChecksEntryBeforeOpeningMain() {
        // A stored password makes the splash wait and then show the entry field instead of
        // forwarding.
        prefs().edit().putString("pref_userPass", "4321").commit();
        SplashScreen splash = open(SplashScreen.class, new Intent());
        // At 1400 ms the field is still hidden and nothing has started; by 1500 ms it is visible,
        // so the reveal falls between those two times.
        idle(1400);
        assertEquals(View.GONE, splash.passwordEdit.getVisibility());
        assertNull(next(splash));
        idle(100);
        assertEquals(View.VISIBLE, splash.passwordEdit.getVisibility());
        assertEquals(View.VISIBLE, splash.passwordButton.getVisibility());

        // An empty field shows the writepass alert, a wrong entry shows passnot and starts
        // nothing, and only the matching entry opens main and finishes the splash.
        click(splash, R.id.passwordbtn);
        assertEquals(splash.getString(R.string.writepass), latestAlert());
        splash.passwordEdit.setText("1111");
        click(splash, R.id.passwordbtn);
        assertEquals(splash.getString(R.string.passnot), latestAlert());
        assertNull(next(splash));
        splash.passwordEdit.setText("4321");
        click(splash, R.id.passwordbtn);
        assertOpens(MainActivity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    // Toolbar, drawer rows 0-6 and the toolbar menu.
    @Test
    public void drawerRowsAndMenuRoute() {
        MainActivity a = main();
        assertNotNull(a.getSupportActionBar());
        // Seven rows: 0 Home, 1 About, 2 Settings, 3 Share, 4 References, 5 Exit, 6 Language, as
        // the taps below show.
        assertEquals(7, ((RecyclerView) a.findViewById(R.id.drawerList)).getAdapter().getItemCount());

        drawerTap(a, 1);
        assertTrue(body(a) instanceof AboutFragment);
        drawerTap(a, 4);
        assertTrue(body(a) instanceof ReferenceFragment);
        drawerTap(a, 0);
        assertTrue(body(a) instanceof HomeFragment);
        drawerTap(a, 3);
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent travels in
        // EXTRA_INTENT.
        Intent share = next(a);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        drawerTap(a, 2);
        assertOpens(Settings.class, next(a));
        assertTrue(a.isFinishing());

        // Opening Settings finished the first activity, so each later row is tapped on a fresh
        // MainActivity.
        MainActivity b = main();
        drawerTap(b, 6);
        assertOpens(SelectLanguage.class, next(b));

        MainActivity c = main();
        // Calling onOptionsItemSelected directly with a RoboMenuItem skips menu inflation and
        // tests only the routing by item id.
        c.onOptionsItemSelected(new RoboMenuItem(R.id.email));
        assertOpens(News.class, next(c));
        c.onOptionsItemSelected(new RoboMenuItem(R.id.setting));
        assertOpens(Settings.class, next(c));
        assertTrue(c.isFinishing());
    }

    // The exit dialog's three buttons, and Back with the drawer open.
    @Test
    public void exitDialogAndBack() {
        MainActivity a = main();
        // Row 5 opens the exit dialog. Its negative button opens a VIEW intent whose data holds
        // the app's package name.
        drawerTap(a, 5);
        assertEquals(a.getString(R.string.exitmsg), latestAlert());
        press(DialogInterface.BUTTON_NEGATIVE);
        Intent store = next(a);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("com.ixlania.ir.relaxsho"));

        drawerTap(a, 5);
        // The neutral button only closes the dialog; the positive button finishes the activity.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(a.isFinishing());
        drawerTap(a, 5);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());

        MainActivity b = main();
        DrawerLayout drawer = (DrawerLayout) b.findViewById(R.id.drawer_layout);
        // Opening with animate set to false makes the drawer open at once, so Back starts the
        // closing slide instead of leaving the screen.
        drawer.openDrawer(Gravity.LEFT, false);
        b.onBackPressed();
        idle(1000);
        drawer.computeScroll(); // the slide ends on a draw pass, which the test has none of
        idle(0);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertFalse(b.isFinishing());
        // Up to three presses are allowed, stopping at the first that finishes. The test fixes
        // only that leaving takes at most three Back presses once the drawer is closed.
        for (int i = 0; i < 3 && !b.isFinishing(); i++) {
            b.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(b.isFinishing());

        // Back on the home page leaves at once; from another page it returns home first
        MainActivity c = main();
        drawerTap(c, 1);
        // From About, Back swaps Home back in through a fragment transaction, which the idle runs
        // before the check.
        c.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(body(c) instanceof HomeFragment);
        c.onBackPressed();
        assertTrue(c.isFinishing());
    }

    // Counts, wake reminder, date line and clock.
    @Test
    public void homeShowsCountsReminderDateAndClock() {
        // Two notes, one journal and three quotes, each in the database and table the home page
        // counts, give the expected "label: count" texts.
        exec("pdb", "CREATE TABLE if not exists notes (Id INTEGER PRIMARY KEY AUTOINCREMENT,notetitle TEXT,notemsg TEXT)",
                "INSERT INTO notes(notetitle,notemsg) VALUES('a','b')", "INSERT INTO notes(notetitle,notemsg) VALUES('c','d')");
        exec("Journals", "CREATE TABLE if not exists jrn(Id INTEGER PRIMARY KEY AUTOINCREMENT,fullday TEXT,day TEXT,month TEXT,year TEXT,jtitle TEXT,rate TEXT)",
                "INSERT INTO jrn(jtitle) VALUES('j')");
        exec("qdb", "CREATE TABLE if not exists quotes (Id INTEGER PRIMARY KEY AUTOINCREMENT,quotes TEXT,writer TEXT)",
                "INSERT INTO quotes(quotes) VALUES('q1')", "INSERT INTO quotes(quotes) VALUES('q2')", "INSERT INTO quotes(quotes) VALUES('q3')");

        MainActivity a = main();
        assertEquals(a.getString(R.string.notes) + ": 2", text(a, R.id.notes));
        assertEquals(a.getString(R.string.journal) + ": 1", text(a, R.id.journalscount));
        assertEquals(a.getString(R.string.quotes3) + ": 3", text(a, R.id.daily));
        // No alarm table exists yet, so the wake reminder shows the notset text.
        assertEquals(a.getString(R.string.notset), text(a, R.id.reminderevent));
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(text(a, R.id.today), text(a, R.id.today).contains(year));
        // Idling a second lets the clock update run. The pattern expects two-digit hours and
        // minutes followed by one space.
        idle(1000);
        assertTrue(text(a, R.id.clocktext), text(a, R.id.clocktext).matches("\\d\\d:\\d\\d "));

        // The alarm row is added after the first screen, so only a new MainActivity shows the
        // stored time.
        exec("dba", "CREATE TABLE IF NOT EXISTS alarmsetwake (Id INTEGER PRIMARY KEY AUTOINCREMENT,time TEXT,timeid INTEGER)",
                "INSERT INTO alarmsetwake(time,timeid) VALUES('06:45',1)");
        assertEquals("06:45", text(main(), R.id.reminderevent));
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Each section control opens HealthIntro once a day, which opens the section; later taps open it directly.
    @Test
    public void sectionsShowIntroOncePerDay() {
        // The three arrays line up by index: control i must carry extras[i] to HealthIntro, which
        // then opens targets[i].
        int[] controls = {R.id.mentalhealth, R.id.therapytech, R.id.selfimpro, R.id.quotes, R.id.fab, R.id.fab2, R.id.fab3, R.id.fab4};
        String[] extras = {"reading", "note", "selfimpro", "quotes", "bedtime", "nature", "health", "reminder"};
        Class<?>[] targets = {Card.class, Note_List.class, SelfImpro.class, Quotes.class, BedTime.class, Nature.class, Health.class, DailyPlanner.class};
        for (int i = 0; i < controls.length; i++) {
            MainActivity a = main();
            click(a, controls[i]);
            Intent intro = next(a);
            assertOpens(HealthIntro.class, intro);
            assertTrue(extras[i], intro.hasExtra(extras[i]));
            HealthIntro h = open(HealthIntro.class, intro);
            // HealthIntro forwards to the section after a delay that 3600 ms covers, and finishes
            // itself.
            idle(3600);
            assertOpens(targets[i], next(h));
            assertTrue(h.isFinishing());

            // Opening the intro stored today's key, so the same control on a new screen goes
            // straight to the section.
            MainActivity b = main();
            click(b, controls[i]);
            assertOpens(targets[i], next(b));
        }
        // A key left from another day shows the intro again.
        prefs().edit().putString("zmh", "1390/01/01").commit();
        MainActivity c = main();
        click(c, R.id.mentalhealth);
        assertOpens(HealthIntro.class, next(c));
        assertEquals(DateUtils.formatDate(), prefs().getString("zmh", null));
    }

    // The daily key is today's Persian calendar date.
    @Test
    public void dailyKeyIsPersianDate() {
        // Each pair is two consecutive Gregorian days across a Persian new year. The first pair
        // ends a year on its 29th day and the second on its 30th, which covers the Persian leap
        // year.
        assertEquals("1402/12/29", keyOf(2024, 3, 19));
        assertEquals("1403/01/01", keyOf(2024, 3, 20));
        assertEquals("1403/12/30", keyOf(2025, 3, 20));
        assertEquals("1404/01/01", keyOf(2025, 3, 21));
        // Today's key must be a four-digit year starting with 13 or 14, followed by two-digit
        // month and day.
        assertTrue(DateUtils.formatDate().matches("1[34]\\d\\d/\\d\\d/\\d\\d"));
    }

    private static String keyOf(int y, int m, int d) {
        CalendarDate c = new CalendarDate(y, m, d);
        // Locale.US keeps the digits ASCII even while a test has made Persian the default locale,
        // so the expected strings always match.
        return String.format(Locale.US, "%d/%02d/%02d", c.year, c.month, c.day);
    }

    // About's buttons and texts open their links; References shows its text.
    @Test
    public void aboutLinksAndReferences() {
        MainActivity a = main();
        drawerTap(a, 1);
        // Collecting the URLs in a set and expecting six shows that each of the six controls opens
        // a different link.
        java.util.Set<String> urls = new java.util.HashSet<>();
        for (int id : new int[]{R.id.openlearn, R.id.opensite, R.id.opensite2, R.id.opensite3, R.id.tx23, R.id.tx24}) {
            click(a, id);
            Intent link = next(a);
            assertNotNull(link);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertTrue(link.getDataString(), link.getDataString().startsWith("http"));
            urls.add(link.getDataString());
        }
        assertEquals(6, urls.size());

        drawerTap(a, 4);
        View ref = a.findViewById(R.id.textView2);
        assertTrue(ref.isShown());
        // The References page sets the action bar title to the reference string.
        assertEquals(a.getString(R.string.reference), a.getSupportActionBar().getTitle());
    }

    // Name, avatar through Icon_LIST, setting and removing the password.
    @Test
    public void settingsNameAvatarAndPassword() {
        Settings s = open(Settings.class, new Intent());
        // An empty name is ignored: the screen stays open and no name key is written.
        s.nameEdit.setText("");
        click(s, R.id.changename);
        assertFalse(s.isFinishing());
        assertFalse(prefs().contains("pref_userName"));
        s.nameEdit.setText("Reza");
        click(s, R.id.changename);
        assertEquals("Reza", prefs().getString("pref_userName", null));
        assertEquals(s.getString(R.string.nameupdated), ShadowToast.getTextOfLatestToast());

        Settings p = open(Settings.class, new Intent());
        click(p, R.id.profile);
        // The profile control starts Icon_LIST for a result. receiveResult passes the list's
        // result code and intent back to Settings, after which the avatar key holds icon6 and a
        // toast confirms it.
        ShadowActivity.IntentForResult pick = shadowOf(p).getNextStartedActivityForResult();
        assertOpens(Icon_LIST.class, pick.intent);
        Icon_LIST list = open(Icon_LIST.class, pick.intent);
        click(list, R.id.icon6);
        assertTrue(list.isFinishing());
        shadowOf(p).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("icon6", prefs().getString("pref_userImage", null));
        assertEquals(p.getString(R.string.photoupdated), ShadowToast.getTextOfLatestToast());

        // Setting a password asks for the password, then the security question, then its answer,
        // each in turn, with its own alert. Nothing is saved until all three are filled.
        click(p, R.id.changepass);
        assertEquals(p.getString(R.string.writepass), latestAlert());
        p.passEdit.setText("77");
        click(p, R.id.changepass);
        assertEquals(p.getString(R.string.writesec), latestAlert());
        p.newPassEdit.setText("Pet?");
        click(p, R.id.changepass);
        assertEquals(p.getString(R.string.writesec2), latestAlert());
        assertFalse(prefs().contains("pref_userPass"));
        p.confirmPassEdit.setText("Cat");
        click(p, R.id.changepass);
        assertEquals("77", prefs().getString("pref_userPass", null));
        assertEquals("Pet?", prefs().getString("pref_userPassQ", null));
        assertEquals("Cat", prefs().getString("pref_userPassA", null));

        // With a password stored, a new Settings hides the question field and the same button
        // removes the password, but only when the current one is entered.
        Settings r = open(Settings.class, new Intent());
        assertEquals(View.GONE, r.newPassEdit.getVisibility());
        click(r, R.id.changepass);
        assertEquals(r.getString(R.string.writepass), latestAlert());
        r.passEdit.setText("78");
        click(r, R.id.changepass);
        assertEquals(r.getString(R.string.passnot), latestAlert());
        assertTrue(prefs().contains("pref_userPass"));
        r.passEdit.setText("77");
        click(r, R.id.changepass);
        assertFalse(prefs().contains("pref_userPass"));
        assertFalse(prefs().contains("pref_userPassQ"));
        assertFalse(prefs().contains("pref_userPassA"));
        assertEquals(r.getString(R.string.passremoved), ShadowToast.getTextOfLatestToast());
    }

    // Drawer Language, Persian, main screen in Persian; then back to English.
    @Test
    public void languageChangeTakesEffectOnNextScreen() {
        MainActivity a = main();
        drawerTap(a, 6);
        SelectLanguage sl = open(SelectLanguage.class, next(a));
        // Picking Persian starts MainActivity again. The new screen runs in the fa locale and has
        // also changed the JVM default, which restoreLocale undoes.
        click(sl, R.id.persianlang);
        Intent toMain = next(sl);
        assertOpens(MainActivity.class, toMain);
        MainActivity fa = open(MainActivity.class, toMain);
        assertEquals("fa", fa.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fa", Locale.getDefault().getLanguage());
        // In Persian the email menu item opens NewsFA; after switching back to English it opens
        // News.
        fa.onOptionsItemSelected(new RoboMenuItem(R.id.email));
        assertOpens(NewsFA.class, next(fa));

        drawerTap(fa, 6);
        SelectLanguage sl2 = open(SelectLanguage.class, next(fa));
        click(sl2, R.id.englishlang);
        MainActivity en = open(MainActivity.class, next(sl2));
        assertEquals("en", en.getResources().getConfiguration().getLocales().get(0).getLanguage());
        en.onOptionsItemSelected(new RoboMenuItem(R.id.email));
        assertOpens(News.class, next(en));
    }

    // OnResume registers for push and stores the token; a message from the push service shows while resumed.
    @Test
    public void pushRegistrationAndMessages() {
        // No password is stored, so the splash forwards after a short delay.
        SplashScreen splash = open(SplashScreen.class, new Intent());
        idle(50);
        Intent toMain = next(splash);
        assertOpens(MainActivity.class, toMain);
        // The controller is kept so the activity can be paused later in the test.
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // On resume the token is stored under regId in the ah_firebase preferences and written to
        // the MainActivity log tag.
        String token = app.getSharedPreferences("ah_firebase", 0).getString("regId", null);
        assertNotNull(token);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.contains(token)));

        // A message from the push service shows as a prefixed toast while the screen is resumed.
        PushTokenSource.sendMessage(app, "hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Push notification: hello", ShadowToast.getTextOfLatestToast());

        // After pause, a new message leaves the latest toast unchanged, so no toast is shown while
        // paused.
        ctl.pause();
        PushTokenSource.sendMessage(app, "later");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Push notification: hello", ShadowToast.getTextOfLatestToast());
    }
}
