/*
 * Runs the self-improvement screens under Robolectric: the home tile's route through HealthIntro,
 * the SelfImpro card list, Successmind's step pages and the camera backdrop on several screens.
 * Successmind reads its step from the pref_success preference, so step() writes it before building
 * the screen, and tests read it back after each move. A move finishes the screen and starts a
 * fresh Successmind instead of updating in place. Time is driven by idling the main looper by
 * fixed amounts, which runs the intro delay, long presses and step timers.
 */
package com.ixlania.ir.relaxsho;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Self-improvement cards and the success-mind steps. */
@RunWith(RobolectricTestRunner.class)
public class SelfImproTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Takes the next started activity off the queue; a second call returns the one after it, or
     * null.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Checking for null first makes a missing start report the expected class instead of throwing
     * a NullPointerException.
     */
    private static void assertOpens(Class<?> target, Intent intent) {
        assertNotNull("nothing started, expected " + target.getSimpleName(), intent);
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), target), intent.getComponent());
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Both timestamps are the current uptime, so a DOWN followed by an UP is a tap unless the
     * looper is idled between them.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * DOWN and UP only, with no moves between; 300 to 100 is the left swipe that goes to the next
     * step and 100 to 300 the right swipe that goes back.
     */
    private static void swipe(Activity a, float fromX, float toX) {
        touch(a.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, fromX, 200);
        touch(a.getWindow().getDecorView(), MotionEvent.ACTION_UP, toX, 200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Stores step n where Successmind reads it, then builds the screen.
     */
    private Successmind step(int n) {
        prefs().edit().putInt("pref_success", n).commit();
        return open(Successmind.class, new Intent(app, Successmind.class));
    }

    // Home's selfimpro tile -> HealthIntro (first tap of the day) -> SelfImpro; a card tap opens Successmind.
    @Test
    public void homeTileOpensCardsAndCardTapOpensItsStep() {
        MainActivity home = open(MainActivity.class, new Intent());
        home.findViewById(R.id.selfimpro).performClick();
        Intent toIntro = next(home);
        assertOpens(HealthIntro.class, toIntro);
        // The selfimpro extra tells HealthIntro to forward to SelfImpro once its delay ends.
        assertTrue(toIntro.hasExtra("selfimpro"));
        HealthIntro intro = open(HealthIntro.class, toIntro);
        // 3600 ms covers the intro's delay, after which it finishes and starts SelfImpro.
        idle(3600);
        assertTrue(intro.isFinishing());
        assertOpens(SelfImpro.class, next(intro));
        // The second tap on the same day goes straight to SelfImpro, skipping the intro.
        home.findViewById(R.id.selfimpro).performClick();
        assertOpens(SelfImpro.class, next(home));

        SelfImpro cards = open(SelfImpro.class, new Intent(app, SelfImpro.class));
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.recycler_view);
        assertEquals(74, list.getAdapter().getItemCount());
        // The counter shows the card count followed by the item string, here 74.
        assertEquals("74 " + cards.getString(R.string.item), text(cards, R.id.countitem));
        // The card at position 1 has title r2, so positions are one less than step numbers and
        // tapping it stores step 2.
        View card = list.getLayoutManager().findViewByPosition(1);
        assertNotNull("card 1 not laid out", card);
        assertEquals(cards.getString(R.string.r2), ((TextView) card.findViewById(R.id.title)).getText().toString());
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        assertEquals(2, prefs().getInt("pref_success", 0));
        assertOpens(Successmind.class, next(cards));

        // a long press shows the card menu instead
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Holding the touch for 1000 ms without an UP lets the long press fire; no screen may
        // start.
        idle(1000);
        assertNull(next(cards));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no card menu", popup);
        assertTrue(popup.isShowing());
        // Builds the expected menu from the same menu_card resource so its size and first title
        // can be compared with the popup's list.
        Menu expected = new android.widget.PopupMenu(cards, card).getMenu();
        cards.getMenuInflater().inflate(R.menu.menu_card, expected);
        ListAdapter shown = findList(popup.getContentView()).getAdapter();
        assertEquals(expected.size(), shown.getCount());
        assertEquals(expected.getItem(0).getTitle().toString(), shown.getItem(0).toString());
    }

    /**
     * Depth-first search for the first ListView under v, or null; the popup's list sits somewhere
     * inside its content view.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    // The stored step is shown, next (button or left swipe) goes up, 75 wraps to 1, previous goes down and closes at 1.
    @Test
    public void stepsMoveForwardWrapAndBack() {
        // 74 is the last step; next stores 75, and a Successmind opened with 75 stores 1 and
        // restarts at once, which makes the wrap.
        Successmind s = step(74);
        assertEquals(s.getString(R.string.r74), text(s, R.id.namelabel));
        s.findViewById(R.id.nextpage).performClick();
        assertEquals(75, prefs().getInt("pref_success", 0));
        assertTrue(s.isFinishing());
        Intent again = next(s);
        assertOpens(Successmind.class, again);

        Successmind wrapped = open(Successmind.class, again);
        assertEquals(1, prefs().getInt("pref_success", 0));
        assertTrue(wrapped.isFinishing());
        assertOpens(Successmind.class, next(wrapped));

        Successmind first = step(1);
        assertEquals(first.getString(R.string.r1), text(first, R.id.namelabel));
        swipe(first, 300, 100);
        assertEquals(2, prefs().getInt("pref_success", 0));
        assertOpens(Successmind.class, next(first));

        Successmind second = step(2);
        swipe(second, 100, 300);
        assertEquals(1, prefs().getInt("pref_success", 0));
        assertOpens(Successmind.class, next(second));

        Successmind back = step(1);
        // At step 1, previous finishes without starting another step and leaves the stored step at
        // 1.
        back.findViewById(R.id.prepage).performClick();
        assertTrue(back.isFinishing());
        assertNull(next(back));
        assertEquals(1, prefs().getInt("pref_success", 0));
    }

    // Rule: each step's timer sets that step's title rNa on every tick and starts again when it ends.
    @Test
    public void everyStepTimerShowsItsOwnTitleAndKeepsRunning() throws Exception {
        for (int n = 1; n <= 74; n++) {
            Successmind s = step(n);
            // One second lets the step timer's first tick set the title.
            idle(1000);
            // Resolves R.string.rNa by reflection, for example r22a when n is 22.
            int title = R.string.class.getField("r" + n + "a").getInt(null);
            assertEquals("step " + n, s.getString(title), text(s, R.id.yogatitle));
            s.finish();
        }
        Successmind s = step(22);
        // The title is blanked after 8500 ms; 1500 ms more must bring r22a back, showing the timer
        // is still setting it at the 10-second mark.
        idle(8500);
        ((TextView) s.findViewById(R.id.yogatitle)).setText("");
        idle(1500);
        assertEquals(s.getString(R.string.r22a), text(s, R.id.yogatitle));
    }

    /** Every screen with a photo backdrop shows the picture the camera returns. */
    @Test
    public void aPhotoFromTheCameraBecomesTheBackdrop() {
        // Each of these screens has an R.id.backdrop image view.
        Class<?>[] screens = {SelfImpro.class, Card.class, DailyPlanner.class, ClockPage.class, ClockPage2.class};
        for (Class<?> cls : screens) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) cls, new Intent(app, cls));
            // Granting the camera permission for request code 1234 must start the image-capture
            // intent.
            a.onRequestPermissionsResult(1234, new String[]{Manifest.permission.CAMERA},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
            Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
            // Returns a 4x3 bitmap under the data extra; the backdrop must show that very object,
            // compared by reference.
            shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            Drawable shown = ((ImageView) a.findViewById(R.id.backdrop)).getDrawable();
            assertTrue(cls.getSimpleName(), shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap() == photo);
        }
    }
}
