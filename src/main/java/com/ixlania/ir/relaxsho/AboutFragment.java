/*
 * Builds the about screen. onCreateView inflates the layout, looks up four buttons and twenty-four
 * text views, and keeps them in fields. When the default locale's display language is the Persian
 * name compared in the code, it loads one typeface from the app assets and applies it to the four
 * buttons and to text1 through text21. It then gives the four buttons, text23 and text24 click
 * listeners, each built with this fragment. openLink starts a given intent from the fragment.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.graphics.Typeface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

public class AboutFragment extends Fragment {
    /**
     * View references assigned in onCreateView. They stay null until the first view is created and
     * are overwritten each time the view is recreated.
     */
    Button learnButton;
    Button siteButton;
    Button site2Button;
    Button site3Button;
    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;
    TextView text6;
    TextView text7;
    TextView text8;
    TextView text9;
    TextView text10;
    TextView text11;
    TextView text12;
    TextView text13;
    TextView text14;
    TextView text15;
    TextView text16;
    TextView text17;
    TextView text18;
    TextView text19;
    TextView text20;
    TextView text21;
    TextView text22;
    TextView text23;
    TextView text24;
    /**
     * The default locale's language name, written in that same language. It is read again on each
     * onCreateView, so a locale change shows up the next time the view is created.
     */
    String languageName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent before the
        // manager adds it.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        languageName = Locale.getDefault().getDisplayLanguage();
        learnButton = (Button) view.findViewById(R.id.openlearn);
        siteButton = (Button) view.findViewById(R.id.opensite);
        site2Button = (Button) view.findViewById(R.id.opensite2);
        site3Button = (Button) view.findViewById(R.id.opensite3);
        text1 = (TextView) view.findViewById(R.id.tx1);
        text2 = (TextView) view.findViewById(R.id.tx2);
        text3 = (TextView) view.findViewById(R.id.tx3);
        text4 = (TextView) view.findViewById(R.id.tx4);
        text5 = (TextView) view.findViewById(R.id.tx5);
        text6 = (TextView) view.findViewById(R.id.tx6);
        text7 = (TextView) view.findViewById(R.id.tx7);
        text8 = (TextView) view.findViewById(R.id.tx8);
        text9 = (TextView) view.findViewById(R.id.tx9);
        text10 = (TextView) view.findViewById(R.id.tx10);
        text11 = (TextView) view.findViewById(R.id.tx11);
        text12 = (TextView) view.findViewById(R.id.tx12);
        text13 = (TextView) view.findViewById(R.id.tx13);
        text14 = (TextView) view.findViewById(R.id.tx14);
        text15 = (TextView) view.findViewById(R.id.tx15);
        text16 = (TextView) view.findViewById(R.id.tx16);
        text17 = (TextView) view.findViewById(R.id.tx17);
        text18 = (TextView) view.findViewById(R.id.tx18);
        text19 = (TextView) view.findViewById(R.id.tx19);
        text20 = (TextView) view.findViewById(R.id.tx20);
        text21 = (TextView) view.findViewById(R.id.tx21);
        text22 = (TextView) view.findViewById(R.id.tx22);
        text23 = (TextView) view.findViewById(R.id.tx23);
        text24 = (TextView) view.findViewById(R.id.tx24);

        // The match must be exact, so any other language keeps the layout's default typefaces.
        if(languageName.equals("فارسی")){
            // One typeface is created per view creation and shared by every view below.
            // getActivity() is non-null here because the fragment is attached while it creates its
            // view.
            Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/tz.ttf");
            learnButton.setTypeface(custom_font);
            siteButton.setTypeface(custom_font);
            site2Button.setTypeface(custom_font);
            site3Button.setTypeface(custom_font);
            text1.setTypeface(custom_font);
            text1.setTypeface(custom_font);
            text2.setTypeface(custom_font);
            text3.setTypeface(custom_font);
            text4.setTypeface(custom_font);
            text5.setTypeface(custom_font);
            text6.setTypeface(custom_font);
            text7.setTypeface(custom_font);
            text8.setTypeface(custom_font);
            text9.setTypeface(custom_font);
            text10.setTypeface(custom_font);
            text11.setTypeface(custom_font);
            text12.setTypeface(custom_font);
            text13.setTypeface(custom_font);
            text14.setTypeface(custom_font);
            text15.setTypeface(custom_font);
            text16.setTypeface(custom_font);
            text17.setTypeface(custom_font);
            text18.setTypeface(custom_font);
            text19.setTypeface(custom_font);
            text20.setTypeface(custom_font);
            text21.setTypeface(custom_font);

        }
        // Each listener gets this fragment, so it can reach package-visible members such as
        // openLink. text23 and text24 are the only text views made clickable here.
        learnButton.setOnClickListener(new OpenHowItWorksListener(this));
        siteButton.setOnClickListener(new WebsiteOpenClickListener(this));
        site2Button.setOnClickListener(new Site2ButtonListener(this));
        site3Button.setOnClickListener(new Site3ButtonListener(this));
        text23.setOnClickListener(new Text23ClickListener(this));
        text24.setOnClickListener(new Text24ClickListener(this));


        return view;
    }

    /**
     * These three lifecycle overrides only call the superclass and add no behavior.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Starts the link intent that the about page's buttons and texts build.
     */
    void openLink(Intent intent) {
        // startActivity on a fragment needs the fragment to be attached to an activity. Called
        // after detachment, it throws IllegalStateException instead of launching.
        startActivity(intent);
    }

}
