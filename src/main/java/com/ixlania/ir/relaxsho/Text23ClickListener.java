package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy page when tx23 is tapped, in Persian when the fragment's languageName equals
 * the Persian language name. The fragment's openLink launches the link.
 */
class Text23ClickListener implements View.OnClickListener {
    final AboutFragment activity;
    Text23ClickListener(AboutFragment aboutFragment) {
        activity= aboutFragment;
    }
    @Override
    public void onClick(View v) {

        if (activity.languageName.equals("فارسی")){
            Intent webLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sleepstories.example/fa/privacy/"));
            activity.openLink(webLink);}
        else{
            Intent webLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sleepstories.example/privacy/"));
            activity.openLink(webLink);}

    }
}
