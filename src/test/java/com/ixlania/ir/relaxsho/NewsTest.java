/*
 * Robolectric tests run the News and NewsFA activities through their lifecycle and check what each
 * shows after a successful download, with no network, and after an HTTP error. Before each test,
 * StandInServer is started so that requests made during setup get an answer. Volley delivers
 * responses on the main looper, so waitFor polls a condition while idling that looper. The offline
 * case removes the active network before the activity is built, because the check runs during
 * setup.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News: the list from the stand-in, the offline notice and retry, a server error. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void startStandIn() throws Exception {
        // Runs before every test, so the request each activity sends while being set up has a
        // server to reach.
        StandInServer.start();
    }

    /** Runs the main looper until Volley's answer has been delivered there. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls at most 200 times with a 50 ms sleep each time, about ten seconds in all. Idling
        // the main looper after each sleep lets queued Volley callbacks run, and those callbacks
        // are what make the condition true.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails here with a clear message, not later with a NullPointerException on the
        // unset field.
        assertTrue("no answer from Volley", done.call());
    }

    @Test
    public void newsFromStandInShowsInTheList() throws Exception {
        News news = Robolectric.buildActivity(News.class).setup().get();
        assertEquals(View.GONE, news.noInternetButton.getVisibility());

        // newsArray is only set once the response has been parsed, so a non-null value marks the
        // download as handled.
        waitFor(() -> news.newsArray != null);
        assertEquals(2, news.newsArray.length());
        String shown = news.responseView.getText().toString();
        // Each item should appear as its title, a newline, then its text; the whole shown text is
        // the assert message, so a failure prints it.
        assertTrue(shown, shown.contains("News item 1\nText of news item 1."));
        assertTrue(shown, shown.contains("News item 2\nText of news item 2."));
    }

    @Test
    public void offlineShowsNoticeAndRetryRestartsTheScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info makes the device look offline; this must happen before setup,
        // because the activity checks connectivity while it is being created.
        shadowOf(cm).setActiveNetworkInfo(null);

        News news = Robolectric.buildActivity(News.class).setup().get();
        assertEquals(View.VISIBLE, news.findViewById(R.id.nointernettxt).getVisibility());
        assertEquals(View.VISIBLE, news.noInternetButton.getVisibility());

        news.noInternetButton.performClick();
        // Retry finishes this instance and starts a new News, so the connectivity check runs again
        // from the start.
        assertTrue(news.isFinishing());
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(News.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverErrorReachesTheErrorListenerAndShows() throws Exception {
        // The field is changed on the activity before setup, so the new URL is already in place
        // when setup sends the request.
        ActivityController<NewsFA> controller = Robolectric.buildActivity(NewsFA.class);
        // A news file the stand-in doesn't have: it answers 404.
        ReflectionHelpers.setField(controller.get(), "newsUrl",
                "http://relax.example/MobSer/relaxsho/api_news_missing.json");
        NewsFA news = controller.setup().get();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A toast starting with a Volley error class name shows the error listener ran; the null
        // newsArray and empty view show the success path did not.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error: com.android.volley."));
        assertEquals(null, news.newsArray);
        assertEquals("", news.responseView.getText().toString());
    }
}
