/*
 * Checks under Robolectric that SelectLanguage2, set up on a fresh install, stays open instead of
 * finishing and shows the label "English" on its englishlang view.
 */
package com.ixlania.ir.relaxsho;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void freshInstallShowsLanguagePicker() {
        SelectLanguage2 activity = Robolectric.buildActivity(SelectLanguage2.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("English", ((TextView) activity.findViewById(R.id.englishlang)).getText().toString());
    }
}
