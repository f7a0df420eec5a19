package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

import java.io.File;

/**
 * Scene list opened from Nature's fab: one button per scene. A tap plays a stored scene or
 * downloads it, a long press downloads it again. The choice is stored in the default preferences
 * that Nature reads.
 */
public class ListNature extends Activity {

    Button arButton;
    Button rfButton;
    Button boButton;
    Button wrButton;
    Button popButton;
    Button cfButton;
    Button fbsButton;
    Button shoreButton;

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    boolean connected;

    // The listeners set these to the chosen scene's video and audio before a download starts;
    // the download tasks write into cacheFile and dataFile.
    File cacheFile;
    File dataFile;
    String languageName;
    String languageTag;
    String videofileName;
    String dataFileName;

    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listnature);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        connected = new ConnectionChecker(this).isConnected();

        // One task of each kind per screen; a finished download restarts the screen, which makes
        // new ones.
        NatureDownloadTask downloadTask = new NatureDownloadTask(this, this);
        NatureAltDownloadTask soundTask = new NatureAltDownloadTask(this, this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.downloading));
        loadingDialog.setIndeterminate(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back cancels the dialog and with it the video download.
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(new DownloadCancelListener(this, downloadTask));

        arButton = (Button) findViewById(R.id.ar);
        rfButton = (Button) findViewById(R.id.rf);
        boButton = (Button) findViewById(R.id.bo);
        wrButton = (Button) findViewById(R.id.wr);
        popButton = (Button) findViewById(R.id.pop);
        cfButton = (Button) findViewById(R.id.cf);
        fbsButton = (Button) findViewById(R.id.fbs);
        shoreButton = (Button) findViewById(R.id.shore);

        // The bundled scene needs no download, so it has no long-click listener.
        arButton.setOnClickListener(new ResetPrefsListener(this));
        rfButton.setOnClickListener(new RfClickListener(this, soundTask, downloadTask));
        rfButton.setOnLongClickListener(new RfLongClickListener(this, downloadTask));
        boButton.setOnClickListener(new BoClickListener(this, soundTask, downloadTask));
        boButton.setOnLongClickListener(new BoLongClickListener(this, downloadTask));
        wrButton.setOnClickListener(new WrClickListener(this, soundTask, downloadTask));
        wrButton.setOnLongClickListener(new WrLongClickListener(this, downloadTask));
        popButton.setOnClickListener(new NatureSoundClickListener(this, soundTask, downloadTask));
        popButton.setOnLongClickListener(new PopLongClickListener(this, downloadTask));
        cfButton.setOnClickListener(new CfClickListener(this, soundTask, downloadTask));
        cfButton.setOnLongClickListener(new CfLongClickListener(this, downloadTask));
        fbsButton.setOnClickListener(new FbsClickListener(this, soundTask, downloadTask));
        fbsButton.setOnLongClickListener(new FbsLongClickListener(this, downloadTask));
        shoreButton.setOnClickListener(new ShoreClickListener(this, soundTask, downloadTask));
        shoreButton.setOnLongClickListener(new ShoreLongClickListener(this, downloadTask));
    }
}
