/*
 * Plays a looping background video on a SurfaceView and a looping audio track, both picked by
 * which scene key is present in the default SharedPreferences. onCreate applies the saved locale
 * before it inflates the layout, creates the video player and registers the activity as the
 * surface callback. No media work happens until surfaceCreated supplies a surface. surfaceCreated
 * chooses and starts both players, surfaceDestroyed releases only the audio player, and onDestroy
 * releases whatever is still held. Extras on the launch intent decide whether audio is taken from
 * the app's files directory when the downloaded track is absent.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class Nature extends Activity implements SurfaceHolder.Callback {


    /**
     * Null until surfaceCreated builds it, and set back to null after each release so later
     * lifecycle callbacks can tell whether a player is still held.
     */
    MediaPlayer audioPlayer;
    /**
     * Created once in onCreate and reused each time the surface is recreated; surfaceCreated
     * resets it before it loads a new source.
     */
    private MediaPlayer videoPlayer = null;
    SurfaceView surfaceView = null;
    FloatingActionButton fab;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    Uri backgroundAudioUri;
    private int state = 0;
    File audioFile;
    String audioPath;
    /**
     * The intent that started the activity; its extras hold the per-scene keys that are checked
     * when a downloaded audio file is not on disk.
     */
    Intent launchIntent;


    /**
     * Reads the key languageToLoad from the private language preferences file; when the key is
     * missing, the default value makes setLanguage skip all work.
     */
    public void loadLanguage() {

        SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
        String language = languagePrefs.getString("languageToLoad", "");
        setLanguage(language);
    }

    /**
     * Applies the language code to the process default locale and to this activity's resources, so
     * resources looked up afterwards resolve in that language; this is why onCreate calls it
     * before setContentView. The branch depends on the SDK level: below 24, a new Configuration
     * holding only the locale is pushed through the base context; from 24 on, the current resource
     * configuration is edited with setLocale.
     */
    public void setLanguage(String language) {
        if (!language.equalsIgnoreCase("")) {
            // The code is stored before it is applied, under the key Language in the same
            // preferences file.
            saveLanguage(language);
            if (Build.VERSION.SDK_INT < 24) {

                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());

            } else if (Build.VERSION.SDK_INT == 24) {

                Locale locale = new Locale(language);

                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                Locale locale = new Locale(language);

                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
    }

    /**
     * Persists the code with commit(), which writes synchronously and blocks the calling thread
     * until the write is done.
     */
    public void saveLanguage(String language) {

        SharedPreferences languagePrefs = getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = languagePrefs.edit();

        editor.putString("Language", language);
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the layout would be inflated with the previous
        // locale's resources.
        loadLanguage();
        setContentView(R.layout.newact);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        launchIntent = getIntent();
        // The video player must exist before the surface callback is registered, because
        // surfaceCreated calls setDisplay on it straight away.
        videoPlayer = new MediaPlayer();

        surfaceView = (SurfaceView) findViewById(R.id.surface);
        surfaceView.getHolder().addCallback(this);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new NatureFabClickListener(this));
    }

    @Override
    public void onDestroy() {

        // Either player may already be null, for example the audio player after surfaceDestroyed,
        // so each release is guarded and followed by nulling to avoid a second release.
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Selects the video by testing whether a scene key exists, not what its value is, in a fixed
     * order: ar, rf, bo, wr, pop, fbs, cf, shore; the first key present wins. For example, with
     * both pref_bo and pref_pop stored, the video is bo.mp4 from the files directory. pref_ar and
     * the no-key case both use the bundled resource, and every other scene reads an .mp4 from
     * getFilesDir().
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        videoPlayer.setDisplay(holder);

        // 2131034112 is the id of the bundled default video
        if (prefs.contains("pref_ar")) {
            backgroundAudioUri = Uri.parse("android.resource://" + getPackageName() + "/2131034112");
        } else if (prefs.contains("pref_rf")) {
            backgroundAudioUri = Uri.parse((getFilesDir().getAbsolutePath()) + "/rf.mp4");
        } else if (prefs.contains("pref_bo")) {
            backgroundAudioUri = Uri.parse((getFilesDir().getAbsolutePath()) + "/bo.mp4");
        } else if (prefs.contains("pref_wr")) {
            backgroundAudioUri = Uri.parse((getFilesDir().getAbsolutePath()) + "/wr.mp4");
        } else if (prefs.contains("pref_pop")) {
            backgroundAudioUri = Uri.parse((getFilesDir().getAbsolutePath()) + "/pop.mp4");
        } else if (prefs.contains("pref_fbs")) {
            backgroundAudioUri = Uri.parse((getFilesDir().getAbsolutePath()) + "/fbs.mp4");
        } else if (prefs.contains("pref_cf")) {
            backgroundAudioUri = Uri.parse((getFilesDir().getAbsolutePath()) + "/cf.mp4");
        } else if (prefs.contains("pref_shore")) {
            backgroundAudioUri = Uri.parse((getFilesDir().getAbsolutePath()) + "/shore.mp4");
        }
        else {
            backgroundAudioUri = Uri.parse("android.resource://" + getPackageName() + "/2131034112");
        }

        videoPlayer.reset();
        // The display is attached again after reset() so the newly loaded source renders on this
        // holder.
        videoPlayer.setDisplay(holder);


        try {
            // setDataSource is accepted only in the idle state, which the reset() above restores
            // when this callback runs again for a recreated surface on the same player.
            videoPlayer.setDataSource(this,backgroundAudioUri);
            // prepare() is synchronous and runs on the UI thread, so a large file delays this
            // callback. If loading the video throws, control jumps to the catch blocks below, so
            // the audio selection in the same try block never runs and no sound plays.
            videoPlayer.prepare();
            videoPlayer.start();
            videoPlayer.setLooping(true);

            // The audio chain takes pref_cf only without pref_fbs, so with both keys present the
            // audio follows pref_fbs, like the video chain above.
            if (prefs.contains("pref_ar")) {
                // pref_ar always plays a bundled raw track and never looks in the files directory.
                audioPlayer = MediaPlayer.create(this, R.raw.arm);
            } else if (prefs.contains("pref_rf")) {
                audioPath = (getFilesDir().getAbsolutePath()) + "/rfm.mp3";
                audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/rfm.mp3"));
                } else {
                    if (launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("pref_rfhigh")) {
                        audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/rfm.mp3"));
                        Toast.makeText(this, "Yeah You DID IT!!! ", Toast.LENGTH_LONG).show();
                    } else {
                        audioPlayer = MediaPlayer.create(this, R.raw.rfm);
                    }
                }
            } else if (prefs.contains("pref_bo")) {
                audioPath = (getFilesDir().getAbsolutePath()) + "/bom.mp3";
                audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/bom.mp3"));
                } else {
                    if (launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("pref_bohigh")) {
                        audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/bom.mp3"));
                        Toast.makeText(this, "Yeah You DID IT!!! ", Toast.LENGTH_LONG).show();
                    } else {
                        audioPlayer = MediaPlayer.create(this, R.raw.bom);
                    }
                }
            } else if (prefs.contains("pref_wr")) {
                audioPath = (getFilesDir().getAbsolutePath()) + "/wrm.mp3";
                audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/wrm.mp3"));
                } else {
                    if (launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("pref_wrhigh")) {
                        audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/wrm.mp3"));
                        Toast.makeText(this, "Yeah You DID IT!!! ", Toast.LENGTH_LONG).show();
                    } else {
                        audioPlayer = MediaPlayer.create(this, R.raw.wrm);
                    }
                }
            } else if (prefs.contains("pref_pop")) {
                audioPath = (getFilesDir().getAbsolutePath()) + "/popm.mp3";
                audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/popm.mp3"));
                } else {
                    if (launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("pref_pophigh")) {
                        audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/popm.mp3"));
                        Toast.makeText(this, "Yeah You DID IT!!! ", Toast.LENGTH_LONG).show();
                    } else {
                        audioPlayer = MediaPlayer.create(this, R.raw.popm);
                    }
                }
            } else if (prefs.contains("pref_cf") && !prefs.contains("pref_fbs")) {
                audioPath = (getFilesDir().getAbsolutePath()) + "/cfm.mp3";
                audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/cfm.mp3"));
                } else {
                    if (launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("pref_cfhigh")) {
                        audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/cfm.mp3"));
                        Toast.makeText(this, "Yeah You DID IT!!! ", Toast.LENGTH_LONG).show();
                    } else {
                        audioPlayer = MediaPlayer.create(this, R.raw.cfm);
                    }
                }
            } else if (prefs.contains("pref_fbs")) {
                audioPath = (getFilesDir().getAbsolutePath()) + "/fbsm.mp3";
                audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/fbsm.mp3"));
                } else {
                    if (launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("pref_fbshigh")) {
                        audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/fbsm.mp3"));
                        Toast.makeText(this, "Yeah You DID IT!!! ", Toast.LENGTH_LONG).show();
                    } else {
                        audioPlayer = MediaPlayer.create(this, R.raw.fbsm);
                    }
                }
            } else if (prefs.contains("pref_shore")) {
                audioPath = (getFilesDir().getAbsolutePath()) + "/shorem.mp3";
                audioFile = new File(audioPath);
                if (audioFile.exists()) {
                    audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/shorem.mp3"));
                } else {
                    if (launchIntent.getExtras() != null && launchIntent.getExtras().containsKey("pref_shorehigh")) {
                        audioPlayer = MediaPlayer.create(this, Uri.parse((getFilesDir().getAbsolutePath()) + "/shorem.mp3"));
                        Toast.makeText(this, "Yeah You DID IT!!! ", Toast.LENGTH_LONG).show();
                    } else {
                        audioPlayer = MediaPlayer.create(this, R.raw.shorem);
                    }
                }
            } else {
                // No scene key is present, so this uses the same bundled track as pref_ar,
                // matching the video fallback above.
                audioPlayer = MediaPlayer.create(this, R.raw.arm);
            }
            // MediaPlayer.create returns null when it cannot build a player, so looping, volume
            // and start are applied only to a real player; without one, the video plays with no
            // sound.
            if (audioPlayer != null) {
                audioPlayer.setLooping(true);
                audioPlayer.setVolume(100, 100);
                audioPlayer.start();
            }

        } catch (IllegalArgumentException e) {
            // Each failure is only logged: the activity stays open without playback.
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * Nothing here depends on the surface size or format, so changes need no handling.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }


    /**
     * Releases only the audio player. The video player is kept, and the next surfaceCreated resets
     * it and loads a source again, while the audio player is created anew there.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }

    }

}
