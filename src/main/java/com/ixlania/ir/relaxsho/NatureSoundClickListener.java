/*
 * Click handler for the pop nature sound, which needs pop.mp4 and popm.mp3 in the app's files
 * directory. When both files exist, it clears the stored sound keys, sets pref_pop to 0 and opens
 * Nature. When only pop.mp4 exists, it asks whether to download the audio. When pop.mp4 is
 * missing, it starts the download task if the activity reports a connection; otherwise it shows an
 * error and restarts ListNature.
 */
package com.ixlania.ir.relaxsho;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Holds the ListNature activity and two download tasks supplied by its creator; the dialog
 * listeners it builds receive this object as their parent.
 */
class NatureSoundClickListener implements View.OnClickListener {
        final ListNature nature;

		final NatureAltDownloadTask dialogTask;

		final NatureDownloadTask downloadTask;

        NatureSoundClickListener(ListNature sounds, NatureAltDownloadTask dialogTask2, NatureDownloadTask downloadTask2) {
                nature = sounds;
                dialogTask = dialogTask2;
                downloadTask = downloadTask2;
        }

        @Override
        public void onClick(View v) {

                // Example: if getFilesDir() is /x/files, cf is /x/files/pop.mp4 and df is
                // /x/files/popm.mp3.
                String cf = nature.getFilesDir().getAbsolutePath() + "/pop.mp4";
                String df = nature.getFilesDir().getAbsolutePath() + "/popm.mp3";
                // Both files and their relative names are stored on the activity before any
                // branching, so they are set whichever branch runs.
                nature.cacheFile = new File(cf);
                nature.languageName = "/pop.mp4";
                nature.dataFile = new File(df);
                nature.languageTag = "/popm.mp3";
                
                if(nature.cacheFile.exists()) {

                        if(nature.dataFile.exists()) {

                                // Clears the same eight keys as NatureSkipClickListener, each with
                                // its own editor and commit, skipping keys that are absent.
                                if (nature.preferences.contains("pref_ar"))
                                {
                                    nature.preferences.edit().remove("pref_ar").commit();

                                }
                                if (nature.preferences.contains("pref_rf"))
                                {
                                    nature.preferences.edit().remove("pref_rf").commit();

                                }
                                if (nature.preferences.contains("pref_bo"))
                                {
                                    nature.preferences.edit().remove("pref_bo").commit();

                                }
                                if (nature.preferences.contains("pref_wr"))
                                {
                                    nature.preferences.edit().remove("pref_wr").commit();

                                }
                                if (nature.preferences.contains("pref_pop"))
                                {
                                    nature.preferences.edit().remove("pref_pop").commit();

                                }
                                if (nature.preferences.contains("pref_cf"))
                                {
                                    nature.preferences.edit().remove("pref_cf").commit();

                                }
                                if (nature.preferences.contains("pref_fbs"))
                                {
                                    nature.preferences.edit().remove("pref_fbs").commit();

                                }
                                if (nature.preferences.contains("pref_shore"))
                                {
                                    nature.preferences.edit().remove("pref_shore").commit();

                                }
                                nature.preferencesEditor.putInt("pref_pop", 0);
                                nature.preferencesEditor.commit();
                                Intent intent = new Intent(nature, Nature.class);
                                   // The pref_pophigh extra is what separates this path from the
                                   // skip path, which starts Nature without it.
                                   intent.putExtra("pref_pophigh", "pref_pophigh");
                                nature.startActivity(intent);
                                nature.finish();
                                nature.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                        } else {
                               // Audio missing: the positive button hands off to
                               // PopDownloadListener and the neutral button to
                               // NatureSkipClickListener, both built with this listener as parent.
                               AlertDialog.Builder builder = new AlertDialog.Builder(nature);

                    		    builder.setIcon(android.R.drawable.ic_dialog_info)

                    		            .setTitle("")
                    		            .setMessage( nature.getString(R.string.therissound))
                    		            .setPositiveButton(nature.getString(R.string.okdl), new PopDownloadListener(NatureSoundClickListener.this))
                    		            .setNeutralButton(nature.getString(R.string.notnow), new NatureSkipClickListener(NatureSoundClickListener.this));
                    		    builder.create().show();
                        }

                } else {
                        // The connected flag is read from the activity as it stands; no network
                        // check happens here.
                        if (nature.connected) {
                                // An AsyncTask can be executed only once, so the PENDING guard
                                // makes a tap while the task is running or finished do nothing.
                                if (downloadTask.getStatus() == AsyncTask.Status.PENDING)
                                        downloadTask.execute(new String[]{"http://downloads.example/nature/pop.mp4"});
                    } else {
                            // Offline: after the toast, this ListNature is finished and a new one
                            // started, with overridePendingTransition(0, 0) suppressing the
                            // animation both around finish and after start.
                            Toast.makeText(nature,nature.getString(R.string.interneterror), Toast.LENGTH_LONG).show();
                        	Intent intent2 = new Intent(nature, ListNature.class);
        				             		
        		    		nature.finish();
        		    		nature.overridePendingTransition(0, 0);
        		    		nature.startActivity(intent2);
        		    		nature.overridePendingTransition(0, 0);
                        }
                }
        }

}
