/*
 * Robolectric tests cover three parallel sections, OCD, insomnia and phobia, through shared
 * helpers. The helpers take the activity classes, preference keys and database names as
 * parameters, so each flow is written once and run for each section. Progress lives in default
 * SharedPreferences: the wizard page under pref_<key>1page, the quiz page and score under
 * pref_<key>page and pref_<key>score, and a pref_notjoin<key> flag. Tests write these keys
 * directly to jump to a state, and follow each started intent by building the next activity from
 * it. Trigger lists live in the SQLite databases ocd, ins and pho.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** OCD (SelectMH4), insomnia (SelectMH5) and phobia (SelectMH6) sections. */
@RunWith(RobolectricTestRunner.class)
public class OcdInsomniaPhobiaTest {

    /**
     * These are the test application's default preferences, the same store the screens read and
     * write.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static <T extends Activity> T start(Class<T> c) {
        return start(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /**
     * Fails if nothing was started, because getComponent is then called on null, or if a different
     * class was started.
     */
    private static Intent next(Activity a, Class<?> target) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Clicks the view and returns the intent it started, after checking the target class.
     */
    private static Intent click(Activity a, int id, Class<?> target) {
        a.findViewById(id).performClick();
        return next(a, target);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int listId, int pos) {
        ListView lv = a.findViewById(listId);
        // Asks the adapter for the row view directly, so no layout pass is needed before reading
        // or clicking it.
        return lv.getAdapter().getView(pos, null, lv);
    }

    // ---- Entry wizard ----

    private static void wizard(Class<? extends Activity> sel, String pageKey, String notJoin,
                               Class<?> add, Class<?> info, Class<?> test, String extra) {
        // Walks the wizard by its stored page. Yes on page 1 goes to page 2. Yes on page 2 opens
        // the add form. Maybe on page 2 goes to page 3. Yes on page 3 opens the test with the
        // start extra. No on page 2 goes to page 4. Yes on page 4 opens the info page and sets the
        // not-join flag.
        Activity a = start(sel);
        assertEquals(1, prefs().getInt(pageKey, 0));
        assertEquals(View.GONE, a.findViewById(R.id.nope).getVisibility());
        click(a, R.id.yeap, sel);
        assertEquals(2, prefs().getInt(pageKey, 0));
        // Yes on page 2 opens the add form without changing the stored page, so Maybe can then be
        // tried on a new screen still at page 2.
        click(start(sel), R.id.yeap, add);
        click(start(sel), R.id.maybe, sel);
        assertEquals(3, prefs().getInt(pageKey, 0));
        assertTrue(click(start(sel), R.id.yeap, test).hasExtra(extra));
        // Rewinds to page 2 to take the No branch.
        prefs().edit().putInt(pageKey, 2).commit();
        click(start(sel), R.id.nope, sel);
        assertEquals(4, prefs().getInt(pageKey, 0));
        click(start(sel), R.id.yeap, info);
        assertTrue(prefs().contains(notJoin));
    }

    @Test
    public void ocdEntryWizard() {
        wizard(SelectMH4.class, "pref_ocd1page", "pref_notjoinocd", AddOcd.class, Ocd.class, TestOcd.class, "startocdtest");
    }

    @Test
    public void insomniaEntryWizard() {
        wizard(SelectMH5.class, "pref_ins1page", "pref_notjoinins", AddInsomnia.class, Insomnia.class, TestInsomnia.class, "startinstest");
    }

    @Test
    public void phobiaEntryWizard() {
        wizard(SelectMH6.class, "pref_pho1page", "pref_notjoinpho", AddPhobia.class, Phobia.class, TestPhobia.class, "startphotest");
    }

    @Test
    public void entryRoutesToListThenInfoPage() {
        // Each row holds the selector, the database name, the not-join key, the list screen and
        // the info page.
        Object[][] s = {{SelectMH4.class, "ocd", "pref_notjoinocd", Ocd_List.class, Ocd.class},
                {SelectMH5.class, "ins", "pref_notjoinins", Insomnia_List.class, Insomnia.class},
                {SelectMH6.class, "pho", "pref_notjoinpho", Phobia_List.class, Phobia.class}};
        for (Object[] r : s) {
            @SuppressWarnings("unchecked") Class<? extends Activity> sel = (Class<? extends Activity>) r[0];
            // With the not-join flag set, the selector finishes at once and opens the info page.
            prefs().edit().putInt((String) r[2], 1).commit();
            Activity a = start(sel);
            assertTrue(a.isFinishing());
            next(a, (Class<?>) r[4]);
            // Opening and closing the database creates its file; the same selector then opens the
            // list even though the flag is still set, so an existing database takes precedence.
            RuntimeEnvironment.getApplication().openOrCreateDatabase((String) r[1], 0, null).close();
            next(start(sel), (Class<?>) r[3]);
        }
    }

    // ---- Info pages ----

    private static void info(Class<? extends Activity> page, String notJoin, Class<?> test,
                             Class<?>[] subPages, int[] buttons, Class<?> select) {
        // The flag is set first, so joining can be seen to remove it.
        prefs().edit().putInt(notJoin, 1).commit();
        Activity a = start(page);
        click(a, R.id.stresstestbtn, test);
        // Buttons and sub-page classes pair by index; each sub-page is also built on its own to
        // check that it stays open.
        for (int i = 0; i < buttons.length; i++) {
            click(a, buttons[i], subPages[i]);
            assertFalse(start(subPages[i].asSubclass(Activity.class)).isFinishing());
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.stressjoinbtn).getVisibility());
        // Join removes the not-join flag, finishes the page and opens the section's selector.
        click(a, R.id.stressjoinbtn, select);
        assertFalse(prefs().contains(notJoin));
        assertTrue(a.isFinishing());
    }

    @Test
    public void ocdInfoPage() {
        info(Ocd.class, "pref_notjoinocd", TestOcd.class,
                new Class<?>[]{Ocd2.class, Ocd3.class, Ocd4.class, Ocd11.class},
                new int[]{R.id.stresstestbtn2, R.id.stresstestbtn3, R.id.stresstestbtn4, R.id.stresstestbtn11}, SelectMH4.class);
    }

    @Test
    public void insomniaInfoPage() {
        info(Insomnia.class, "pref_notjoinins", TestInsomnia.class,
                new Class<?>[]{Insomnia2.class, Insomnia3.class, Insomnia4.class},
                new int[]{R.id.stresstestbtn2, R.id.stresstestbtn3, R.id.stresstestbtn4}, SelectMH5.class);
    }

    @Test
    public void phobiaInfoPage() {
        // The phobia page's test button opens TestAnxiety, not TestPhobia.
        info(Phobia.class, "pref_notjoinpho", TestAnxiety.class,
                new Class<?>[]{Phobia2.class, Phobia3.class, Phobia4.class},
                new int[]{R.id.stresstestbtn2, R.id.stresstestbtn3, R.id.stresstestbtn4}, SelectMH6.class);
    }

    @Test
    public void persianInfoPagesWireTheSameTargets() {
        // The same checks run with the default locale set to Persian; the finally block restores
        // US even if an assert fails, so later tests are unaffected.
        Locale.setDefault(new Locale("fa"));
        try {
            ocdInfoPage();
            insomniaInfoPage();
            phobiaInfoPage();
        } finally {
            Locale.setDefault(Locale.US);
        }
    }

    // ---- Self-test ----

    /** Answers (true = yes) one question per launch, then works the result page's buttons. */
    private static <T extends Activity> void quiz(Class<T> cls, String key, boolean[] yes, int score,
                                                  int band, Class<?> info, Class<?> help) {
        // Each answer starts the same test class; the next question is a new instance built from
        // that intent, which reads the page from preferences.
        Activity a = start(cls);
        for (boolean y : yes) {
            a = start(cls, click(a, y ? R.id.stbtn : R.id.neverbtn, cls));
        }
        // After the last answer, the page shows the total score and its band text.
        assertEquals(String.valueOf(score), text(a, R.id.score));
        assertEquals(a.getString(band), text(a, R.id.scoredetail));
        click(a, R.id.readmore, info);
        // A new instance still shows the result page, and its exit button opens the section's add
        // form.
        click(start(cls), R.id.exittquiz, help);
        // By now the score has been copied to lastscore and the page has gone back to 1.
        assertEquals(score, prefs().getInt("pref_" + key + "lastscore", -1));
        assertEquals(1, prefs().getInt("pref_" + key + "page", 0));
        // The result page and score are written back so the leave button can be tried; leave opens
        // MainActivity and sets the score to 0.
        prefs().edit().putInt("pref_" + key + "page", yes.length + 1).putInt("pref_" + key + "score", score).commit();
        click(start(cls), R.id.leave, MainActivity.class);
        assertEquals(0, prefs().getInt("pref_" + key + "score", -1));
        prefs().edit().putInt("pref_" + key + "page", yes.length + 1).putInt("pref_" + key + "score", score).commit();
        // The same state is written again for restart, which shows the first question's buttons
        // with the page at 1.
        a = start(cls, click(start(cls), R.id.restartquiz, cls));
        assertEquals(View.VISIBLE, a.findViewById(R.id.stbtn).getVisibility());
        assertEquals(1, prefs().getInt("pref_" + key + "page", 1));
    }

    @Test
    public void ocdSelfTest() {
        // yes on q1 (3), q2 (2), q7 (1) and q9 (3)
        quiz(TestOcd.class, "ocd", new boolean[]{true, true, false, false, false, false, true, false, true},
                9, R.string.resultocd2, Ocd.class, AddOcd.class);
    }

    @Test
    public void insomniaSelfTest() {
        // Yes on questions 1, 3, 6 and 9 totals 4, which falls in the resultins3 band.
        quiz(TestInsomnia.class, "ins", new boolean[]{true, false, true, false, false, true, false, false, true},
                4, R.string.resultins3, Insomnia.class, AddInsomnia.class);
    }

    @Test
    public void phobiaSelfTest() {
        // Twenty questions; Yes only on the first and the last totals 8, in the resultpho2 band.
        boolean[] yes = new boolean[20];
        yes[0] = yes[19] = true;
        quiz(TestPhobia.class, "pho", yes, 8, R.string.resultpho2, Phobia.class, AddPhobia.class);
    }

    /** A first test opened from the wizard, answered No to every question, ends at score 0. */
    private static void firstTestAllNo(Class<? extends Activity> sel, Class<? extends Activity> test, String key,
                                       int question2, int firstBand) {
        // On wizard page 3, Yes opens the test, as wizard() shows.
        prefs().edit().putInt("pref_" + key + "1page", 3).commit();
        Activity a = start(test, click(start(sel), R.id.yeap, test));
        // After No on question 1 the title is question 2's, so No moves on without scoring; nine
        // No answers in all reach the result at 0 with the first band.
        a = start(test, click(a, R.id.neverbtn, test));
        assertEquals(a.getString(question2), text(a, R.id.quiztitle));
        for (int q = 2; q <= 9; q++) {
            a = start(test, click(a, R.id.neverbtn, test));
        }
        assertEquals("0", text(a, R.id.score));
        assertEquals(a.getString(firstBand), text(a, R.id.scoredetail));
    }

    @Test
    public void ocdFirstTestAnsweredNoMovesOn() {
        firstTestAllNo(SelectMH4.class, TestOcd.class, "ocd", R.string.ocdquest2, R.string.resultocd1);
    }

    @Test
    public void insomniaFirstTestAnsweredNoMovesOn() {
        firstTestAllNo(SelectMH5.class, TestInsomnia.class, "ins", R.string.insomniaques2, R.string.resultins1);
    }

    /**
     * resultPage is one past the last question: 10 for the nine-question tests and 21 for phobia's
     * twenty, so the screen opens on the result.
     */
    private static void band(Class<? extends Activity> cls, String key, int resultPage, int score, int detail, int exit) {
        prefs().edit().putInt("pref_" + key + "page", resultPage).putInt("pref_" + key + "score", score).commit();
        Activity a = start(cls);
        assertEquals(a.getString(detail), text(a, R.id.scoredetail));
        assertEquals(exit, a.findViewById(R.id.exittquiz).getVisibility());
    }

    @Test
    public void resultBands() {
        // Checked values: OCD 0 gives band 1 with exit hidden, 1 and 16 give band 2, 17 gives band
        // 3. Insomnia 2 gives band 1, 3 gives band 2, 4 gives band 3. Phobia 0 gives band 1, 20
        // gives band 2, 24 gives band 3. Exit shows in every band checked except the first.
        band(TestOcd.class, "ocd", 10, 0, R.string.resultocd1, View.GONE);
        band(TestOcd.class, "ocd", 10, 1, R.string.resultocd2, View.VISIBLE);
        band(TestOcd.class, "ocd", 10, 16, R.string.resultocd2, View.VISIBLE);
        band(TestOcd.class, "ocd", 10, 17, R.string.resultocd3, View.VISIBLE);
        band(TestInsomnia.class, "ins", 10, 2, R.string.resultins1, View.GONE);
        band(TestInsomnia.class, "ins", 10, 3, R.string.resultins2, View.VISIBLE);
        band(TestInsomnia.class, "ins", 10, 4, R.string.resultins3, View.VISIBLE);
        band(TestPhobia.class, "pho", 21, 0, R.string.resultpho1, View.GONE);
        band(TestPhobia.class, "pho", 21, 20, R.string.resultpho2, View.VISIBLE);
        band(TestPhobia.class, "pho", 21, 24, R.string.resultpho3, View.VISIBLE);
    }

    @Test
    public void backOnFirstQuestionResetsToWizardLaterToCard() {
        Object[][] s = {{SelectMH4.class, TestOcd.class, "ocd"}, {SelectMH5.class, TestInsomnia.class, "ins"},
                {SelectMH6.class, TestPhobia.class, "pho"}};
        for (Object[] r : s) {
            @SuppressWarnings("unchecked") Class<? extends Activity> sel = (Class<? extends Activity>) r[0];
            @SuppressWarnings("unchecked") Class<? extends Activity> test = (Class<? extends Activity>) r[1];
            prefs().edit().putInt("pref_" + r[2] + "1page", 3).commit();
            Intent fromWizard = click(start(sel), R.id.yeap, test);
            Activity q1 = start(test, fromWizard);
            // Back on question 1 reopens the selector and resets the quiz page to 1.
            q1.onBackPressed();
            next(q1, sel);
            assertEquals(1, prefs().getInt("pref_" + r[2] + "page", 0));
            // Yes on question 1 leads to question 2, where back opens Card instead.
            Activity q2 = start(test, click(start(test, fromWizard), R.id.stbtn, test));
            q2.onBackPressed();
            next(q2, Card.class);
        }
    }

    // ---- Personal trigger list ----

    private static void add(Class<? extends Activity> cls, String item, String scale, Class<?> list) {
        // Fills the item and scale fields and adds them; success opens the list screen.
        Activity a = start(cls);
        ((EditText) a.findViewById(R.id.stressitem)).setText(item);
        ((EditText) a.findViewById(R.id.stressscale)).setText(scale);
        click(a, R.id.addbutton, list);
    }

    private static int rows(String db, String table) {
        SQLiteDatabase d = RuntimeEnvironment.getApplication().openOrCreateDatabase(db, 0, null);
        Cursor c = d.rawQuery("select * from " + table, null);
        int n = c.getCount();
        c.close();
        d.close();
        return n;
    }

    private static void triggers(Class<? extends Activity> add, Class<? extends Activity> list, String db,
                                 String table, Class<?> over, String labelKey) {
        add(add, "crowds", "7", list);
        add(add, "dark", "2", list);
        assertEquals(2, rows(db, table));
        Activity a = start(list);
        // dark, added second with scale 2, is at row 0, ahead of crowds.
        assertEquals("dark", ((TextView) row(a, R.id.listView, 0).findViewById(R.id.releaseYear)).getText().toString());
        ListView lv = a.findViewById(R.id.listView);
        lv.performItemClick(row(a, R.id.listView, 1), 1, 1);
        // Tapping a row opens the overcome list, with the row's text under the section's label
        // extra.
        assertEquals("crowds", next(a, over).getStringExtra(labelKey));
        a = start(list);
        lv = a.findViewById(R.id.listView);
        // The long-click listener is called directly; confirming removeitem deletes the row, shows
        // deleted and restarts the list screen.
        lv.getOnItemLongClickListener().onItemLongClick(lv, row(a, R.id.listView, 0), 0, 0);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.removeitem), shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm handler's posted work only runs once the main looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(db, table));
        next(a, list);
    }

    @Test
    public void ocdTriggerList() {
        triggers(AddOcd.class, Ocd_List.class, "ocd", "obsession", Ocd_List_Over.class, "ocd_label");
    }

    @Test
    public void insomniaTriggerList() {
        triggers(AddInsomnia.class, Insomnia_List.class, "ins", "insomnia", Insomnia_List_Over.class, "ins_label");
    }

    @Test
    public void phobiaTriggerList() {
        triggers(AddPhobia.class, Phobia_List.class, "pho", "phobia", Phobia_List_Over.class, "pho_label");
    }

    @Test
    public void addFormsRejectAnEmptyField() {
        Class<?>[] forms = {AddOcd.class, AddInsomnia.class, AddPhobia.class};
        for (Class<?> f : forms) {
            // Each form is tried once with the item empty and once with the scale empty; both
            // tries show fillfields and start nothing.
            for (int empty : new int[]{R.id.stressitem, R.id.stressscale}) {
                Activity a = start(f.asSubclass(Activity.class));
                ((EditText) a.findViewById(R.id.stressitem)).setText("x");
                ((EditText) a.findViewById(R.id.stressscale)).setText("3");
                ((EditText) a.findViewById(empty)).setText("");
                a.findViewById(R.id.addbutton).performClick();
                assertEquals(a.getString(R.string.fillfields),
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
                assertNull(shadowOf(a).getNextStartedActivity());
            }
        }
        // The refused adds never create the OCD database file.
        assertFalse(RuntimeEnvironment.getApplication().getDatabasePath("ocd").exists());
    }

    // ---- Overcome checklist ----

    private static void checklist(Class<? extends Activity> listOver, Class<? extends Activity> overList,
                                  Class<? extends Activity> item, String sec, int firstStep) {
        // The label L becomes the prefix of the preference keys and the value of the extras
        // checked below.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), listOver).putExtra(sec + "_label", "L");
        Activity lo = start(listOver, in);
        // While no steps are chosen, the list view stays hidden.
        assertEquals(View.GONE, lo.findViewById(R.id.listView).getVisibility());
        lo.findViewById(R.id.addmorestress).performClick();
        ShadowActivity.IntentForResult req = shadowOf(lo).getNextStartedActivityForResult();
        // addmorestress opens the step chooser for a result with request code 100; the fab instead
        // opens StressGuide.
        assertEquals(100, req.requestCode);
        Activity guide = start(StressGuide.class, click(lo, R.id.addmorestressfab, StressGuide.class));
        assertEquals(guide.getString(R.string.stressstreategyguide), text(guide, R.id.guidetitle));
        Activity ol = start(overList, req.intent);
        View box = row(ol, R.id.listView1, 0).findViewById(R.id.checkBox1);
        // A checkbox stores its state under label plus pref_ plus section plus list1. The second
        // click removes the key, and the third sets it again before sending.
        String key = "L" + "pref_" + sec + "list1";
        box.performClick();
        assertTrue(prefs().contains(key));
        box.performClick();
        assertFalse(prefs().contains(key));
        box.performClick();
        // Send returns RESULT_OK; feeding that result back to the first screen makes it restart
        // itself, so the rebuilt screen comes from next.
        ol.findViewById(R.id.sendvalue).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ol).getResultCode());
        shadowOf(lo).receiveResult(req.intent, Activity.RESULT_OK, shadowOf(ol).getResultIntent());
        lo = start(listOver, next(lo, listOver));
        ListView lv = lo.findViewById(R.id.listView);
        // The first step's row carries the step text under <sec>_item and the label under
        // <sec>_label.
        lv.performItemClick(row(lo, R.id.listView, 0), 0, 0);
        Intent it = next(lo, item);
        assertEquals(lo.getString(firstStep), it.getStringExtra(sec + "_item"));
        assertEquals("L", it.getStringExtra(sec + "_label"));
        Activity im = start(item, it);
        // In the item screen, Yes stores true under the step text plus section plus enable, and
        // Maybe stores false under the same key.
        im.findViewById(R.id.yeap).performClick();
        assertEquals("true", prefs().getString(lo.getString(firstStep) + sec + "enable", ""));
        im.findViewById(R.id.maybe).performClick();
        assertEquals("false", prefs().getString(lo.getString(firstStep) + sec + "enable", ""));
    }

    @Test
    public void ocdOvercomeChecklist() {
        checklist(Ocd_List_Over.class, Ocd_Over_List.class, Ocd_Item.class, "ocd", R.string.oaccept);
    }

    @Test
    public void insomniaOvercomeChecklist() {
        checklist(Insomnia_List_Over.class, Insomnia_Over_List.class, Insomnia_Item.class, "ins", R.string.ifollow);
    }

    @Test
    public void phobiaOvercomeChecklist() {
        checklist(Phobia_List_Over.class, Phobia_Over_List.class, Phobia_Item.class, "pho", R.string.phobiaitem1);
    }
}
