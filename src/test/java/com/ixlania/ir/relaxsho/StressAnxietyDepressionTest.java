/*
 * Robolectric tests for the mental-health hub and its three parallel sections: stress, anxiety and
 * depression. One Section value holds each section's classes, preference keys, database name,
 * question count, tip strings and score bands, and each scenario is a private method that takes a
 * Section and is run by one @Test per section. The screens pass state through default preferences
 * keys built from Section fields, such as "pref_" + p + "score", and through one SQLite database
 * per section. start() builds an activity from an intent's component, next() checks which activity
 * was started last, and click() chains the two, so a flow is a run of taps that each open the next
 * screen.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mental-health hub (Card) and the stress, anxiety and depression sections. */
@RunWith(RobolectricTestRunner.class)
public class StressAnxietyDepressionTest {

    /** What differs between the three sections; everything else is shared layout ids. */
    private static final class Section {
        /**
         * The section's screens: entry wizard, info page, self-test, add form, trigger list,
         * per-trigger checklist and checklist item page.
         */
        Class<? extends Activity> select, info, test, add, list, listOver, overList, item;
        /**
         * What the info page's four buttons open, in button order: the self-test first, then three
         * guide pages.
         */
        Class<?>[] infoTargets;
        /**
         * p is the short prefix used to build the score, lastscore, page and checklist keys;
         * notJoin is set when the user declines to join.
         */
        String table, db, pagePref, notJoin, testExtra, p, labelExtra, itemExtra, enableKey;
        /**
         * tip1 and tip2 are the first two tips of the checklist picker.
         */
        int questions, tip1, tip2;
        /**
         * Paired by index: the score in bandScores[i] must show the text in bandTexts[i], with
         * scores taken on each side of every band edge.
         */
        int[] bandScores, bandTexts;
    }

    private static Section stress() {
        Section s = new Section();
        s.select = SelectMH.class; s.info = Stress.class; s.test = TestStress.class; s.add = AddStress.class;
        s.list = Stress_List.class; s.listOver = Stress_List_Over.class; s.overList = Stress_Over_List.class; s.item = Stress_Item.class;
        s.infoTargets = new Class<?>[]{TestStress.class, Stress2.class, Stress3.class, Stress4.class};
        s.table = "stress"; s.db = "stl"; s.pagePref = "pref_stresspage"; s.notJoin = "pref_notjoinstress"; s.testExtra = "startstresstest";
        s.p = "str"; s.labelExtra = "stress_label"; s.itemExtra = "stress_item"; s.enableKey = "stressenable";
        s.questions = 20; s.tip1 = R.string.onething; s.tip2 = R.string.writeanything;
        // The stress bands change between 30 and 31, 50 and 51, and 60 and 61, giving four result
        // texts.
        s.bandScores = new int[]{30, 31, 50, 51, 60, 61};
        s.bandTexts = new int[]{R.string.resultstress1, R.string.resultstress2, R.string.resultstress2,
                R.string.resultstress3, R.string.resultstress3, R.string.resultstress4};
        return s;
    }

    private static Section anxiety() {
        Section s = new Section();
        s.select = SelectMH2.class; s.info = Anxiety.class; s.test = TestAnxiety.class; s.add = AddAnxiety.class;
        s.list = Anxiety_List.class; s.listOver = Anxiety_List_Over.class; s.overList = Anxiety_Over_List.class; s.item = Anxiety_Item.class;
        s.infoTargets = new Class<?>[]{TestAnxiety.class, Anxiety2.class, Anxiety3.class, Anxiety4.class};
        s.table = "anxiety"; s.db = "anx"; s.pagePref = "pref_anx1page"; s.notJoin = "pref_notjoinanx"; s.testExtra = "startanxtest";
        s.p = "anx"; s.labelExtra = "anxiety_label"; s.itemExtra = "anxiety_item"; s.enableKey = "anxenable";
        s.questions = 7; s.tip1 = R.string.aidentify; s.tip2 = R.string.adetermin;
        // The anxiety bands change between 6 and 7 and between 13 and 14.
        s.bandScores = new int[]{6, 7, 13, 14};
        s.bandTexts = new int[]{R.string.resultanx1, R.string.resultanx2, R.string.resultanx2, R.string.resultanx3};
        return s;
    }

    private static Section depression() {
        Section s = new Section();
        s.select = SelectMH3.class; s.info = Depression.class; s.test = TestDep.class; s.add = AddDep.class;
        s.list = Dep_List.class; s.listOver = Dep_List_Over.class; s.overList = Dep_Over_List.class; s.item = Dep_Item.class;
        s.infoTargets = new Class<?>[]{TestDep.class, Depression2.class, Depression3.class, Depression4.class};
        s.table = "depression"; s.db = "dep"; s.pagePref = "pref_dep1page"; s.notJoin = "pref_notjoindep"; s.testExtra = "startdeptest";
        s.p = "dep"; s.labelExtra = "dep_label"; s.itemExtra = "dep_item"; s.enableKey = "depenable";
        s.questions = 14; s.tip1 = R.string.deliminate; s.tip2 = R.string.dmaintain;
        // The depression bands change between 3 and 4 and between 30 and 31.
        s.bandScores = new int[]{3, 4, 30, 31};
        s.bandTexts = new int[]{R.string.resultdep1, R.string.resultdep2, R.string.resultdep2, R.string.resultdep3};
        return s;
    }

    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private Activity start(Class<? extends Activity> c) {
        return start(new Intent(app, c));
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent i) {
        try {
            // The class is found by the name stored in the component, so any intent a screen
            // starts can be opened. An unknown name becomes an AssertionError and fails the test.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            return Robolectric.buildActivity(c, i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity a started last; fails unless it is c. */
    private static Intent next(Activity a, Class<?> c) {
        // A null intent is compared as a null class name, so a missing start fails with the
        // expected name in the message instead of a NullPointerException.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /**
     * No looper idle runs here, so only activities started straight from the click listener are
     * seen.
     */
    private Activity click(Activity a, int id, Class<? extends Activity> then) {
        a.findViewById(id).performClick();
        return start(next(a, then));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(ListView lv, int pos) {
        // Passing a null convertView makes the adapter build a new row, so its content can be read
        // without the list being laid out.
        return lv.getAdapter().getView(pos, null, lv);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- 1. Hub ----

    @Test
    public void hubCardsOpenStressAnxietyAndDepression() {
        // The first three of the six cards open the three wizards, in order.
        Class<?>[] targets = {SelectMH.class, SelectMH2.class, SelectMH3.class};
        for (int p = 0; p < targets.length; p++) {
            Activity card = start(Card.class);
            RecyclerView rv = card.findViewById(R.id.recycler_view);
            assertEquals(6, rv.getAdapter().getItemCount());
            // Scrolling and idling make sure the card's view holder exists before its centre is
            // touched.
            rv.scrollToPosition(p);
            idle();
            View child = rv.findViewHolderForAdapterPosition(p).itemView;
            float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
            next(card, targets[p]);
            assertTrue(card.isFinishing());
        }
    }

    // ---- 2. Entry wizard (and its routing) ----

    private void entryWizard(Section s) {
        Activity a = start(s.select);
        // Just opening the wizard records page 1.
        assertEquals(1, prefs().getInt(s.pagePref, 0));
        // Each answer starts the wizard again, and the new instance shows the page stored in
        // pagePref.
        a = click(a, R.id.yeap, s.select);                   // page 1: OK
        assertEquals(2, prefs().getInt(s.pagePref, 0));
        a.findViewById(R.id.yeap).performClick();            // page 2: yes -> add a trigger
        next(a, s.add);
        // A fresh start resumes on the stored page 2, so maybe moves on to page 3.
        a = click(start(s.select), R.id.maybe, s.select);    // page 2: maybe -> page 3
        assertEquals(3, prefs().getInt(s.pagePref, 0));
        a.findViewById(R.id.yeap).performClick();            // page 3: yes -> self-test
        assertTrue(next(a, s.test).hasExtra(s.testExtra));
        a = click(start(s.select), R.id.nope, s.select);     // page 3: no -> page 2
        a = click(a, R.id.nope, s.select);                   // page 2: no -> page 4
        assertEquals(4, prefs().getInt(s.pagePref, 0));
        a = click(a, R.id.yeap, s.info);                     // page 4: yes -> info page, not joined
        assertTrue(prefs().contains(s.notJoin));
        // With notJoin set, the wizard finishes at once and sends the user to the info page.
        a = start(s.select);                                 // not joined: straight to the info page
        assertTrue(a.isFinishing());
        next(a, s.info);
        // An empty database file with no tables is enough to send the wizard straight to the
        // trigger list.
        SQLiteDatabase db = app.openOrCreateDatabase(s.db, 0, null);
        db.close();
        next(start(s.select), s.list);                       // a trigger list exists: straight to it
    }

    @Test
    public void stressEntryWizard() {
        entryWizard(stress());
    }

    @Test
    public void anxietyEntryWizard() {
        entryWizard(anxiety());
    }

    @Test
    public void depressionEntryWizard() {
        entryWizard(depression());
    }

    // ---- 3. Info pages ----

    private void infoPage(Section s) {
        // The four buttons follow infoTargets in order: the self-test, then the three guides.
        int[] ids = {R.id.stresstestbtn, R.id.stresstestbtn2, R.id.stresstestbtn3, R.id.stresstestbtn4};
        for (int i = 0; i < ids.length; i++) {
            Activity a = start(s.info);
            a.findViewById(ids[i]).performClick();
            next(a, s.infoTargets[i]);
        }
        // The join button removes notJoin, so the wizard it opens stays open instead of sending
        // the user back.
        prefs().edit().putInt(s.notJoin, 1).commit();
        Activity a = start(s.info);
        a.findViewById(R.id.stressjoinbtn).performClick();
        assertFalse(prefs().contains(s.notJoin));
        // the wizard now shows its questions instead of sending the user back
        Activity select = start(next(a, s.select));
        assertFalse(select.isFinishing());
    }

    @Test
    public void stressInfoPage() {
        infoPage(stress());
    }

    @Test
    public void anxietyInfoPage() {
        infoPage(anxiety());
    }

    @Test
    public void depressionInfoPage() {
        infoPage(depression());
    }

    @Test
    public void persianInfoPagesOpenTheGuidesAndJoin() {
        // The default locale is shared by the whole JVM, so it is restored in finally even if an
        // assertion fails.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("fa"));
        // Compares the default locale's display name with a fixed string, so the test fails early
        // if the Persian locale did not take effect.
        assertEquals("\u0641\u0627\u0631\u0633\u06cc", java.util.Locale.getDefault().getDisplayLanguage());
        try {
            for (Section s : new Section[]{stress(), anxiety(), depression()}) {
                // Only the three guide buttons are checked here, hence the index shift by one in
                // infoTargets.
                int[] ids = {R.id.stresstestbtn2, R.id.stresstestbtn3, R.id.stresstestbtn4};
                for (int i = 0; i < ids.length; i++) {
                    Activity a = start(s.info);
                    a.findViewById(ids[i]).performClick();
                    next(a, s.infoTargets[i + 1]);
                }
                prefs().edit().putInt(s.notJoin, 1).commit();
                Activity a = start(s.info);
                a.findViewById(R.id.stressjoinbtn).performClick();
                assertFalse(s.table, prefs().contains(s.notJoin));
                assertFalse(start(next(a, s.select)).isFinishing());
            }
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    // ---- 4. Self-test with score ----

    /** Answers never/sometimes/often/always in turn for `cycles` rounds, then "always" to the end. */
    private void selfTest(Section s, int cycles, int expected, int band) {
        int[] answers = {R.id.neverbtn, R.id.stbtn, R.id.frqbtn, R.id.alwbtn};
        // The extra marks a run started from the wizard, which changes where Back on the first
        // question goes.
        Activity a = start(new Intent(app, s.test).putExtra(s.testExtra, s.testExtra));
        for (int q = 0; q < s.questions; q++) {
            // Each answer starts the test again on the next question. For stress with four cycles,
            // questions 0 to 15 cycle through the four answers and questions 16 to 19 answer
            // always.
            a = click(a, q < 4 * cycles ? answers[q % 4] : R.id.alwbtn, s.test);
        }
        assertEquals(String.valueOf(expected), text(a, R.id.score));
        assertEquals(app.getString(band), text(a, R.id.scoredetail));
        assertEquals(View.VISIBLE, a.findViewById(R.id.exittquiz).getVisibility());
        a.findViewById(R.id.exittquiz).performClick();       // help me -> start a trigger list
        next(a, s.add);
        // Leaving through exittquiz moves the score to lastscore and sets score to 0 and page to 1
        // for the next run.
        assertEquals(expected, prefs().getInt("pref_" + s.p + "lastscore", -1));
        assertEquals(0, prefs().getInt("pref_" + s.p + "score", -1));
        assertEquals(1, prefs().getInt("pref_" + s.p + "page", -1));
    }

    @Test
    public void stressSelfTest() {
        // The expected 56 assumes weights 1 to 4 for never to always, and lies in the 51 to 60
        // band.
        selfTest(stress(), 4, 4 * (1 + 2 + 3 + 4) + 4 * 4, R.string.resultstress3);
    }

    @Test
    public void anxietySelfTest() {
        Section s = anxiety();
        // The counter shows the current question over the total, here 1 / 7.
        assertEquals("1 / " + s.questions, text(start(new Intent(app, s.test).putExtra(s.testExtra, s.testExtra)), R.id.pageno));
        // With weights 0 to 3, one cycle gives 6 and three answers of always give 9, so 15 lies in
        // the top band.
        selfTest(anxiety(), 1, (0 + 1 + 2 + 3) + 3 * 3, R.string.resultanx3);
    }

    @Test
    public void depressionSelfTest() {
        // The expected 35 assumes weights 0, 2, 3 and 4 over twelve cycled answers plus two
        // answers of always, and lies above 30.
        selfTest(depression(), 3, 3 * (0 + 2 + 3 + 4) + 2 * 4, R.string.resultdep3);
    }

    private Activity resultPage(Section s, int score) {
        // A page one past the last question makes the test open straight on the result page with
        // the seeded score.
        prefs().edit().putInt("pref_" + s.p + "score", score).putInt("pref_" + s.p + "page", s.questions + 1).commit();
        return start(s.test);
    }

    @Test
    public void scoreBandsAtTheirBoundaries() {
        for (Section s : new Section[]{stress(), anxiety(), depression()}) {
            for (int i = 0; i < s.bandScores.length; i++) {
                Activity a = resultPage(s, s.bandScores[i]);
                assertEquals(s.table + " " + s.bandScores[i], app.getString(s.bandTexts[i]), text(a, R.id.scoredetail));
            }
        }
    }

    @Test
    public void resultPageRestartReadMoreLeaveAndBack() {
        for (Section s : new Section[]{stress(), anxiety(), depression()}) {
            String score = "pref_" + s.p + "score", page = "pref_" + s.p + "page";
            Activity a = resultPage(s, 12);
            // Restart copies the score to lastscore, goes back to page 1 and removes the score key
            // rather than setting it to zero.
            a.findViewById(R.id.restartquiz).performClick();  // restart: keep the score as last score
            a = start(next(a, s.test));
            assertEquals(12, prefs().getInt("pref_" + s.p + "lastscore", -1));
            assertEquals(1, prefs().getInt(page, -1));
            assertFalse(prefs().contains(score));

            a = resultPage(s, 12);
            // Read more opens the info page and sets notJoin.
            a.findViewById(R.id.readmore).performClick();     // read more: the info page
            next(a, s.info);
            assertTrue(prefs().contains(s.notJoin));

            a = resultPage(s, 12);
            // Leave goes to MainActivity and sets score to 0 and page to 1, unlike restart, which
            // removes the score key.
            a.findViewById(R.id.leave).performClick();        // leave: home, run reset
            next(a, MainActivity.class);
            assertEquals(0, prefs().getInt(score, -1));
            assertEquals(1, prefs().getInt(page, -1));

            // Back on question 1 of a run started from the wizard resets it and returns there
            prefs().edit().putInt(score, 3).commit();
            // Built without start() because the wizard extra must be present and nothing is being
            // checked on this launch.
            a = Robolectric.buildActivity(s.test, new Intent(app, s.test).putExtra(s.testExtra, s.testExtra)).setup().get();
            a.onBackPressed();
            next(a, s.select);
            assertEquals(0, prefs().getInt(score, -1));
            // Back further into the test goes to the hub
            prefs().edit().putInt(page, 2).commit();
            // Page 2 with no wizard extra: Back now goes to the Card hub instead of the wizard.
            a = start(s.test);
            a.onBackPressed();
            next(a, Card.class);
        }
    }

    // ---- 5. Personal trigger list ----

    private void add(Section s, String trigger, String scale) {
        Activity a = start(s.add);
        ((EditText) a.findViewById(R.id.stressitem)).setText(trigger);
        ((EditText) a.findViewById(R.id.stressscale)).setText(scale);
        a.findViewById(R.id.addbutton).performClick();
        // A complete entry saves the trigger and opens the list.
        next(a, s.list);
    }

    private void triggerList(Section s) {
        add(s, "work", "7");
        add(s, "exams", "2");
        Activity list = start(s.list);
        ListView lv = list.findViewById(R.id.listView);
        assertEquals(2, lv.getAdapter().getCount());
        TextView first = row(lv, 0).findViewById(R.id.releaseYear);
        // The list is ordered by scale, ascending, so the trigger with scale 2 comes before the
        // one with 7.
        assertEquals("exams", first.getText().toString());   // ordered by scale

        View work = row(lv, 1);
        // Tapping a row opens its checklist, with the trigger's label in the section's label
        // extra.
        lv.performItemClick(work, 1, 1);                    // tap: the trigger's checklist
        assertEquals("work", next(list, s.listOver).getStringExtra(s.labelExtra));

        list = start(s.list);
        lv = list.findViewById(R.id.listView);
        // The long-click listener is called directly. Confirming the dialog deletes the row, shows
        // a toast and starts the list again.
        lv.getOnItemLongClickListener().onItemLongClick(lv, row(lv, 0), 0, 0);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(app.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        next(list, s.list);
        SQLiteDatabase db = app.openOrCreateDatabase(s.db, 0, null);
        // The column has the same name as its table; only the other trigger is left in the
        // database.
        Cursor c = db.rawQuery("select " + s.table + " from " + s.table, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("work", c.getString(0));
        c.close();
        db.close();

        list = start(s.list);                               // the list's own buttons
        list.findViewById(R.id.readmore).performClick();
        next(list, s.info);
        // All three sections' floating button opens the same StressGuide screen.
        list.findViewById(R.id.addmorestressfab).performClick();
        next(list, StressGuide.class);
        list.findViewById(R.id.addmorestress).performClick();
        next(list, s.add);
    }

    @Test
    public void stressTriggerList() {
        triggerList(stress());
    }

    @Test
    public void anxietyTriggerList() {
        triggerList(anxiety());
    }

    @Test
    public void depressionTriggerList() {
        triggerList(depression());
    }

    @Test
    public void addTriggerWithAnEmptyFieldAlerts() {
        for (Section s : new Section[]{stress(), anxiety(), depression()}) {
            for (String[] in : new String[][]{{"", "5"}, {"work", ""}}) {
                Activity a = start(s.add);
                ((EditText) a.findViewById(R.id.stressitem)).setText(in[0]);
                ((EditText) a.findViewById(R.id.stressscale)).setText(in[1]);
                a.findViewById(R.id.addbutton).performClick();
                // Either empty field shows the fillfields alert, starts nothing and leaves the
                // form open.
                assertEquals(app.getString(R.string.fillfields),
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
                assertNull(shadowOf(a).getNextStartedActivity());
                assertFalse(a.isFinishing());
            }
        }
        // No section creates its database file when the input is rejected.
        assertFalse(app.getDatabasePath("stl").exists() || app.getDatabasePath("anx").exists() || app.getDatabasePath("dep").exists());
    }

    // ---- 6. Overcome checklist ----

    private void checklist(Section s) {
        // A tip is ticked when the key made of the trigger label, "pref_", p, "list" and the tip's
        // 1-based number exists.
        String key = "work" + "pref_" + s.p + "list";
        prefs().edit().putInt(key + "1", 1).commit();
        Intent open = new Intent(app, s.listOver).putExtra(s.labelExtra, "work");
        Activity over = start(open);
        ListView lv = over.findViewById(R.id.listView);
        assertEquals(1, lv.getAdapter().getCount());

        // Tapping the only ticked tip opens its item page, with the tip text as the item extra.
        lv.performItemClick(row(lv, 0), 0, 0);              // tap a ticked tip: its page
        Intent toItem = next(over, s.item);
        assertEquals(app.getString(s.tip1), toItem.getStringExtra(s.itemExtra));
        Activity item = start(toItem);
        // The item page stores its state as the string "true" or "false" under the tip text
        // followed by enableKey, and changes the top bar's colour to match.
        String enable = app.getString(s.tip1) + s.enableKey;
        item.findViewById(R.id.yeap).performClick();
        assertEquals("true", prefs().getString(enable, null));
        assertEquals(0xff80d232, ((ColorDrawable) item.findViewById(R.id.laytop).getBackground()).getColor());
        item.findViewById(R.id.maybe).performClick();
        assertEquals("false", prefs().getString(enable, null));
        assertEquals(0xffadadad, ((ColorDrawable) item.findViewById(R.id.laytop).getBackground()).getColor());

        over = start(open);
        over.findViewById(R.id.addmorestress).performClick(); // tick more tips
        ShadowActivity.IntentForResult pick = shadowOf(over).getNextStartedActivityForResult();
        // The picker is started for a result with request code 100.
        assertEquals(100, pick.requestCode);
        Activity picker = start(pick.intent);
        ListView cl = picker.findViewById(R.id.listView1);
        // The picker's boxes show the stored keys: tip 1 ticked, tip 2 not.
        CheckBox one = row(cl, 0).findViewById(R.id.checkBox1), two = row(cl, 1).findViewById(R.id.checkBox1);
        assertTrue(one.isChecked());
        assertFalse(two.isChecked());
        // Unticking removes tip 1's key outright, and ticking writes tip 2's key.
        one.performClick();
        two.performClick();
        assertFalse(prefs().contains(key + "1"));
        assertTrue(prefs().contains(key + "2"));
        picker.findViewById(R.id.sendvalue).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Passing the picker's result back makes the checklist start itself again, and the new
        // instance shows only tip 2.
        shadowOf(over).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Activity reloaded = start(next(over, s.listOver));
        lv = reloaded.findViewById(R.id.listView);
        assertEquals(1, lv.getAdapter().getCount());
        TextView tip = row(lv, 0).findViewById(R.id.releaseYear);
        assertEquals(app.getString(s.tip2), tip.getText().toString());
    }

    @Test
    public void stressOvercomeChecklist() {
        checklist(stress());
    }

    @Test
    public void anxietyOvercomeChecklist() {
        checklist(anxiety());
    }

    @Test
    public void depressionOvercomeChecklist() {
        checklist(depression());
    }
}
