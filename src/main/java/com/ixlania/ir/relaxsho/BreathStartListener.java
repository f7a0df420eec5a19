package com.ixlania.ir.relaxsho;

import android.view.View;

class BreathStartListener implements View.OnClickListener {
    final Breath breath;
    BreathStartListener(Breath breathArg)
    {
        breath = breathArg;
    }
    @Override
    public void onClick(View v) {
        breath.startButton.setVisibility(v.GONE);
        breath.breathGifView.setVisibility(v.VISIBLE);
        breath.breathTakenText.setVisibility(v.VISIBLE);
        breath.gifDrawable.reset();
        breath.breathText.setText(breath.getString(R.string.pausedeepbreath));
        breath.breathTakenText.setText(String.valueOf(breath.breathCount));

        // The new timer replaces the one held in breath.breathTimer, which the dialog listeners
        // later restart.
        breath.breathTimer = new BreathCountDownTimer(this,12800,1000);
        breath.breathTimer.start();

    }
}
