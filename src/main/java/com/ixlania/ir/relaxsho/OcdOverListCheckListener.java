/*
 * Records which of eight OCD steps are ticked for the current label in Ocd_Over_List's shared
 * preferences. The clicked checkbox's text picks a slot: oaccept 1, oestablish 2, oprepare 3,
 * oexpose 4, odorelax 5, omindbuly 6, omindful 7, ostopp 8. Ticking writes 1 under the label plus
 * "pref_ocdlist" plus the slot. Unticking removes that key, so the key's presence marks a tick.
 * The CheckItem is then updated so the adapter redraws the row correctly.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.CheckBox;

class OcdOverListCheckListener implements View.OnClickListener {
    final OcdOverListAdapter adapter;

    OcdOverListCheckListener(OcdOverListAdapter ocdOverAdapter) {
        this.adapter = ocdOverAdapter;
    }

    @Override
    public void onClick(View v) {
        // The adapter sets this tag to the row's CheckItem on each bind, so it is the item
        // currently shown.
        CheckBox cb = (CheckBox) v;
        CheckItem phobi = (CheckItem) cb.getTag();
        // Text is compared with the localized strings. Text matching none of the eight leaves
        // preferences alone but still updates the CheckItem at the end.
        if (cb.getText().toString().equals(this.adapter.activity.getString(R.string.oaccept))) {
            if (cb.isChecked()) {
                // For example, label L ticking oaccept writes key Lpref_ocdlist1 = 1. An existing
                // key is left as is, so repeated ticks cause no extra write.
                if (!this.adapter.activity.prefs.contains(this.adapter.activity.label + "pref_ocdlist1")) {
                    this.adapter.activity.prefsEditor.putInt(this.adapter.activity.label + "pref_ocdlist1", 1);
                    this.adapter.activity.prefsEditor.commit();
                }
            } else {
                // Removal uses a fresh editor, and commit writes synchronously before the handler
                // returns.
                this.adapter.activity.prefs.edit().remove(this.adapter.activity.label + "pref_ocdlist1").commit();
            }
        } else if (cb.getText().toString().equals(this.adapter.activity.getString(R.string.oestablish))) {
            // Slot 2 for oestablish, with the same add-if-absent and remove rules.
            if (cb.isChecked()) {
                if (!this.adapter.activity.prefs.contains(this.adapter.activity.label + "pref_ocdlist2")) {
                    this.adapter.activity.prefsEditor.putInt(this.adapter.activity.label + "pref_ocdlist2", 1);
                    this.adapter.activity.prefsEditor.commit();
                }
            } else {
                this.adapter.activity.prefs.edit().remove(this.adapter.activity.label + "pref_ocdlist2").commit();
            }
        } else if (cb.getText().toString().equals(this.adapter.activity.getString(R.string.oprepare))) {
            // Slot 3 for oprepare, same rules.
            if (cb.isChecked()) {
                if (!this.adapter.activity.prefs.contains(this.adapter.activity.label + "pref_ocdlist3")) {
                    this.adapter.activity.prefsEditor.putInt(this.adapter.activity.label + "pref_ocdlist3", 1);
                    this.adapter.activity.prefsEditor.commit();
                }
            } else {
                this.adapter.activity.prefs.edit().remove(this.adapter.activity.label + "pref_ocdlist3").commit();
            }
        } else if (cb.getText().toString().equals(this.adapter.activity.getString(R.string.oexpose))) {
            // Slot 4 for oexpose, same rules.
            if (cb.isChecked()) {
                if (!this.adapter.activity.prefs.contains(this.adapter.activity.label + "pref_ocdlist4")) {
                    this.adapter.activity.prefsEditor.putInt(this.adapter.activity.label + "pref_ocdlist4", 1);
                    this.adapter.activity.prefsEditor.commit();
                }
            } else {
                this.adapter.activity.prefs.edit().remove(this.adapter.activity.label + "pref_ocdlist4").commit();
            }
        } else if (cb.getText().toString().equals(this.adapter.activity.getString(R.string.odorelax))) {
            // Slot 5 for odorelax, same rules.
            if (cb.isChecked()) {
                if (!this.adapter.activity.prefs.contains(this.adapter.activity.label + "pref_ocdlist5")) {
                    this.adapter.activity.prefsEditor.putInt(this.adapter.activity.label + "pref_ocdlist5", 1);
                    this.adapter.activity.prefsEditor.commit();
                }
            } else {
                this.adapter.activity.prefs.edit().remove(this.adapter.activity.label + "pref_ocdlist5").commit();
            }
        } else if (cb.getText().toString().equals(this.adapter.activity.getString(R.string.omindbuly))) {
            // Slot 6 for omindbuly, same rules.
            if (cb.isChecked()) {
                if (!this.adapter.activity.prefs.contains(this.adapter.activity.label + "pref_ocdlist6")) {
                    this.adapter.activity.prefsEditor.putInt(this.adapter.activity.label + "pref_ocdlist6", 1);
                    this.adapter.activity.prefsEditor.commit();
                }
            } else {
                this.adapter.activity.prefs.edit().remove(this.adapter.activity.label + "pref_ocdlist6").commit();
            }
        } else if (cb.getText().toString().equals(this.adapter.activity.getString(R.string.omindful))) {
            // Slot 7 for omindful, same rules.
            if (cb.isChecked()) {
                if (!this.adapter.activity.prefs.contains(this.adapter.activity.label + "pref_ocdlist7")) {
                    this.adapter.activity.prefsEditor.putInt(this.adapter.activity.label + "pref_ocdlist7", 1);
                    this.adapter.activity.prefsEditor.commit();
                }
            } else {
                this.adapter.activity.prefs.edit().remove(this.adapter.activity.label + "pref_ocdlist7").commit();
            }
        } else if (cb.getText().toString().equals(this.adapter.activity.getString(R.string.ostopp))) {
            // Slot 8 for ostopp, same rules.
            if (cb.isChecked()) {
                if (!this.adapter.activity.prefs.contains(this.adapter.activity.label + "pref_ocdlist8")) {
                    this.adapter.activity.prefsEditor.putInt(this.adapter.activity.label + "pref_ocdlist8", 1);
                    this.adapter.activity.prefsEditor.commit();
                }
            } else {
                this.adapter.activity.prefs.edit().remove(this.adapter.activity.label + "pref_ocdlist8").commit();
            }
        }
        // Mirrors the checkbox into the CheckItem, which getView reads through isSelected. Without
        // this, a recycled row would show the old state.
        phobi.setSelected(cb.isChecked());
    }
}
