/*
 * Click handler for the checkboxes in DepCheckAdapter rows. It matches the checkbox text against
 * five string resources and keeps one preference flag per label, keyed by Dep_Over_List's depLabel
 * plus "pref_deplist1" to "pref_deplist5" in that order. Checking a box writes the int 1 under its
 * key if the key is not there yet; unchecking removes the key. Text that matches none of the five
 * labels leaves preferences untouched.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.CheckBox;

class DepCheckClickListener implements View.OnClickListener {
    final DepCheckAdapter adapter;

    DepCheckClickListener(DepCheckAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        CheckItem checkItem = (CheckItem) cb.getTag();
        // For example, with depLabel "work" and the deliminate box checked, the key
        // "workpref_deplist1" gets 1, and unchecking the box removes that key.
        if (cb.getText().toString().equals(adapter.activity.getString(R.string.deliminate))) {
            if (cb.isChecked()) {
                // The contains check turns a repeated check into a no-op instead of another write.
                if (!adapter.activity.prefs.contains(adapter.activity.depLabel+"pref_deplist1")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.depLabel+"pref_deplist1", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                // Removal uses a fresh editor, and commit writes synchronously.
                adapter.activity.prefs.edit().remove(adapter.activity.depLabel+"pref_deplist1").commit();
            }
        }
        else if (cb.getText().toString().equals(adapter.activity.getString(R.string.dmaintain))) {
            if (cb.isChecked()) {
                if (!adapter.activity.prefs.contains(adapter.activity.depLabel+"pref_deplist2")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.depLabel+"pref_deplist2", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.depLabel+"pref_deplist2").commit();
            }
        }
        else if (cb.getText().toString().equals(adapter.activity.getString(R.string.dfill))) {
            if (cb.isChecked()) {
                if (!adapter.activity.prefs.contains(adapter.activity.depLabel+"pref_deplist3")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.depLabel+"pref_deplist3", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.depLabel+"pref_deplist3").commit();
            }
        }
        else if (cb.getText().toString().equals(adapter.activity.getString(R.string.dfind))) {
            if (cb.isChecked()) {
                if (!adapter.activity.prefs.contains(adapter.activity.depLabel+"pref_deplist4")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.depLabel+"pref_deplist4", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.depLabel+"pref_deplist4").commit();
            }
        }
        else if (cb.getText().toString().equals(adapter.activity.getString(R.string.dbemore))) {
            if (cb.isChecked()) {
                if (!adapter.activity.prefs.contains(adapter.activity.depLabel+"pref_deplist5")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.depLabel+"pref_deplist5", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.depLabel+"pref_deplist5").commit();
            }
        }
        // This runs after the preference branches for every checkbox, so the row's CheckItem
        // matches what the user sees and a recycled row redraws with the right state.
        checkItem.setSelected(cb.isChecked());
    }
}
