package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Fab of the scene player: opens the scene list, ListNature. The player is finished, since the list
 * starts a new one for the scene chosen.
 */
class NatureFabClickListener implements View.OnClickListener {
    final Nature nature;

    NatureFabClickListener(Nature nature) {
        this.nature = nature;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(nature, ListNature.class);
        nature.startActivity(intent);
        nature.finish();
        nature.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
