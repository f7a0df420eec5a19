/*
 * A tap on a success card stores a topic number under "pref_success" and opens the Successmind
 * screen; a long press opens a popup menu whose selections go to CardMenuItemClickListener.
 * Positions 0 through 74 map to stored values 1 through 75, always one more than the position, and
 * any other position does nothing. The preference is committed before startActivity is called, so
 * the value is already written when the new screen is launched.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Handles clicks and long clicks on the success topic cards.
 */
class SuccessCardClickListener implements RecyclerClickListener {
    /**
     * Supplies both the context for intents and the shared preferences editor that every tap
     * writes through.
     */
    final SelfImpro activity;

    SuccessCardClickListener(SelfImpro activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int position) {
        // Every position test is its own if, not an else-if, so all 75 comparisons are evaluated
        // on each tap. Because position holds a single value, at most one block runs, and the
        // order of the tests has no effect on the result.
        if (position == 0)
        {
            // The intent carries no extras, so the chosen card reaches Successmind only through
            // the preference written next.
            Intent intent = new Intent(activity, Successmind.class);
            // putInt on the activity's shared editor replaces any earlier value under the same
            // key, so only the most recent tap is kept. commit writes synchronously and returns a
            // success flag, which is discarded here. Position 0 stores 1, so the stored values are
            // one-based.
            activity.prefsEditor.putInt("pref_success", 1).commit();
            // The activity is started only after the commit returns; putting startActivity first
            // would launch the screen before the new value is written.
            activity.startActivity(intent);
        }if (position == 1)
        {
            // Position 1 stores 2. Every later block follows the same rule: the stored value
            // equals the position plus one.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 2).commit();
            activity.startActivity(intent);
        }if (position == 2)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 3).commit();
            activity.startActivity(intent);
        }if (position == 3)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 4).commit();
            activity.startActivity(intent);
        }if (position == 4)
        {
            // Worked example: the fifth card sits at position 4 and stores 5.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 5).commit();
            activity.startActivity(intent);
        }if (position == 5)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 6).commit();
            activity.startActivity(intent);
        }if (position == 6)
        {
            // Each block builds its own Intent object for Successmind; the only thing that differs
            // between blocks is the integer written to the preference.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 7).commit();
            activity.startActivity(intent);
        }if (position == 7)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 8).commit();
            activity.startActivity(intent);
        }if (position == 8)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 9).commit();
            activity.startActivity(intent);
        }if (position == 9)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 10).commit();
            activity.startActivity(intent);
        }if (position == 10)
        {
            // Position 10, the eleventh card, stores 11. Two-digit positions use the same plus-one
            // offset with no special case.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 11).commit();
            activity.startActivity(intent);
        }if (position == 11)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 12).commit();
            activity.startActivity(intent);
        }if (position == 12)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 13).commit();
            activity.startActivity(intent);
        }if (position == 13)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 14).commit();
            activity.startActivity(intent);
        }if (position == 14)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 15).commit();
            activity.startActivity(intent);
        }if (position == 15)
        {
            Intent intent = new Intent(activity, Successmind.class);
            // Position 15 stores 16. Because commit blocks the calling click handler until the
            // write finishes, a slow write delays the launch of the next screen.
            activity.prefsEditor.putInt("pref_success", 16).commit();
            activity.startActivity(intent);
        }if (position == 16)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 17).commit();
            activity.startActivity(intent);
        }if (position == 17)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 18).commit();
            activity.startActivity(intent);
        }if (position == 18)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 19).commit();
            activity.startActivity(intent);
        }if (position == 19)
        {
            // The key name is the same in every block, so a single preference entry holds the
            // choice for all cards, and each tap overwrites the last.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 20).commit();
            activity.startActivity(intent);
        }if (position == 20)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 21).commit();
            activity.startActivity(intent);
        }if (position == 21)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 22).commit();
            activity.startActivity(intent);
        }if (position == 22)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 23).commit();
            activity.startActivity(intent);
        }if (position == 23)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 24).commit();
            activity.startActivity(intent);
        }if (position == 24)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 25).commit();
            activity.startActivity(intent);
        }if (position == 25)
        {
            // Position 25 stores 26. The mapping is strictly increasing, so no two positions share
            // a stored value.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 26).commit();
            activity.startActivity(intent);
        }if (position == 26)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 27).commit();
            activity.startActivity(intent);
        }if (position == 27)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 28).commit();
            activity.startActivity(intent);
        }if (position == 28)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 29).commit();
            activity.startActivity(intent);
        }if (position == 29)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 30).commit();
            activity.startActivity(intent);
        }if (position == 30)
        {
            // The value is written as an int, so it must be read back with getInt on the same key;
            // reading that key as another type throws ClassCastException.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 31).commit();
            activity.startActivity(intent);
        }if (position == 31)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 32).commit();
            activity.startActivity(intent);
        }if (position == 32)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 33).commit();
            activity.startActivity(intent);
        }if (position == 33)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 34).commit();
            activity.startActivity(intent);
        }if (position == 34)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 35).commit();
            activity.startActivity(intent);
        }if (position == 35)
        {
            // Position 35, roughly halfway through the 75 mapped cards, stores 36.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 36).commit();
            activity.startActivity(intent);
        }if (position == 36)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 37).commit();
            activity.startActivity(intent);
        }if (position == 37)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 38).commit();
            activity.startActivity(intent);
        }if (position == 38)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 39).commit();
            activity.startActivity(intent);
        }if (position == 39)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 40).commit();
            activity.startActivity(intent);
        }if (position == 40)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 41).commit();
            activity.startActivity(intent);
        }if (position == 41)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 42).commit();
            activity.startActivity(intent);
        }if (position == 42)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 43).commit();
            activity.startActivity(intent);
        }if (position == 43)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 44).commit();
            activity.startActivity(intent);
        }if (position == 44)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 45).commit();
            activity.startActivity(intent);
        }if (position == 45)
        {
            // Position 45 stores 46. A card added beyond position 74 needs its own block here;
            // without one, a tap on it stores nothing and opens nothing.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 46).commit();
            activity.startActivity(intent);
        }if (position == 46)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 47).commit();
            activity.startActivity(intent);
        }if (position == 47)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 48).commit();
            activity.startActivity(intent);
        }if (position == 48)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 49).commit();
            activity.startActivity(intent);
        }if (position == 49)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 50).commit();
            activity.startActivity(intent);
        }if (position == 50)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 51).commit();
            activity.startActivity(intent);
        }if (position == 51)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 52).commit();
            activity.startActivity(intent);
        }if (position == 52)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 53).commit();
            activity.startActivity(intent);
        }if (position == 53)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 54).commit();
            activity.startActivity(intent);
        }if (position == 54)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 55).commit();
            activity.startActivity(intent);
        }if (position == 55)
        {
            // Position 55 stores 56. As in every block, the write and the launch happen together,
            // so a card never updates the preference without also opening Successmind.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 56).commit();
            activity.startActivity(intent);
        }if (position == 56)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 57).commit();
            activity.startActivity(intent);
        }if (position == 57)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 58).commit();
            activity.startActivity(intent);
        }if (position == 58)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 59).commit();
            activity.startActivity(intent);
        }if (position == 59)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 60).commit();
            activity.startActivity(intent);
        }if (position == 60)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 61).commit();
            activity.startActivity(intent);
        }if (position == 61)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 62).commit();
            activity.startActivity(intent);
        }if (position == 62)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 63).commit();
            activity.startActivity(intent);
        }if (position == 63)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 64).commit();
            activity.startActivity(intent);
        }if (position == 64)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 65).commit();
            activity.startActivity(intent);
        }if (position == 65)
        {
            // Position 65 stores 66. Every test is still evaluated after this match, since none of
            // the branches returns early.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 66).commit();
            activity.startActivity(intent);
        }if (position == 66)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 67).commit();
            activity.startActivity(intent);
        }if (position == 67)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 68).commit();
            activity.startActivity(intent);
        }if (position == 68)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 69).commit();
            activity.startActivity(intent);
        }if (position == 69)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 70).commit();
            activity.startActivity(intent);
        }if (position == 70)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 71).commit();
            activity.startActivity(intent);
        }if (position == 71)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 72).commit();
            activity.startActivity(intent);
        }if (position == 72)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 73).commit();
            activity.startActivity(intent);
        }if (position == 73)
        {
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 74).commit();
            activity.startActivity(intent);
        }if (position == 74)
        {
            // Last mapped case: position 74 stores 75, the largest value ever written to the key.
            // A position above 74 or below 0 fails every test, and the tap is ignored.
            Intent intent = new Intent(activity, Successmind.class);
            activity.prefsEditor.putInt("pref_success", 75).commit();
            activity.startActivity(intent);
        }

    }
    @Override
    public void onItemLongClick(View view, int position) {
        // Prints the pressed position to standard output before the menu appears; the position is
        // not used otherwise, so every card shows the same menu.
        System.out.println("LONG Clicked" + position);
        // The popup uses the activity as its context and is anchored to the pressed card's view,
        // so it opens next to that card.
        android.support.v7.widget.PopupMenu popup = new android.support.v7.widget.PopupMenu(activity, view);
        // The menu is inflated into the popup's own menu before show, so its items exist when it
        // appears.
        popup.getMenuInflater().inflate( R.menu.menu_card, popup.getMenu());
        // Passing this listener as owner gives the menu handler a reference back to the card
        // listener and, through it, to the activity.
        popup.setOnMenuItemClickListener(new CardMenuItemClickListener(SuccessCardClickListener.this));
        popup.show();
    }
}
