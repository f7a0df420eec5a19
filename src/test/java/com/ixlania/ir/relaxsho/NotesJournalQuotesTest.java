/*
 * Robolectric tests walk the notes, journal and quotes screens as a user would: they click views,
 * take each started intent, build the target activity from it, and read dialogs, toasts and SQLite
 * tables to check the outcome. Robolectric does not launch the next activity on its own, so next
 * pulls the started intent and asserts its class. The databases persist across activities within a
 * test, so a later screen sees rows an earlier one wrote. setUp gives MediaPlayer media info so
 * the quotes sound can be played.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notes, journal and quotes. */
@RunWith(RobolectricTestRunner.class)
public class NotesJournalQuotesTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every data source reports a 1000 ms duration and no preparation delay, so players
        // created by the screens can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void idle() {
        // Runs pending main-looper tasks, such as list layout or actions posted by dialog buttons.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a, Class<?> expected) {
        // Asserts which class the activity last started and returns its intent for the caller to
        // build; if nothing was started, getComponent is called on null and throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String dialogMessage() {
        // Reads the most recent AlertDialog, so it only checks the right dialog when called
        // straight after the click that shows it.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Opens a row's editor the way the list does: for a result, so the editor shows delete. */
    private static <T extends Activity> T openForResult(Class<T> c, Intent i) {
        org.robolectric.android.controller.ActivityController<T> ctl = Robolectric.buildActivity(c, i);
        // The calling activity must be set before setup(), because onCreate runs inside setup.
        shadowOf(ctl.get()).setCallingActivity(new ComponentName(ctl.get(), Note_List.class));
        return ctl.setup().get();
    }

    private static View row(Activity a, int pos) {
        ListView lv = a.findViewById(R.id.listView);
        // Idling first lets the ListView lay out its rows; before layout, getChildAt can return
        // null.
        idle();
        return lv.getChildAt(pos);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private int count(String db, String sql) {
        // Opens the database by name in the same private storage the screens use; only the number
        // of rows returned matters.
        SQLiteDatabase d = app.openOrCreateDatabase(db, Context.MODE_PRIVATE, null);
        Cursor c = d.rawQuery(sql, null);
        int n = c.getCount();
        c.close();
        d.close();
        return n;
    }

    private Add_Note newNote(String name, String note) {
        Note_List list = Robolectric.buildActivity(Note_List.class).setup().get();
        list.findViewById(R.id.addnote).performClick();
        Add_Note add = Robolectric.buildActivity(Add_Note.class, next(list, Add_Note.class)).setup().get();
        ((EditText) add.findViewById(R.id.getNAME)).setText(name);
        ((EditText) add.findViewById(R.id.getNote)).setText(note);
        add.findViewById(R.id.sendvalue).performClick();
        return add;
    }

    @Test
    public void notesAreAddedListedNewestFirstEditedAndDeleted() {
        // An empty title is refused with the fillall dialog and nothing is stored, which the later
        // total of two notes relies on.
        newNote("", "milk");
        assertEquals(app.getString(R.string.fillall), dialogMessage());
        Add_Note add = newNote("shopping", "milk");
        assertEquals("shopping " + app.getString(R.string.added), dialogMessage());
        // Confirming the added dialog runs its positive handler, which, once the looper is idled,
        // starts Note_List from the editor.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        next(add, Note_List.class);
        newNote("call", "mum");

        Note_List list = Robolectric.buildActivity(Note_List.class).setup().get();
        // call was added after shopping, so it is at position 0: newest first.
        View first = row(list, 0);
        assertEquals("call", text(first, R.id.releaseYear));
        assertEquals("shopping", text(row(list, 1), R.id.releaseYear));
        ListView lv = list.findViewById(R.id.listView);
        lv.performItemClick(first, 0, 0);
        // A row opens the editor for a result; this same intent is reused below for the delete
        // pass.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;

        Add_Note editor = openForResult(Add_Note.class, edit);
        assertEquals("mum", ((EditText) editor.findViewById(R.id.getNote)).getText().toString());
        ((EditText) editor.findViewById(R.id.getNote)).setText("dad");
        editor.findViewById(R.id.sendvalue).performClick();
        assertEquals(app.getString(R.string.updated) + " ", ShadowToast.getTextOfLatestToast());
        next(editor, Note_List.class);
        assertEquals(2, count("pdb", "select * from notes"));
        // SQLite's = is case-sensitive, so this expects the edited row to be stored with the title
        // Call and the text dad.
        assertEquals(1, count("pdb", "select * from notes where notetitle='Call' and notemsg='dad'"));

        Add_Note deleter = openForResult(Add_Note.class, edit);
        // A new editor built from the same intent targets the same row, so delete removes the
        // edited note and leaves shopping.
        deleter.findViewById(R.id.deletevalue).performClick();
        assertEquals(app.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        next(deleter, Note_List.class);
        assertEquals(0, count("pdb", "select * from notes where notemsg='dad'"));
        assertEquals(1, count("pdb", "select * from notes"));
    }

    @Test
    public void journalTakesOneRatedEntryPerDayThatCanBeChangedOrDeleted() {
        Note_List notes = Robolectric.buildActivity(Note_List.class).setup().get();
        notes.findViewById(R.id.journal).performClick();
        Journal_List list = Robolectric.buildActivity(Journal_List.class, next(notes, Journal_List.class)).setup().get();
        list.findViewById(R.id.addjournal).performClick();
        Add_Journal add = Robolectric.buildActivity(Add_Journal.class, next(list, Add_Journal.class)).setup().get();
        // A rating is chosen but the text is left empty, so the first send is refused.
        add.findViewById(R.id.rate3).performClick();
        add.findViewById(R.id.sendvalue).performClick();
        assertEquals(app.getString(R.string.fillall), dialogMessage()); // no text yet
        ((EditText) add.findViewById(R.id.getNote)).setText("a calm day");
        add.findViewById(R.id.sendvalue).performClick();
        assertEquals(app.getString(R.string.journaladded), dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Built from the intent that Add_Journal started, this list reads the new row.
        list = Robolectric.buildActivity(Journal_List.class, next(add, Journal_List.class)).setup().get();
        View first = row(list, 0);
        assertEquals("a calm day", text(first, R.id.title));
        // The row shows the rating as plain text, here 3 from rate3.
        assertEquals("3", text(first, R.id.portplc));
        list.findViewById(R.id.addjournal).performClick(); // a second entry today is refused
        assertEquals(app.getString(R.string.journalfound2), dialogMessage());
        // While today's entry exists, add shows journalfound2 and starts nothing, so no next
        // activity is recorded.
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        ((ListView) list.findViewById(R.id.listView)).performItemClick(first, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        Add_Journal editor = openForResult(Add_Journal.class, open);
        assertEquals("3", ((EditText) editor.findViewById(R.id.getNAME)).getText().toString());
        // An existing entry opens with send hidden; a long click on the text shows send so the
        // entry can be edited.
        assertEquals(View.GONE, editor.findViewById(R.id.sendvalue).getVisibility());
        editor.findViewById(R.id.getNote).performLongClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.sendvalue).getVisibility());
        ((EditText) editor.findViewById(R.id.getNote)).setText("a good day");
        ((EditText) editor.findViewById(R.id.getNAME)).setText(""); // an edit without a rating is refused
        editor.findViewById(R.id.sendvalue).performClick();
        assertEquals(app.getString(R.string.fillall), dialogMessage());
        // rate5 fills the emptied rating field, so this send passes the check and stores rate 5.
        editor.findViewById(R.id.rate5).performClick();
        editor.findViewById(R.id.sendvalue).performClick();
        next(editor, Journal_List.class);
        assertEquals(1, count("Journals", "select * from jrn where jtitle='a good day' and rate='5'"));

        Add_Journal deleter = openForResult(Add_Journal.class, open);
        deleter.findViewById(R.id.deletevalue).performClick();
        next(deleter, Journal_List.class);
        // Deleting the only entry leaves the jrn table empty.
        assertEquals(0, count("Journals", "select * from jrn"));
    }

    @Test
    public void quotesShowOnShakeOrLongPressAndAreSavedOnce() {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is registered before Quotes is built, so the activity finds it and
        // registers its listener during setup.
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).addSensor(accel);
        Quotes q = Robolectric.buildActivity(Quotes.class).setup().get();
        TextView quote = q.findViewById(R.id.shakequotes);
        // Saving before any quote has been shown gives the shakefirst2 dialog.
        q.findViewById(R.id.favquotes).performClick(); // nothing shown yet
        assertEquals(app.getString(R.string.shakefirst2), dialogMessage());

        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accel).setValues(new float[]{9.8f, 9.8f, 9.8f}).setTimestamp(1).build());
        // Readings of 9.8 on each axis do not count as a shake, so the prompt text stays; a
        // reading of 30 on one axis does, and replaces it.
        assertEquals(app.getString(R.string.shaketosee), quote.getText().toString()); // a gentle tilt is no shake
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accel).setValues(new float[]{30f, 0f, 0f}).setTimestamp(2).build());
        assertNotEquals(app.getString(R.string.shaketosee), quote.getText().toString());

        q.findViewById(R.id.favquotes).performClick();
        assertEquals(app.getString(R.string.added), dialogMessage());
        q.findViewById(R.id.favquotes).performClick();
        // Saving the same quote twice is refused with alreadyquotes, and qdb keeps a single row.
        assertEquals(app.getString(R.string.alreadyquotes), dialogMessage());
        assertEquals(1, count("qdb", "select * from quotes"));
        // The saved quote is kept before the long press replaces the shown text, so the list check
        // can compare against it.
        String saved = quote.getText().toString();

        q.findViewById(R.id.shakescreen).performLongClick();
        assertTrue(quote.getText().length() > 0);
        q.findViewById(R.id.quoteslist).performClick();
        Quotes_List list = Robolectric.buildActivity(Quotes_List.class, next(q, Quotes_List.class)).setup().get();
        // The first Quotes_List row holds the quote saved above.
        assertEquals(saved, text(row(list, 0), R.id.title));
    }

    @Test
    public void quotesSoundTogglesAndIsRemembered() {
        Quotes q = Robolectric.buildActivity(Quotes.class).setup().get();
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // On first open the preference reads 1, and SoundPlayer.player plays the quotes raw
        // resource in a loop.
        assertEquals(1, prefs.getInt("pref_quotessound", 0));
        assertEquals(R.raw.quotes, shadowOf(SoundPlayer.player).getSourceResId());
        assertTrue(SoundPlayer.player.isPlaying() && SoundPlayer.player.isLooping());
        q.findViewById(R.id.quotessound).performClick();
        assertFalse(SoundPlayer.player.isPlaying());
        // Each toggle flips the stored value between 1 and 2 and starts or stops the player to
        // match.
        assertEquals(2, prefs.getInt("pref_quotessound", 0));
        // SoundPlayer.player is a static field shared by every Quotes instance, so this reopened
        // screen's reading of 2 shows up in the same player staying stopped.
        Robolectric.buildActivity(Quotes.class).setup(); // stays silent when reopened
        assertFalse(SoundPlayer.player.isPlaying());
        q.findViewById(R.id.quotessound).performClick();
        assertTrue(SoundPlayer.player.isPlaying());
        assertEquals(1, prefs.getInt("pref_quotessound", 0));
    }
}
