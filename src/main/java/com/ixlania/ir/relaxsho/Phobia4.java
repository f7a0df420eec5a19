/*
 * Shows a two-part text page in one of two styles, picked from the current default locale.
 * onCreate first calls loadSavedLanguage, which reads a language code from the private "language"
 * preferences file and passes it to applyLanguage. A non-empty code is stored again through
 * saveLanguage and set both as the JVM default Locale and on the activity's resource
 * configuration. After the layout is set, the display name of the default Locale picks the branch:
 * one fills the two WebViews with right-to-left HTML that uses a font from the app assets, the
 * other with left-to-right English HTML. Both branches give each WebView 10-pixel side margins
 * before loading its HTML.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Locale;

/**
 * Activity with no fields of its own; the only state it reads or writes between launches lives in
 * the "language" preferences file.
 */
public class Phobia4  extends Activity {

    /**
     * Reads key "languageToLoad"; when the key is absent, the default "" reaches applyLanguage,
     * which then does nothing, so the locale already in effect stays.
     */
    public void loadSavedLanguage() {
        SharedPreferences pref;
        pref = getSharedPreferences("language", MODE_PRIVATE );
        String language =  pref.getString("languageToLoad", "");
        applyLanguage(language);
    }

    /**
     * lang must be non-null because equalsIgnoreCase is called on it; the empty string is the only
     * no-op case, and any other value, valid code or not, is saved and applied.
     */
    public void applyLanguage(String lang) {

            if (!lang.equalsIgnoreCase("")) {
                // Persisting happens before the version check, so the code is stored on every
                // branch.
                saveLanguage(lang);
                // This branch and the one above 24 also change the JVM-wide default Locale, which the
                // display-language check in onCreate reads.
                if (Build.VERSION.SDK_INT < 24) {

                    Locale locale = new Locale(lang); //lang is lang code like "en" ,"hr"
                    Locale.setDefault(locale);

                    // A new Configuration carries only the locale, and it is handed to the base
                    // context's resources rather than to the Configuration already held by
                    // getResources().
                    Configuration config = new Configuration();
                    config.locale = locale;
                    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

                } else if (Build.VERSION.SDK_INT == 24) {

                    // This branch edits the Configuration object returned by getResources() in
                    // place, then passes it back through updateConfiguration so the resources pick
                    // up the new locale.
                    Locale locale = new Locale(lang);
                    Resources resources = getResources();
                    Configuration conf = resources.getConfiguration();
                    DisplayMetrics dm = resources.getDisplayMetrics();
                    conf.setLocale(locale);
                    Locale.setDefault(locale);
                    resources.updateConfiguration(conf, dm);

                } else if (Build.VERSION.SDK_INT > 24) {
                    // Performs the same steps as the level-24 branch: set the locale on the
                    // current Configuration, set the default Locale, then update the resources.
                    Locale locale = new Locale(lang);
                    Resources resources = getResources();
                    Configuration conf = resources.getConfiguration();
                    resources.getDisplayMetrics();
                    conf.setLocale(locale);
                    Locale.setDefault(locale); resources.updateConfiguration(conf, resources.getDisplayMetrics());
                }

            }
        }

    /**
     * Writes the code under key "Language" in the same "language" file that loadSavedLanguage
     * opens; commit writes to disk before returning, and its boolean result is not checked.
     */
    public void saveLanguage(String language) {
        SharedPreferences pref =  getSharedPreferences("language", MODE_PRIVATE );
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("Language", language);
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated after the resource configuration
        // and the default Locale have been updated.
        loadSavedLanguage();
        setContentView(R.layout.phobiaovercome4);
        // With no argument, getDisplayLanguage names the default Locale's language in the default
        // display locale, which Locale.setDefault in applyLanguage also sets; the name is compared
        // to a fixed escaped string, and only an exact match takes the right-to-left branch.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc"))
        {
            // Both views come from the phobiaovercome4 layout; if either id is missing,
            // findViewById returns null and the getLayoutParams call below throws.
            WebView webView = (WebView) findViewById(R.id.textContent);
            WebView webViewp = (WebView) findViewById(R.id.textContent2);

            // The cast requires the parent layout to supply MarginLayoutParams, otherwise a
            // ClassCastException is thrown; margin values are raw pixels, so 10 is not scaled by
            // screen density.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            mlp.leftMargin = 10;
            mlp.rightMargin = 10;
            // Passing the edited params back through setLayoutParams makes the view request a new
            // layout with the changed margins.
            webView.setLayoutParams(mlp);
            // The base URL and history URL are null, and UTF-8 is declared in both the MIME type
            // and the encoding argument; the @font-face rule loads a font from the app's assets
            // folder and direction:rtl lays the text out right to left.
            webView.loadDataWithBaseURL(null, "<html><head>" +
                    "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>"

                    + "\u0633\u0627\u0644 \u0628\u0647 \u0633\u0627\u0644 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0647\u0631 \u0628\u0686\u0647 \u0627\u06cc \u062a\u0631\u0633 \u0647\u0627\u06cc \u0645\u062e\u062a\u0644\u0641\u06cc \u0631\u0627 \u062a\u062c\u0631\u0628\u0647 \u06a9\u0646\u062f. \u062f\u0631 \u0645\u0642\u0627\u0628\u0644 \u062f\u0646\u06cc\u0627\u06cc \u0627\u0637\u0631\u0627\u0641\u0634\u0627\u0646 \u0686\u0627\u0644\u0634 \u0647\u0627 \u0648 \u0627\u0636\u0637\u0631\u0627\u0628 \u062c\u062f\u06cc\u062f \u0628\u062e\u0634 \u0627\u062c\u062a\u0646\u0627\u0628 \u0646\u0627\u067e\u0630\u06cc\u0631 \u0628\u0632\u0631\u06af \u0634\u062f\u0646 \u0648 \u0632\u0646\u062f\u06af\u06cc\u0634\u0627\u0646 \u0627\u0633\u062a.\n" +
                    "\u0637\u0628\u0642 \u06cc\u06a9 \u0622\u0645\u0627\u0631 \u060c 43 \u062f\u0631\u0635\u062f \u0627\u0632 \u0628\u0686\u0647 \u0647\u0627\u06cc \u0633\u0646\u06cc\u0646 6 \u062a\u0627 12 \u0633\u0627\u0644 \u062a\u0631\u0633 \u0647\u0627 \u0648 \u0646\u06af\u0631\u0627\u0646\u06cc \u0647\u0627\u06cc \u0628\u0633\u06cc\u0627\u0631\u06cc \u062f\u0627\u0631\u0646\u062f. \u062a\u0631\u0633 \u0627\u0632 \u062a\u0627\u0631\u06cc\u06a9\u06cc \u060c \u062a\u0646\u0647\u0627 \u062f\u0631 \u062e\u0627\u0646\u0647 \u0648 \u062a\u0627\u0631\u06cc\u06a9\u06cc \u0645\u0627\u0646\u062f\u0646 \u06cc\u06a9\u06cc \u0627\u0632 \u0631\u0627\u06cc\u062c \u062a\u0631\u06cc\u0646 \u062a\u0631\u0633 \u0647\u0627\u06cc \u0627\u06cc\u0646 \u0633\u0646\u06cc\u0646 \u0627\u0633\u062a. \u062a\u0631\u0633 \u0627\u0632 \u0633\u06af \u060c \u0622\u062a\u0634 \u060c \u062c\u0627\u0647\u0627\u06cc \u0645\u0631\u062a\u0641\u0639 \u06cc\u0627 \u0637\u0648\u0641\u0627\u0646.\n" +
                    "\u0628\u0639\u0636\u06cc \u0627\u0648\u0642\u0627\u062a \u0627\u06cc\u0646 \u062a\u0631\u0633 \u0647\u0627 \u0628\u0647 \u062d\u062f\u06cc \u0634\u062f\u06cc\u062f \u0627\u0633\u062a \u06a9\u0647 \u0628\u0627\u0639\u062b \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0646 \u0641\u0648\u0628\u06cc\u0627 \u062f\u0631 \u06a9\u0648\u062f\u06a9 \u0645\u06cc \u0634\u0648\u062f \u06a9\u0647 \u062a\u0631\u0633\u06cc \u0642\u062f\u0631\u062a\u0645\u0646\u062f \u0648 \u063a\u06cc\u0631 \u0645\u0646\u0637\u0642\u06cc \u0627\u0633\u062a \u06a9\u0647 \u062f\u0631 \u06a9\u0648\u062f\u06a9 \u0645\u0627\u0646\u062f\u06af\u0627\u0631 \u0645\u06cc \u0634\u0648\u062f \u0648 \u0627\u0648 \u0631\u0627 \u0646\u0627\u062a\u0648\u0627\u0646 \u0645\u06cc \u06a9\u0646\u062f \u0648 \u0628\u0647 \u0637\u0648\u0631 \u0642\u0627\u0628\u0644 \u062a\u0648\u062c\u0647\u06cc \u0631\u0648\u06cc \u0632\u0646\u062f\u06af\u06cc \u0622\u0646 \u062a\u0627\u062b\u06cc\u0631 \u0645\u06cc \u06af\u0630\u0627\u0631\u062f.\n\n" +
                    "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);


            // The second view gets the same 10-pixel margins, set the same way, so both blocks
            // line up on screen.
            ViewGroup.MarginLayoutParams mlpp = (ViewGroup.MarginLayoutParams) webViewp.getLayoutParams();
            mlpp.leftMargin = 10;
            mlpp.rightMargin = 10;
            webViewp.setLayoutParams(mlpp);

            // HTML parsers read each </br> as a line break, so this block opens with three blank
            // lines before its text.
            webViewp.loadDataWithBaseURL(null, "<html><head>" +
                    "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>"

                    + "</br></br></br>\u062f\u0631 \u0627\u062f\u0627\u0645\u0647 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a\u06cc \u0628\u0631\u0627\u06cc \u0648\u0627\u0644\u062f\u06cc\u0646\u06cc \u062f\u0627\u0631\u06cc\u0645 \u06a9\u0647 \u0641\u0631\u0632\u0646\u062f\u0634\u0627\u0646 \u062a\u0631\u0633 \u06cc\u0627 \u0641\u0648\u0628\u06cc\u0627 \u062f\u0627\u0631\u062f.\n" +
                    "\u0628\u0627 \u0641\u0631\u0632\u0646\u062f\u062a\u0627\u0646 \u062f\u0631\u0628\u0627\u0631\u0647 \u0646\u06af\u0631\u0627\u0646\u06cc\u0634 \u0635\u062d\u0628\u062a \u0648 \u0647\u0645\u062f\u0631\u062f\u06cc \u06a9\u0646\u06cc\u062f. \u0628\u0647 \u0627\u0648 \u062a\u0648\u0636\u06cc\u062d \u062f\u0647\u06cc\u062f \u06a9\u0647 \u062e\u06cc\u0644\u06cc \u0627\u0632 \u0647\u0645 \u0633\u0646 \u0648 \u0633\u0627\u0644 \u0647\u0627\u06cc \u0627\u0648 \u0627\u06cc\u0646 \u062a\u0631\u0633 \u0631\u0627 \u062f\u0627\u0631\u0646\u062f \u0627\u0645\u0627 \u0628\u0627 \u06a9\u0645\u06a9 \u0634\u0645\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u06cc\u0627\u062f \u0628\u06af\u06cc\u0631\u062f \u062a\u0627 \u0686\u062c\u0648\u0631\u06cc \u0628\u0631 \u0627\u06cc\u0646 \u062a\u0631\u0633 \u063a\u0644\u0628\u0647 \u06a9\u0646\u062f.\n" +
                    "\u062a\u0631\u0633 \u0647\u0627\u06cc \u0641\u0631\u0632\u0646\u062f\u062a\u0627\u0646 \u0631\u0627 \u0645\u0633\u062e\u0631\u0647 \u0646\u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0622\u0646\u0647\u0627 \u0631\u0627 \u06a9\u0645 \u0627\u0631\u0632\u0634 \u0646\u0634\u0627\u0646 \u0646\u062f\u0647\u06cc\u062f \u0645\u062e\u0635\u0648\u0635\u0627 \u062c\u0644\u0648\u06cc \u0647\u0645 \u0633\u0646 \u0648 \u0633\u0627\u0644 \u0647\u0627\u06cc\u0634.\n" +
                    "\u0628\u0647 \u0632\u0648\u0631 \u0641\u0631\u0632\u0646\u062f \u062e\u0648\u062f \u0631\u0627 \u0645\u062c\u0628\u0648\u0631 \u0628\u0647 \u0634\u062c\u0627\u0639 \u0628\u0648\u062f\u0646 \u0646\u06a9\u0646\u06cc\u062f. \u0641\u0631\u0632\u0646\u062f\u062a\u0627\u0646 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0632\u0645\u0627\u0646 \u0627\u0633\u062a \u062a\u0627 \u0628\u0631 \u062a\u0631\u0633 \u0648 \u0627\u0636\u0637\u0631\u0627\u0628 \u062e\u0648\u062f \u063a\u0644\u0628\u0647 \u06a9\u0646\u062f. \u0628\u0647 \u062c\u0627\u06cc \u0627\u06cc\u0646\u06a9\u0627\u0631 \u0627\u0648 \u0631\u0627 \u062a\u0634\u0648\u06cc\u0642 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u0628\u0627 \u062a\u0631\u0633 \u0647\u0627\u06cc\u0634 \u0628\u0647 \u0622\u0631\u0627\u0645\u06cc \u0648 \u0642\u062f\u0645 \u0628\u0647 \u0642\u062f\u0645 \u0631\u0648\u0628\u0631\u0648 \u0634\u0648\u062f.\n" +
                    "\u0627\u06af\u0631\u0686\u0647 \u062a\u0631\u0633 \u0628\u062e\u0634 \u0637\u0628\u06cc\u0639\u06cc \u0627\u0632 \u0632\u0646\u062f\u06af\u06cc \u0627\u0633\u062a \u0648 \u0627\u063a\u0644\u0628 \u0627\u0648\u0642\u0627\u062a \u062e\u0628\u0631 \u0627\u0632 \u06cc\u06a9 \u062e\u0637\u0631 \u0648\u0627\u0642\u0639\u06cc \u06cc\u0627 \u062d\u062f\u0627\u0642\u0644 \u062e\u0628\u0631 \u0627\u0632 \u06cc\u06a9 \u062a\u0647\u062f\u06cc\u062f \u062f\u0631 \u062f\u0646\u06cc\u0627\u06cc \u06a9\u0648\u062f\u06a9 \u0645\u06cc \u062f\u0647\u062f \u060c \u067e\u062f\u0631 \u0645\u0627\u062f\u0631\u0647\u0627 \u0628\u0627\u06cc\u062f \u062d\u0627\u0645\u06cc \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u0641\u0631\u0632\u0646\u062f\u0647\u0627\u06cc\u0634\u0627\u0646 \u0628\u0627\u0634\u0646\u062f. \u0628\u0631\u0627\u06cc \u0635\u062d\u0628\u062a \u0628\u0627 \u0641\u0631\u0632\u0646\u062f\u062a\u0627\u0646 \u0628\u0627\u06cc\u062f \u062f\u0627\u0646\u0634 \u06a9\u0627\u0641\u06cc \u0631\u0627 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u062a\u0627 \u0628\u0627\u0639\u062b \u0627\u0641\u0632\u0627\u06cc\u0634 \u0648 \u062a\u0642\u0648\u06cc\u062a \u062a\u0631\u0633 \u0648\u06cc \u0646\u0634\u0648\u06cc\u062f. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0647 \u0627\u0648 \u06a9\u0645\u06a9 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u0642\u062f\u0645 \u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0627\u06cc\u062f \u062f\u0631 \u0645\u0633\u06cc\u0631 \u0631\u0648\u06cc\u0627\u0631\u0648\u06cc\u06cc \u0628\u0627 \u062a\u0631\u0633 \u062e\u0648\u062f \u0628\u0631\u062f\u0627\u0631\u062f \u0631\u0627 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u06a9\u0646\u062f \u0648 \u062f\u0631 \u0637\u0648\u0644 \u0645\u0633\u06cc\u0631 \u0647\u0645\u0631\u0627\u0647 \u0627\u0648 \u0628\u0627\u0634\u06cc\u062f.\n" +
                    " \n" +
                    "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
        }
        else {
            // Uses the same view lookups and margin setup as the other branch; only the HTML
            // passed to each WebView differs.
            WebView webView = (WebView) findViewById(R.id.textContent);
            WebView webViewp = (WebView) findViewById(R.id.textContent2);

            android.view.ViewGroup.MarginLayoutParams mlp = (android.view.ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            mlp.leftMargin = 10;
            mlp.rightMargin = 10;
            webView.setLayoutParams(mlp);
            // This style uses the system sans-serif-light family, left-to-right direction and no
            // asset font; the \n breaks inside the text collapse to spaces in HTML, so the three
            // passages render as one justified paragraph.
            webView.loadDataWithBaseURL(null, "<html><head>" +
                    "<style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>"

                    + "From time to time, every child experiences fear. As youngsters explore the world around them, having new experiences and confronting new challenges, anxieties are almost an unavoidable part of growing up." +
                    " \n" +
                    "According to one study, 43% of children between ages 6 and 12 had many fears and concerns. A fear of darkness, particularly being left alone in the dark, is one of the most common fears in this age group. So is a fear of animals, such as large barking dogs. Some children are afraid of fires, high places or thunderstorms." +
                    " \n" +
                    "Sometimes fears can become so extreme, persistent and focused that they develop into phobias. Phobias \u2013 which are strong and irrational fears \u2013 can become persistent and debilitating, significantly influencing and interfering with a child's usual daily activities.\n"
                    + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);


            android.view.ViewGroup.MarginLayoutParams mlpp = (android.view.ViewGroup.MarginLayoutParams) webViewp.getLayoutParams();
            mlpp.leftMargin = 10;
            mlpp.rightMargin = 10;
            webViewp.setLayoutParams(mlpp);

            // The bullet and tab characters are plain text inside a single p element, not list
            // items, so the li rule in the style does not apply to them, and the tabs collapse to
            // single spaces.
            webViewp.loadDataWithBaseURL(null, "<html><head>" +
                    "<style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>"

                    + "</br></br></br>Here are some suggestions that many parents find useful for their children with fears and phobias. " +
                    "\n" +
                    "\u2022\tTalk with your child about his anxieties, and be sympathetic. Explain to him that many children have fears, but with your support he can learn to put them behind him. " +
                    "\n" +
                    "\u2022\tDo not belittle or ridicule your child's fears, particularly in front of his peers." +
                    " \n" +
                    "\u2022\tDo not try to coerce your youngster into being brave. It will take time for him to confront and gradually overcome his anxieties. You can, however, encourage (but not force) him to progressively come face-to-face with whatever he fears. " +
                    "\n" +
                    "Since fears are a normal part of life and often are a response to a real or at least perceived threat in the child's environment, parents should be reassuring and supportive. Talking with their children, parents should acknowledge, though not increase or reinforce, their children's concerns. Point out what is already being done to protect the child, and involve the child in identifying additional steps that could be taken. Such simple, sensitive and straightforward parenting can resolve or at least manage most childhood fears. When realistic reassurances are not successful, the child's fear may be a phobia. \n"


                    + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
        }
    }
}
