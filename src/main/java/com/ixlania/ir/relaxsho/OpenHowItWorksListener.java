package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the page that explains how the app works, in Persian when the fragment's languageName
 * equals the Persian language name. The fragment's openLink launches the link.
 */
class OpenHowItWorksListener implements View.OnClickListener {
    final AboutFragment activity;
    OpenHowItWorksListener(AboutFragment aboutFragment) {
        activity= aboutFragment;
    }
    @Override
    public void onClick(View v) {

        if (activity.languageName.equals("فارسی")){
            Intent webLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sleepstories.example/fa/how-it-works/"));
            activity.openLink(webLink);}
        else{
            Intent webLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sleepstories.example/how-it-works/"));
            activity.openLink(webLink);}

    }
}
