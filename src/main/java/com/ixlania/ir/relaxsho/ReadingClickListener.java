/*
 * Handles taps on the home screen's mental-health tile. It chooses between HealthIntro with a
 * reading extra and Card, based on a date string stored under the zmh key; unlike the notes flow,
 * the home activity stays open.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

class ReadingClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ReadingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // The intro is shown once per day, afterwards the cards open directly
        if (!fragment.preferences.contains("zmh")) {

            String dateKey = DateUtils.formatDate();

            // commit writes synchronously, so a second tap straight after this one already sees
            // the key.
            fragment.preferencesEditor.putString("zmh", dateKey);
            fragment.preferencesEditor.commit();

            Intent books = new Intent(fragment.getActivity(), HealthIntro.class);
            books.putExtra("reading", "reading");
            fragment.startActivity(books);

        } else {


            String dateKey = DateUtils.formatDate();

            // The key exists on this path. A stored value equal to the current formatDate string
            // opens Card, and any other value is replaced before the intro starts.
            if (dateKey.equals(fragment.preferences.getString("zmh", "NULL"))) {


                Intent books = new Intent(fragment.getActivity(), Card.class);
                fragment.startActivity(books);

            } else {

                fragment.preferencesEditor.putString("zmh", dateKey);
                fragment.preferencesEditor.commit();

                Intent books = new Intent(fragment.getActivity(), HealthIntro.class);
                books.putExtra("reading", "reading");
                fragment.startActivity(books);

            }
        }
    }
}
