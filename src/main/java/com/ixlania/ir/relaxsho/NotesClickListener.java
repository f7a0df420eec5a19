/*
 * Handles taps on the home screen's therapy tile. It chooses between HealthIntro with a note extra
 * and Note_List, based on a date string stored under the znotes key, and finishes the hosting
 * activity on every path.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class NotesClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    NotesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The intro is shown once per day, afterwards the notes list opens directly
        if (!fragment.preferences.contains("znotes")) {

            String dateKey = DateUtils.formatDate();

            // commit writes synchronously, so the key is in place before the next screen starts.
            fragment.preferencesEditor.putString("znotes", dateKey);
            fragment.preferencesEditor.commit();

            Intent notes = new Intent(fragment.getActivity(), HealthIntro.class);
            notes.putExtra("note", "note");
            fragment.startActivity(notes);
            fragment.getActivity().finish();

        } else {


            String dateKey = DateUtils.formatDate();

            // Example: if the stored string equals the current DateUtils.formatDate result,
            // Note_List opens. Any other stored value is overwritten with the current one and the
            // intro is shown again.
            if (dateKey.equals(fragment.preferences.getString("znotes", "NULL"))) {


                Intent s = new Intent(fragment.getActivity(), Note_List.class);
                fragment.startActivity(s);
                fragment.getActivity().finish();

            } else {

                fragment.preferencesEditor.putString("znotes", dateKey);
                fragment.preferencesEditor.commit();

                Intent notes = new Intent(fragment.getActivity(), HealthIntro.class);
                notes.putExtra("note", "note");
                fragment.startActivity(notes);

                fragment.getActivity().finish();

            }
        }
    }
}
