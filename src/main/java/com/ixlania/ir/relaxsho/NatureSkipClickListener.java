/*
 * Neutral-button handler for the missing-audio prompt built by NatureSoundClickListener. It clears
 * the eight stored nature-sound keys and writes pref_pop as 0. It then opens Nature without the
 * pref_pophigh extra that the both-files-present path adds, finishes ListNature and dismisses the
 * dialog. Activity state is reached only through the parent listener's nature field.
 */
package com.ixlania.ir.relaxsho;

import android.content.DialogInterface;
import android.content.Intent;

class NatureSkipClickListener implements DialogInterface.OnClickListener {
                final NatureSoundClickListener parent;

                NatureSkipClickListener(NatureSoundClickListener parent) {
                        super();
                        this.parent = parent;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {


                    // Each of the eight keys is removed with its own editor and a synchronous
                    // commit; the contains check skips the write when the key is absent.
                    if (parent.nature.preferences.contains("pref_ar"))
                    {
                        parent.nature.preferences.edit().remove("pref_ar").commit();

                    }
                    if (parent.nature.preferences.contains("pref_rf"))
                    {
                        parent.nature.preferences.edit().remove("pref_rf").commit();

                    }
                    if (parent.nature.preferences.contains("pref_bo"))
                    {
                        parent.nature.preferences.edit().remove("pref_bo").commit();

                    }
                    if (parent.nature.preferences.contains("pref_wr"))
                    {
                        parent.nature.preferences.edit().remove("pref_wr").commit();

                    }
                    if (parent.nature.preferences.contains("pref_pop"))
                    {
                        parent.nature.preferences.edit().remove("pref_pop").commit();

                    }
                    if (parent.nature.preferences.contains("pref_cf"))
                    {
                        parent.nature.preferences.edit().remove("pref_cf").commit();

                    }
                    if (parent.nature.preferences.contains("pref_fbs"))
                    {
                        parent.nature.preferences.edit().remove("pref_fbs").commit();

                    }
                    if (parent.nature.preferences.contains("pref_shore"))
                    {
                        parent.nature.preferences.edit().remove("pref_shore").commit();

                    }
                    // pref_pop is written through preferencesEditor, an editor separate from the
                    // edit() calls above.
                    parent.nature.preferencesEditor.putInt("pref_pop", 0);
                    parent.nature.preferencesEditor.commit();

                    // Order: start Nature, finish ListNature, apply the slide animation pair, and
                    // dismiss the dialog last.
                    Intent intent = new Intent(parent.nature, Nature.class);
                       
                       parent.nature.startActivity(intent);
                       parent.nature.finish();
                       parent.nature.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                       dialog.dismiss();

                }
        }
