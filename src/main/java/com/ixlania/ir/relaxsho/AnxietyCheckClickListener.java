/*
 * Saves the checked state of one checklist row when its checkbox is tapped. The handler reads the
 * row's CheckItem from the checkbox tag and finds which of seventeen string resources the checkbox
 * text equals. It then stores or deletes the matching preference key, which is the owning list's
 * anxietyLabel followed by pref_anxlist1 through pref_anxlist17. Last, it copies the checkbox
 * state into the CheckItem, so AnxietyOverListAdapter.getView draws the right state when it reuses
 * the row view. The preferences, the editor and the label all live in the Anxiety_Over_List,
 * reached through the adapter.
 */
package com.ixlania.ir.relaxsho;

import android.view.View;
import android.widget.CheckBox;

/**
 * One instance is made for each newly inflated row in getView. That row may later show other
 * items, so the listener reads the item from the tag at click time and keeps no item of its own.
 */
class AnxietyCheckClickListener implements View.OnClickListener{
    /**
     * Used only to reach the activity's preferences, its editor, its anxietyLabel and its
     * getString.
     */
    final AnxietyOverListAdapter adapter;
    AnxietyCheckClickListener(AnxietyOverListAdapter listAdapter) {
        this.adapter = listAdapter;
    }    public void onClick(View v) {
               
                // The listener is attached only to CheckBox views, so the cast holds. The box has
                // already toggled when onClick runs, so isChecked gives the new state.
                CheckBox cb = (CheckBox) v;
				// getView resets this tag on every bind, so it names the item the row shows now,
				// not the one the row was first built for.
				CheckItem state = (CheckItem) cb.getTag();
				

				// Rows are matched by their exact displayed text against localized resources. The
				// else-if chain handles only the first match. Text that matches none of them
				// changes no preference but still updates the CheckItem at the end.
				if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.aidentify))){					
						// A checked box stores the value 1 under this item's key and an unchecked
						// box removes the key, so the presence of the key alone marks the item as
						// done.
						if (cb.isChecked()){
							// The contains test skips the write when the key exists, so checking
							// the box again still leaves a single entry with value 1.
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist1")){	
									// Example: with anxietyLabel equal to work, the key is
									// workpref_anxlist1. This keeps each label's checklist apart
									// in the same store.
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist1", 1);
									// commit writes the change to storage at once, before the
									// handler goes on.
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							// Removal uses a fresh editor from preferences.edit() instead of
							// preferencesEditor. Removing a key that is absent leaves the store as
							// it was.
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist1").commit();
						}


				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.adetermin))){					
						// Second item, adetermin, uses the same store-or-remove steps with the
						// suffix pref_anxlist2.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist2")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist2", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist2").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.aconsider))){
						// aconsider maps to pref_anxlist3. The suffix number is the item's
						// position in this chain.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist3")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist3", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist3").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.aaccept))){
						// aaccept maps to pref_anxlist4 and follows the same add-once,
						// remove-on-uncheck rule.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist4")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist4", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist4").commit();
						}
				
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.aconsideruse))){
						// aconsideruse maps to pref_anxlist5.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist5")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist5", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist5").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.afocus))){
						// afocus maps to pref_anxlist6.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist6")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist6", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist6").commit();
						}
				}
				
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.aavoid))){
						// aavoid maps to pref_anxlist7. When adding an item, both the resource and
						// a new unused suffix must be added together.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist7")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist7", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist7").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.adontmake))){
						// adontmake maps to pref_anxlist8.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist8")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist8", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist8").commit();
						}
				
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.atry))){
						// atry maps to pref_anxlist9.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist9")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist9", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist9").commit();
						}

				}
				
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.adontlet))){
						// adontlet maps to pref_anxlist10. The suffixes are plain text, so
						// pref_anxlist1 and pref_anxlist10 are separate keys even though one is a
						// prefix of the other.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist10")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist10", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist10").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.aavoidmaking))){
						// aavoidmaking maps to pref_anxlist11.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist11")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist11", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist11").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.abreathdepp))){
						// abreathdepp maps to pref_anxlist12.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist12")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist12", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist12").commit();
						}
				}

				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.ataketime))){
						// ataketime maps to pref_anxlist13.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist13")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist13", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist13").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.ayoga))){
						// ayoga maps to pref_anxlist14.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist14")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist14", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist14").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.akeep))){
						// akeep maps to pref_anxlist15.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist15")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist15", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist15").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.amagna))){
						// amagna maps to pref_anxlist16.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist16")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist16", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist16").commit();
						}
				}
				else if(cb.getText().toString().equals(adapter.anxietyOverList.getString(R.string.atryanherbal))){
						// atryanherbal is the last item and maps to pref_anxlist17.
						if (cb.isChecked()){
							if(!adapter.anxietyOverList.preferences.contains(adapter.anxietyOverList.anxietyLabel + "pref_anxlist17")){	
									adapter.anxietyOverList.preferencesEditor.putInt(adapter.anxietyOverList.anxietyLabel + "pref_anxlist17", 1);
									adapter.anxietyOverList.preferencesEditor.commit();
							}
						}
						else{
							adapter.anxietyOverList.preferences.edit().remove(adapter.anxietyOverList.anxietyLabel + "pref_anxlist17").commit();
						}
				}

				// This runs on every click, matched or not, so the model follows the checkbox and
				// a reused row shows this value on its next bind.
				state.setSelected(cb.isChecked());
			}
    }
