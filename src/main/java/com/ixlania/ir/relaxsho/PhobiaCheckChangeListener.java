/*
 * Click handler for the selection checkboxes that copies each tick into the preferences of the
 * phobia selection screen. The checkbox text is compared with the thirteen phobiaitem strings.
 * Match number N gives a key made of the screen's phobiaLabel followed by "pref_pholistN". That
 * key is written with the value 1 when the box is checked and removed when it is unchecked. Last,
 * the CheckItem tagged on the box is updated so the adapter redraws the same state.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.CheckBox;

class PhobiaCheckChangeListener implements View.OnClickListener {
    final PhobiaCheckAdapter adapter;

    PhobiaCheckChangeListener(PhobiaCheckAdapter phoCheckAdapter) {
        adapter = phoCheckAdapter;
    }

    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        // The tag is the CheckItem that PhobiaCheckAdapter.getView set for the row currently on
        // screen.
        CheckItem state = (CheckItem) checkBox.getTag();

        // The branches are tested in order and the first matching string wins. Text that matches
        // none of the thirteen strings stores nothing, but the CheckItem is still updated at the
        // end.
        if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem1))) {
            // isChecked already holds the new state, because a CheckBox toggles itself before it
            // calls its click listener.
            if (checkBox.isChecked()) {
                // The contains check leaves an existing key untouched. Only the key's presence
                // matters, since the stored value is always 1. For the label "Dogs", the key is
                // "Dogspref_pholist1".
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist1")) {
                    // prefsEditor is the screen's shared editor, and commit writes to disk before
                    // it returns.
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist1", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                // Unchecking removes the key through a fresh editor instead of the shared one.
                // Removing a key that is absent does nothing.
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist1").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem2))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist2")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist2", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist2").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem3))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist3")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist3", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist3").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem4))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist4")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist4", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist4").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem5))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist5")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist5", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist5").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem6))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist6")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist6", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist6").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem7))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist7")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist7", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist7").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem8))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist8")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist8", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist8").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem9))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist9")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist9", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist9").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem10))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist10")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist10", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist10").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem11))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist11")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist11", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist11").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem12))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist12")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist12", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist12").commit();
            }
        } else if (checkBox.getText().toString().equals(adapter.phobiaOverList.getString(R.string.phobiaitem13))) {
            if (checkBox.isChecked()) {
                if (!adapter.phobiaOverList.prefs.contains(adapter.phobiaOverList.phobiaLabel + "pref_pholist13")) {
                    adapter.phobiaOverList.prefsEditor.putInt(adapter.phobiaOverList.phobiaLabel + "pref_pholist13", 1);
                    adapter.phobiaOverList.prefsEditor.commit();
                }
            } else {
                adapter.phobiaOverList.prefs.edit().remove(adapter.phobiaOverList.phobiaLabel + "pref_pholist13").commit();
            }
        }


        // Updating the model after the preference write keeps the CheckItem in step with the box,
        // so a recycled row that the adapter redraws shows the same tick.
        state.setSelected(checkBox.isChecked());
    }
}
