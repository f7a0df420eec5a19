package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the website's articles page, in Persian when the fragment's languageName
 * equals the Persian language name. The fragment's openLink launches the link.
 */
class Site2ButtonListener implements View.OnClickListener {
    final AboutFragment activity;
    Site2ButtonListener(AboutFragment aboutFragment) {
        activity= aboutFragment;
    }
    @Override
    public void onClick(View v) {

        if (activity.languageName.equals("فارسی")){
            Intent webLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sleepstories.example/fa/articles/"));
            activity.openLink(webLink);}
        else{
            Intent webLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sleepstories.example/articles/"));
            activity.openLink(webLink);}

    }
}
