/*
 * Persists the state of one checkbox in the stress list. Its text is compared against sixteen
 * string resources, each tied to a preference key made of activity.stressLabel plus "pref_strlist"
 * and an index from 1 to 16. Checking stores the int 1 under that key and unchecking removes it.
 * The CheckItem that the adapter placed in the checkbox tag then gets the new state, so recycled
 * rows redraw correctly. The comparisons call getString at click time, so they follow the current
 * locale.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.CheckBox;

class StressCheckBoxListener implements View.OnClickListener {

    /**
     * Adapter that built the row; its activity supplies prefs, prefsEditor and stressLabel.
     */
    final StressOverAdapter adapter;

    StressCheckBoxListener(StressOverAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        // The listener is attached only to checkboxes in StressOverAdapter.getView, so this cast
        // holds, and the tag is the row's current CheckItem because getView resets it on every
        // bind.
        CheckBox cb = (CheckBox) v;
        CheckItem checkItem = (CheckItem) cb.getTag();

        // Index 1: for a stressLabel of "A" the key is "Apref_strlist1". Text that matches no
        // resource skips every branch and leaves preferences untouched, but the item state below
        // is still updated.
        if(cb.getText().toString().equals(adapter.activity.getString(R.string.onething))){
            // isChecked() is read after the click has toggled the box, so it is the new state.
            if (cb.isChecked()) {
                // Writes only when the key is absent, so an existing value is never overwritten;
                // the put goes through the activity's shared editor, and commit writes it
                // synchronously.
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist1")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist1", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                // Unchecking uses a fresh editor and removes the key outright, so an absent key
                // means unchecked; removing a key that is already gone changes nothing.
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist1").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.writeanything))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist2")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist2", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist2").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.keepyourdaily))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist3")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist3", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist3").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.makemountain))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist4")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist4", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist4").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.askinstead))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist5")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist5", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist5").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.avoidstress))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist6")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist6", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist6").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.changestress))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist7")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist7", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist7").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.breakstress))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist8")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist8", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist8").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.journaling))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist9")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist9", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist9").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.exerciseregu))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist10")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist10", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist10").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.beten))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist11")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist11", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist11").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.controlbreathing))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist12")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist12", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist12").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.maketime))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist13")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist13", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist13").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.identifystress))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist14")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist14", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist14").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.avoidnegetive))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist15")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist15", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist15").commit();
            }
        }else if(cb.getText().toString().equals(adapter.activity.getString(R.string.organizelife))){
            if (cb.isChecked()) {
                if(!adapter.activity.prefs.contains(adapter.activity.stressLabel + "pref_strlist16")) {
                    adapter.activity.prefsEditor.putInt(adapter.activity.stressLabel + "pref_strlist16", 1);
                    adapter.activity.prefsEditor.commit();
                }
            } else {
                adapter.activity.prefs.edit().remove(adapter.activity.stressLabel + "pref_strlist16").commit();
            }
        }

        // Runs for every click, matched or not. getView reads isSelected() to set the box when
        // this row view is reused, so without this line scrolling would show stale ticks.
        checkItem.setSelected(cb.isChecked());
    }

}
