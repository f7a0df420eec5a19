/*
 * On a tap, opens the website with an ACTION_VIEW intent passed to the fragment's openLink. It
 * uses the Persian page when the fragment's languageName equals the Persian language name, and the
 * default page for any other value.
 */
package com.ixlania.ir.relaxsho;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class WebsiteOpenClickListener implements View.OnClickListener {
    final AboutFragment activity;
    WebsiteOpenClickListener(AboutFragment aboutFragment) {
        activity= aboutFragment;
    }
    @Override
    public void onClick(View v) {

        if (activity.languageName.equals("فارسی")){
            Intent webLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sleepstories.example/fa/"));
            activity.openLink(webLink);}
        else{
            Intent webLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sleepstories.example/"));
            activity.openLink(webLink);}

    }
}
