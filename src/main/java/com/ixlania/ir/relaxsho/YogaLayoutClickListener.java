package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.view.View;

/**
 * Opens Yoga from Health. Health is finished first, since Yoga reopens Health on back.
 */
class YogaLayoutClickListener implements View.OnClickListener {
    final Health health;
    YogaLayoutClickListener(Health healthArg)
    {
        health = healthArg;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(health, Yoga.class);
        // Both transitions are set to 0, so the screens swap without animation.
        health.finish();
        health.overridePendingTransition(0, 0);
        health.startActivity(intent);
        health.overridePendingTransition(0, 0);
    }
}
