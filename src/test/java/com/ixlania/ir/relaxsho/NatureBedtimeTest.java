package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nature scenes, their list and downloads, the bedtime library and its player. */
@RunWith(RobolectricTestRunner.class)
public class NatureBedtimeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * The default locale is captured here so restoreLocale can undo the Locale.setDefault calls of
     * the bedtime tests.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Downloads run on the calling thread; their results come back through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The host's player: every source is a playable one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private File file(String name) {
        return new File(app.getFilesDir(), name);
    }

    private void store(String... names) throws Exception {
        // Each stored file holds only the bytes of "old", so a later match with the served bytes
        // proves the file was overwritten.
        for (String name : names) Files.write(file(name).toPath(), "old".getBytes());
    }

    private static byte[] served(String path) throws Exception {
        return Files.readAllBytes(new File("stubs/www/" + path).toPath());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void offline() {
        // A null active network is the state the screens treat as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The screen finished and started a fresh copy of the given one. */
    private static void assertRestarted(Activity activity, Class<?> screen) {
        assertTrue(activity.isFinishing());
        // The started Intent is taken off the queue, so each call checks one launch.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertSource(String expected, MediaPlayer player) {
        // DataSource.toDataSource puts the expected string into the form ShadowMediaPlayer
        // records, so both file paths and android.resource URIs can be compared.
        assertEquals(DataSource.toDataSource(expected), ((ShadowMediaPlayer) shadowOf(player)).getDataSource());
    }

    private static Map<String, ?> sceneKeys(SharedPreferences prefs) {
        Map<String, ?> all = prefs.getAll();
        // Keeps only the eight scene keys, so the result shows which scenes are selected.
        all.keySet().retainAll(java.util.Arrays.asList("pref_ar", "pref_rf", "pref_bo", "pref_wr",
                "pref_pop", "pref_fbs", "pref_cf", "pref_shore"));
        return all;
    }

    /** Builds Nature and creates its surface, as the host does when the window shows. */
    private Nature playNature(Intent intent) {
        Nature nature = Robolectric.buildActivity(Nature.class, intent).setup().get();
        // Robolectric does not create the surface by itself; calling each registered
        // surfaceCreated callback lets Nature attach its video player.
        SurfaceHolder holder = ((ShadowSurfaceView) shadowOf(nature.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return nature;
    }

    private static void assertLoopsPlaying(MediaPlayer player, String expectedSource) {
        assertNotNull(player);
        assertSource(expectedSource, player);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
    }

    @Test
    public void natureLoopsTheChosenStoredScene() throws Exception {
        store("bo.mp4", "bom.mp3", "shore.mp4", "shorem.mp3");
        // pref_bo comes before pref_shore in the order Nature looks for them.
        prefs.edit().putInt("pref_shore", 0).putInt("pref_bo", 0).commit();

        Nature nature = playNature(new Intent(app, Nature.class));
        // The video player is private, so it is read by reflection, unlike the audioPlayer field.
        MediaPlayer video = ReflectionHelpers.getField(nature, "videoPlayer");
        assertLoopsPlaying(video, file("bo.mp4").getAbsolutePath());
        assertLoopsPlaying(nature.audioPlayer, file("bom.mp3").getAbsolutePath());
    }

    @Test
    public void natureFallsBackToTheBundledVideoAndRawAudio() throws Exception {
        String res = "android.resource://" + app.getPackageName() + "/";
        assertEquals(2131034112, R.raw.ar);

        Nature bundled = playNature(new Intent(app, Nature.class));
        assertLoopsPlaying(ReflectionHelpers.getField(bundled, "videoPlayer"), res + R.raw.ar);
        assertLoopsPlaying(bundled.audioPlayer, res + R.raw.arm);

        // A stored scene without its stored audio plays the raw track of that scene.
        store("rf.mp4");
        prefs.edit().putInt("pref_rf", 0).commit();
        Nature rf = playNature(new Intent(app, Nature.class));
        assertLoopsPlaying(ReflectionHelpers.getField(rf, "videoPlayer"), file("rf.mp4").getAbsolutePath());
        assertLoopsPlaying(rf.audioPlayer, res + R.raw.rfm);
    }

    @Test
    public void listSelectsAStoredSceneAndOpensNature() throws Exception {
        Nature nature = Robolectric.buildActivity(Nature.class).setup().get();
        // The fab opens ListNature, and the same Intent is used to build the list as it would be
        // started from Nature.
        nature.fab.performClick();
        Intent toList = shadowOf(nature).getNextStartedActivity();
        assertEquals(ListNature.class.getName(), toList.getComponent().getClassName());

        store("shore.mp4", "shorem.mp3");
        // pref_ar is set first, to show that choosing shore removes the other scene keys and
        // leaves only pref_shore.
        prefs.edit().putInt("pref_ar", 0).commit();
        ListNature list = Robolectric.buildActivity(ListNature.class, toList).setup().get();
        list.shoreButton.performClick();
        assertEquals(java.util.Collections.singleton("pref_shore"), sceneKeys(prefs).keySet());
        Intent toNature = shadowOf(list).getNextStartedActivity();
        assertEquals(Nature.class.getName(), toNature.getComponent().getClassName());
        // The extra that tells Nature the stored audio is there.
        assertTrue(toNature.hasExtra("pref_shorehigh"));

        // "ar" selects the bundled scene.
        list = Robolectric.buildActivity(ListNature.class).setup().get();
        // ar needs no stored file: the tap selects it and opens Nature at once.
        list.arButton.performClick();
        assertEquals(java.util.Collections.singleton("pref_ar"), sceneKeys(prefs).keySet());
        assertEquals(Nature.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sceneWithOnlyItsVideoOffersTheAudioOrPlaysWithout() throws Exception {
        store("wr.mp4");
        ListNature list = Robolectric.buildActivity(ListNature.class).setup().get();
        // With wr.mp4 stored but wrm.mp3 missing, a dialog offers the audio: the neutral button
        // selects the scene and opens Nature, and the positive one downloads wrm.mp3 and restarts
        // the list.
        list.wrButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.notnow), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(java.util.Collections.singleton("pref_wr"), sceneKeys(prefs).keySet());
        assertEquals(Nature.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        list = Robolectric.buildActivity(ListNature.class).setup().get();
        list.wrButton.performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.okdl), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals(served("dl.downloads.example/app/nature/wrm.mp3"), Files.readAllBytes(file("wrm.mp3").toPath()));
        assertEquals(app.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast());
        assertRestarted(list, ListNature.class);
    }

    @Test
    public void sceneWithoutVideoDownloadsItAndTheDownloadCanBeCancelled() throws Exception {
        ListNature list = Robolectric.buildActivity(ListNature.class).setup().get();
        // With no cf.mp4, the tap shows loadingDialog and downloads the video; the idle delivers
        // the result, which closes the dialog, shows the downloaded toast and restarts the list.
        list.cfButton.performClick();
        assertTrue(list.loadingDialog.isShowing());
        idle();
        assertFalse(list.loadingDialog.isShowing());
        assertArrayEquals(served("dl.soundhost.example/relaxsho/nature/cf.mp4"), Files.readAllBytes(file("cf.mp4").toPath()));
        assertEquals(app.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast());
        assertRestarted(list, ListNature.class);

        // A download still running when its progress dialog is cancelled leaves no partial video.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // The no-op executor never runs the task, so this download stays pending until its dialog
        // is cancelled.
        list = Robolectric.buildActivity(ListNature.class).setup().get();
        list.rfButton.performClick();
        assertTrue(list.loadingDialog.isShowing());
        list.rfButton.performClick(); // a second tap while it runs leaves the running download alone
        // rf.mp4 is written while the download is pending, so its absence after the cancel shows
        // that the cancel deletes the video file.
        store("rf.mp4");
        list.loadingDialog.cancel();
        idle();
        assertFalse(file("rf.mp4").exists());
        assertRestarted(list, ListNature.class);
    }

    @Test
    public void longPressDownloadsTheSceneAgainAndOfflineRestartsTheList() throws Exception {
        store("bo.mp4", "bom.mp3");
        ListNature list = Robolectric.buildActivity(ListNature.class).setup().get();
        // A long press downloads bo.mp4 again over the stored copy and deletes bom.mp3.
        list.boButton.performLongClick();
        idle();
        assertArrayEquals(served("dl.downloads.example/app/nature/bo.mp4"), Files.readAllBytes(file("bo.mp4").toPath()));
        assertFalse(file("bom.mp3").exists());
        assertRestarted(list, ListNature.class);

        // Offline, a tap shows the interneterror toast, writes no file and restarts the list.
        offline();
        list = Robolectric.buildActivity(ListNature.class).setup().get();
        list.popButton.performClick();
        assertEquals(app.getString(R.string.interneterror), ShadowToast.getTextOfLatestToast());
        assertFalse(file("pop.mp4").exists());
        assertRestarted(list, ListNature.class);
    }

    @Test
    public void bedtimePlaysAStoredTrackAndDownloadsAMissingOne() throws Exception {
        // Under an English default locale, the story is fetched as the file with the eng suffix.
        Locale.setDefault(Locale.ENGLISH);
        store("whitenoise.mp3");
        BedTime bedTime = Robolectric.buildActivity(BedTime.class).setup().get();
        // whitenoise.mp3 is already stored, so the tap opens WhiteNoise with an extra named after
        // the track instead of downloading it.
        bedTime.noiseButton2.performClick();
        Intent play = shadowOf(bedTime).getNextStartedActivity();
        assertEquals(WhiteNoise.class.getName(), play.getComponent().getClassName());
        assertTrue(play.hasExtra("whitenoise"));

        bedTime.bedtimeStoryButton11.performClick();
        idle();
        assertArrayEquals(served("dl.sleepstories.example/app/stories/laughtereng.mp3"),
                Files.readAllBytes(file("laughtereng.mp3").toPath()));
        assertEquals(app.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast());
        assertRestarted(bedTime, BedTime.class);
    }

    @Test
    public void bedtimePicksThePersianFileUnderPersian() throws Exception {
        // Under a fa locale the same button downloads the file without the eng suffix, and the
        // English one is never fetched.
        Locale.setDefault(new Locale("fa"));
        BedTime bedTime = Robolectric.buildActivity(BedTime.class).setup().get();
        bedTime.bedtimeStoryButton11.performClick();
        idle();
        assertArrayEquals(served("dl.sleepstories.example/app/stories/laughter.mp3"),
                Files.readAllBytes(file("laughter.mp3").toPath()));
        assertFalse(file("laughtereng.mp3").exists());
    }

    @Test
    public void bedtimeLongPressRedownloadsAndFailuresAndOfflineRestart() throws Exception {
        store("pinknoise.mp3");
        BedTime bedTime = Robolectric.buildActivity(BedTime.class).setup().get();
        // A long press downloads pinknoise.mp3 again, replacing the stored copy.
        bedTime.noiseButton3.performLongClick();
        idle();
        assertArrayEquals(served("downloads.example/stories/pinknoise.mp3"), Files.readAllBytes(file("pinknoise.mp3").toPath()));
        assertRestarted(bedTime, BedTime.class);

        // The media host can't be reached: the download fails and leaves no file behind.
        String proxyPort = System.getProperty("http.proxyPort");
        // Binding port 0 takes a free port, and closing the socket at once leaves that port
        // refusing connections, so a proxy set to it makes the download fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            bedTime = Robolectric.buildActivity(BedTime.class).setup().get();
            bedTime.noiseButton2.performClick();
            idle();
        } finally {
            // The previous proxy port is put back in finally, so downloads in the rest of the test
            // still reach their files.
            System.setProperty("http.proxyPort", proxyPort);
        }
        // A failed download shows the downloadfailed toast, leaves no whitenoise.mp3 and restarts
        // BedTime.
        assertEquals(app.getString(R.string.downloadfailed), ShadowToast.getTextOfLatestToast());
        assertFalse(file("whitenoise.mp3").exists());
        assertRestarted(bedTime, BedTime.class);

        offline();
        bedTime = Robolectric.buildActivity(BedTime.class).setup().get();
        bedTime.relaxButton2.performClick();
        assertEquals(app.getString(R.string.interneterror), ShadowToast.getTextOfLatestToast());
        assertFalse(file("breathe.mp3").exists());
        assertRestarted(bedTime, BedTime.class);
    }

    @Test
    public void whiteNoisePlaysTheNamedTrackOnceOrFinishes() throws Exception {
        store("laughtereng.mp3");
        // The extra's key and value both name the track; WhiteNoise shows the bedtimestories11
        // title and plays the stored file once, without looping.
        WhiteNoise player = Robolectric.buildActivity(WhiteNoise.class,
                new Intent(app, WhiteNoise.class).putExtra("laughtereng", "laughtereng")).setup().get();
        assertEquals(app.getString(R.string.bedtimestories11), ((TextView) player.findViewById(R.id.whitenoise)).getText().toString());
        assertSource(file("laughtereng.mp3").getAbsolutePath(), player.mediaPlayer);
        assertFalse(player.mediaPlayer.isLooping());
        // Started, and played through once to the end of the one-second clip.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, ((ShadowMediaPlayer) shadowOf(player.mediaPlayer)).getState());
        // The GIF keeps playing after the track has completed, and the screen stays open.
        assertTrue(((GifDrawable) player.gifView.getBackground()).isPlaying());
        assertFalse(player.isFinishing());

        // Started with no extra at all, WhiteNoise finishes at once.
        WhiteNoise none = Robolectric.buildActivity(WhiteNoise.class).setup().get();
        assertTrue(none.isFinishing());
    }
}
