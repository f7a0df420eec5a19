package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a scene video into the list's cacheFile, the path every scene listener sets before it
 * starts the task, then restarts ListNature.
 */
class NatureDownloadTask extends AsyncTask<String, Integer, String> {

    final ListNature activity;
    private Context context;
    private PowerManager.WakeLock wakeLock;
    private boolean openedTarget;

    public NatureDownloadTask(ListNature listNature, Context context) {
        activity = listNature;
        this.context = context;
    }

    /** The file this task writes: the scene video. */
    File target() {
        return activity.cacheFile;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        return downloadFile(sUrl);
    }

    protected String downloadFile(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();

            int fileLength = connection.getContentLength();

            input = connection.getInputStream();
            output = new FileOutputStream(target());
            openedTarget = true;

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop if the task was cancelled
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;

                if (fileLength > 0)
                    publishProgress((int) (total * 100 / fileLength));

                output.write(data, 0, count);
            }
        } catch (Exception e) {
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    protected void showProgress(Integer... progress) {
        super.onProgressUpdate(progress);
        activity.loadingDialog.setIndeterminate(false);
        activity.loadingDialog.setMax(100);
        activity.loadingDialog.setProgress(progress[0]);
    }

    protected void showDownloadResult(String result) {
        wakeLock.release();
        activity.loadingDialog.dismiss();
        if (result != null) {
            Toast.makeText(context, activity.getString(R.string.downloadfailed), Toast.LENGTH_LONG).show();
            if (openedTarget && target().exists()) {
                target().delete();
            }
        } else {
            Toast.makeText(context, activity.getString(R.string.downloaded), Toast.LENGTH_SHORT).show();
        }

        restartList();
    }

    /**
     * A download cancelled from the progress dialog leaves no partial video behind, and the list
     * is restarted with a fresh task. A task cancelled before it started (the dialog is shared
     * with the audio task) has nothing to undo.
     */
    protected void showCancelled() {
        if (wakeLock == null)
            return;
        wakeLock.release();
        if (target().exists()) {
            target().delete();
        }
        restartList();
    }

    private void restartList() {
        Intent intent = new Intent(activity, ListNature.class);
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        wakeLock.acquire();
        activity.loadingDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer[] values) {
        showProgress(values);
    }

    @Override
    protected void onPostExecute(String result) {
        showDownloadResult(result);
    }

    @Override
    protected void onCancelled(String result) {
        showCancelled();
    }
}
