/*
 * Saves a check box toggle from the Insomnia_Over_List rows into SharedPreferences. The box's text
 * is compared, in a chain of sixteen nested else-ifs, with localized string resources. The Nth
 * match maps to the key label + "pref_inslistN", where label is the activity's current label.
 * Checking stores 1 under that key and unchecking removes it, so the key's presence is the saved
 * state. The CheckItem in the box's tag is then updated so recycled rows redraw correctly.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.CheckBox;

/**
 * One instance is created per inflated row in StateInfoAdapter.getView; it reaches the activity,
 * its prefs, editor and label through the adapter field.
 */
class StateCheckBoxClickListener implements View.OnClickListener {
                final StateInfoAdapter adapter;
                StateCheckBoxClickListener(StateInfoAdapter backreference) {
                        adapter =backreference;
                }
                /**
                 * Runs after the CheckBox has toggled itself, so isChecked() already reports the
                 * new state.
                 */
                @Override
                public void onClick(View v) {
                        CheckBox checkBoxView = (CheckBox) v;
                        // The tag is the CheckItem that getView bound to this box on its latest
                        // bind, so it is the current row's item even after the view is reused.
                        CheckItem item = (CheckItem) checkBoxView.getTag();
  
                        // Branch 1: ifollow maps to pref_inslist1. The box text is compared
                        // exactly with the current locale's translation.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.ifollow)))
                        {
                            if (checkBoxView.isChecked()) { 
                                // Writing only when the key is absent means repeated checks leave
                                // one entry, and the stored value is always 1.
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist1"))
                                {
                                    // Example: with label "night" this stores the key
                                    // "nightpref_inslist1" = 1; a different label gets its own
                                    // independent key.
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist1", 1);
                                    // commit() writes synchronously before the click handler
                                    // returns.
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                // Unchecking deletes the key instead of storing 0. This write uses
                                // a fresh editor from prefs.edit(), while additions go through the
                                // shared prefsEditor.
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist1").commit();
                            }
                        }else
                        {   
                            // Branch 2: ichoose maps to pref_inslist2. Because the chain is
                            // else-if, at most one key is touched per click, and later texts are
                            // compared only when earlier ones fail.
                            if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.ichoose)))
                            {
                                if (checkBoxView.isChecked()) { 
                                    if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist2"))
                                    {
                                        adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist2", 1);
                                        adapter.activity.prefsEditor.commit();
                                    }
                                }else
                                { 
                                    adapter.activity.prefs.edit()
                                    .remove(adapter.activity.label+"pref_inslist2").commit();
                                }
                            }
                            else
                        {
                            // Branch 3: iavoid maps to pref_inslist3. The key number equals the
                            // position in this chain, which follows the same order as the routing
                            // checks in InsomniaListItemClickListener2.
                            if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.iavoid)))
                            {
                                    if (checkBoxView.isChecked()) { 
                                        if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist3"))
                                        {
                                            adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist3", 1);
                                            adapter.activity.prefsEditor.commit();
                                        }
                                    }else
                                    { 
                                        adapter.activity.prefs.edit()
                                        .remove(adapter.activity.label+"pref_inslist3").commit();
                                    }
                            }
                    else
                    {
                        // Branch 4: icreate maps to pref_inslist4. Every branch repeats the same
                        // contains/put/remove pattern, so any change to the key scheme or the
                        // stored value has to be made in all sixteen.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.icreate)))
                        {
                            
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist4"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist4", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist4").commit();
                            }
                            
                        }
                else
                    {
                    // Branch 5: iturnoff maps to pref_inslist5. Each comparison calls getString
                    // afresh, so a box reaching this branch has made five resource lookups.
                    if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.iturnoff)))
                    {
                        
                        if (checkBoxView.isChecked()) { 
                            if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist5"))
                            {
                                adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist5", 1);
                                adapter.activity.prefsEditor.commit();
                            }
                        }else
                        { 
                            adapter.activity.prefs.edit()
                            .remove(adapter.activity.label+"pref_inslist5").commit();
                        }
                        
                    }
                else
                    {
                        // Branch 6: ifindnoise maps to pref_inslist6; checked adds the key if
                        // missing, unchecked removes it.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.ifindnoise)))
                        {
                           
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist6"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist6", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist6").commit();
                            }
                            
                        }
                else
                    {
                    // Branch 7: irelax maps to pref_inslist7.
                    if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.irelax)))
                    {
                       
                        if (checkBoxView.isChecked()) { 
                            if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist7"))
                            {
                                adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist7", 1);
                                adapter.activity.prefsEditor.commit();
                            }
                        }else
                        { 
                            adapter.activity.prefs.edit()
                            .remove(adapter.activity.label+"pref_inslist7").commit();
                        }
                        
                    }
                else
                    {
                    // Branch 8: itry maps to pref_inslist8, the same position itry has among the
                    // routing checks that open Insomnia_Item.
                    if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.itry)))
                    {
                       
                        if (checkBoxView.isChecked()) { 
                            if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist8"))
                            {
                                adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist8", 1);
                                adapter.activity.prefsEditor.commit();
                            }
                        }else
                        { 
                            adapter.activity.prefs.edit()
                            .remove(adapter.activity.label+"pref_inslist8").commit();
                        }
                        
                    }
                else
                    {
                    // Branch 9: inotstress maps to pref_inslist9.
                    if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.inotstress)))
                    {
                        
                        if (checkBoxView.isChecked()) { 
                            if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist9"))
                            {
                                adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist9", 1);
                                adapter.activity.prefsEditor.commit();
                            }
                        }else
                        { 
                            adapter.activity.prefs.edit()
                            .remove(adapter.activity.label+"pref_inslist9").commit();
                        }
                        
                    }
                else
                    {
                        // Branch 10: iexerc maps to pref_inslist10. Example: a box showing the
                        // iexerc text fails nine comparisons, matches here, and adds or removes
                        // label + "pref_inslist10" alone.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.iexerc)))
                        {
                           
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist10"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist10", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist10").commit();
                            }
                            
                        }
                else
                    {
                        // Branch 11: ilimit maps to pref_inslist11.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.ilimit)))
                        {
                           
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist11"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist11", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist11").commit();
                            }
                            
                        }
                else
                    {
                        // Branch 12: iwatch maps to pref_inslist12.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.iwatch)))
                        {
                           
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist12"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist12", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist12").commit();
                            }
                            
                        }
                else
                    {
                        // Branch 13: iavoidca maps to pref_inslist13.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.iavoidca)))
                        {
                           
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist13"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist13", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist13").commit();
                            }
                            
                        }
                else
                    {
                        // Branch 14: ibath maps to pref_inslist14.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.ibath)))
                        {
                           
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist14"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist14", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist14").commit();
                            }
                            
                        }
                else
                    {
                        // Branch 15: iherbal maps to pref_inslist15.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.iherbal)))
                        {
                           
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist15"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist15", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist15").commit();
                            }
                            
                        }
                else
                    {
                        // Branch 16, the last: ibreath maps to pref_inslist16. A text that matches
                        // none of the sixteen strings falls through with no preference written or
                        // removed.
                        if (checkBoxView.getText().toString().equals(adapter.activity.getString(R.string.ibreath)))
                        {
                           
                            if (checkBoxView.isChecked()) { 
                                if (!adapter.activity.prefs.contains(adapter.activity.label+"pref_inslist16"))
                                {
                                    adapter.activity.prefsEditor.putInt(adapter.activity.label+"pref_inslist16", 1);
                                    adapter.activity.prefsEditor.commit();
                                }
                            }else
                            { 
                                adapter.activity.prefs.edit()
                                .remove(adapter.activity.label+"pref_inslist16").commit();
                            }
                            
                        }
                
                    }
                    }   
                    }   
                    }   
                    }   
                    }   
                    }   
                    }   
                    }   
                    }   
                    }   
                    }   
                    }   
                    }   
                }   
                                // Runs for every click, including unmatched texts, so the model
                                // item always mirrors the box; getView copies item.isChecked()
                                // back onto whichever box later shows this row.
                                item.setChecked(checkBoxView.isChecked());
                }
        }
