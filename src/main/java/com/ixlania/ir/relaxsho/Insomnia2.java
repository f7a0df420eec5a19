/*
 * Shows two pages of HTML text in two WebViews, choosing between a text set written as escaped
 * literals and an English text set on sleep habits and medical advice. onCreate first calls
 * loadSavedLanguage, which reads a stored code from the "language" preferences file and passes it
 * to applyLocale. A non-empty code is written back through saveLanguagePreference, becomes the JVM
 * default locale and is pushed into the resources' configuration by a branch chosen by API level.
 * Only then does setContentView inflate the layout. Each branch builds one HTML string per WebView
 * by concatenation and loads it as inline data.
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
 * Declares no fields, so its state lives in the "language" SharedPreferences file and in
 * Locale.getDefault(); loadSavedLanguage reads the preferences file again on every call instead of
 * caching a value.
 */
public class Insomnia2 extends Activity
{
    /**
     * Gets its result from the preferences file, not from the current configuration, so a code
     * that applyLocale has just set in memory is seen here only if it was stored under the key
     * this method reads.
     */
    public void loadSavedLanguage()
    {
        // Uses the same file name and MODE_PRIVATE as saveLanguagePreference, so both methods work
        // on one per-app file that other apps cannot open.
        SharedPreferences languageToLoad =
                getSharedPreferences("language", Activity.MODE_PRIVATE);
        // The default "" is returned when the key is absent, for example on a first run;
        // applyLocale treats "" as "do nothing", so the device's own locale stays in effect and
        // the English branch of onCreate is used unless the device default matches the literal.
        String language = languageToLoad.getString("languageToLoad","");
        // Runs inside onCreate before setContentView, so the configuration change happens before
        // the layout is inflated.
        applyLocale(language);
    }

    /**
     * lang must not be null: equalsIgnoreCase is called on lang itself, so null throws
     * NullPointerException before any branch runs. For lang = "en" on API 30, the call stores
     * "en", builds Locale("en"), makes it the default and updates the activity's resources; for ""
     * nothing is stored and nothing changes.
     */
    public void applyLocale(String lang){
        // equalsIgnoreCase("") is true only for an empty string, because case folding cannot make
        // a non-empty string equal to an empty one, so this acts as an emptiness test.
        if(!lang.equalsIgnoreCase(""))
        {
            // Runs before any configuration step and for every non-empty lang, including the call
            // made from onCreate, so each onCreate with a stored code also performs a synchronous
            // preference write on the main thread.
            saveLanguagePreference(lang);
            // Below API 24 this branch calls Locale.setDefault, as does the one above 24. The later
            // display-language test in onCreate depends on that default. The Configuration here is
            // new and carries only the locale. It is applied to the base context's resources.
            if(Build.VERSION.SDK_INT < 24){
                // The one-argument Locale constructor treats the whole string as the language
                // code, so a value like "en_US" is not split into language and country; callers
                // must pass a bare language code for the display-language test in onCreate to
                // work.
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                // Assigning the public locale field sets only the locale; unlike setLocale in the
                // later branches, it does not also set the layout direction.
                config.locale = locale;
                // Passing the current display metrics back in leaves them as they are, so only the
                // locale part of the configuration changes.
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            }else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N) {

                // Taken only when the API level is exactly 24 (VERSION_CODES.N). Here the
                // Configuration returned by the activity's own resources is changed in place and
                // handed back, rather than building a new one.
                Locale locale = new Locale(lang);
                Resources activityRes = getResources();
                Configuration activityConf = activityRes.getConfiguration();
                DisplayMetrics dm = activityRes.getDisplayMetrics();
                // setLocale sets the locale and also sets the layout direction to match it, so a
                // right-to-left language flips the configuration's layout direction too.
                activityConf.setLocale(locale);
                Locale.setDefault(locale);
                // Setting the default before or after this update makes no difference to
                // onCreate's later test, which reads only Locale.getDefault().
                activityRes.updateConfiguration(activityConf, dm);

            } else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                // Above API 24 the locale is set on the Configuration object returned by the
                // activity's resources and also becomes Locale.getDefault().
                Locale locale = new Locale(lang);
                // Same steps as the level-24 branch; the two differ only in their level test.
                // Together the three conditions (below 24, equal to 24, above 24) cover every
                // level, so each non-empty lang passes through exactly one branch.
                Resources activityRes = getResources();
                Configuration activityConf = activityRes.getConfiguration();
                DisplayMetrics dm = activityRes.getDisplayMetrics();
                activityConf.setLocale(locale);
                // Two statements share this line: the JVM default is set first, then the modified
                // configuration is applied with unchanged display metrics.
                Locale.setDefault(locale); activityRes.updateConfiguration(activityConf, dm);
            }
        }
    }

    /**
     * Writes language under the key "Language" in the "language" file. The string is stored
     * exactly as given, with no check or normalisation, and an existing value under that key is
     * replaced.
     */
    public void saveLanguagePreference(String language)
    {
        SharedPreferences languageToLoad = getSharedPreferences("language", Activity.MODE_PRIVATE);
        // Changes made through the Editor stay pending until commit, so the put below has no
        // effect on the file until the next line runs.
        SharedPreferences.Editor editor = languageToLoad.edit();
        editor.putString("Language",language);
        // commit writes synchronously on the calling thread, here the main thread during onCreate;
        // the boolean it returns, which reports whether the write succeeded, is not read.
        editor.commit();
    }
    /**
     * Order matters: the activity is initialised, the locale is applied, the layout is inflated,
     * then each WebView gets margins and HTML. The text branch is chosen once per creation, so a
     * locale change made later shows only after the activity is recreated.
     */
    @Override
    public void onCreate(Bundle BI)
    {
        // Activity requires super.onCreate to be called; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(BI);
        // Must stay before setContentView so the layout is inflated after the configuration
        // update, not before it.
        loadSavedLanguage();
        // The layout must contain WebViews with the ids textContent and textContent2; otherwise
        // findViewById returns null in either branch, and the getLayoutParams calls throw
        // NullPointerException.
        setContentView(R.layout.insomniaovercome2);

        // Chooses the text set by the default locale's display language, compared as an exact,
        // case-sensitive match against a fixed escaped literal. getDisplayLanguage() gives the
        // name in the default locale's own language, so only a locale whose name matches this
        // literal takes this branch. Every other locale falls through to the English text. On every
        // API level, applyLocale changes Locale.getDefault(), so this test follows the stored code.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc"))
        {
            // Both branches repeat the same view setup: find both WebViews, give each 10-pixel
            // side margins, then load a generated page. Only the HTML text and CSS differ between
            // the branches.
            WebView web = (WebView) findViewById(R.id.textContent);
            WebView web2 = (WebView) findViewById(R.id.textContent2);
            // The cast requires the parent layout to supply MarginLayoutParams or a subclass; any
            // other type throws ClassCastException. The margin fields are in pixels, so 10 gives a
            // narrower physical gap on high-density screens than on low-density ones.
            ViewGroup.MarginLayoutParams errPageLayout = (ViewGroup.MarginLayoutParams) web.getLayoutParams();
            errPageLayout.leftMargin = 10;
            errPageLayout.rightMargin = 10;
            // The object from getLayoutParams is changed in place, and setLayoutParams hands it
            // back so the view requests a new layout and applies the new margins.
            web.setLayoutParams(errPageLayout);

            // The null is replaced on the next line; the page is then built by appending to str in
            // order: head and style, heading, nine numbered items, closing tags.
            String str = null;
            // The style declares a font face loaded from an app asset path and sets right-to-left
            // direction, justified text, 1.1em size and a grey paragraph color; the body opens a
            // single p that the later closing string ends.
            str="<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>";
            // HTML parsers read a </br> end tag as a line break, the same as <br>, so these tags
            // do produce breaks; the hr draws a rule under the two-line heading.
            str+="<strong> \u0631\u0648\u0634 1 </strong></br>  <strong>\u0634\u06a9\u0644 \u06af\u06cc\u0631\u06cc \u0639\u0627\u062f\u062a \u0647\u0627\u06cc \u0633\u0627\u0644\u0645</strong><hr>";
            // A \n inside HTML text is treated as ordinary whitespace and collapses into a space,
            // so only the </br> tags give visible line breaks; the item number is part of the text
            // itself, not an HTML list.
            str+= "<strong>1- \u0637\u0628\u0642 \u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0646\u0638\u0645 \u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0628 \u0639\u0645\u0644 \u06a9\u0646\u06cc\u062f. </strong></br></br>\n \u0647\u0631 \u0634\u0628 \u060c \u062e\u0648\u0627\u0628\u06cc\u062f\u0646 \u0633\u0631 \u0633\u0627\u0639\u062a \u0645\u0634\u062e\u0635 \u0648 \u0628\u06cc\u062f\u0627\u0631 \u0634\u062f\u0646 \u062f\u0631 \u0632\u0645\u0627\u0646 \u0645\u0639\u06cc\u0646 \u0628\u0647 \u0634\u0645\u0627 \u06a9\u0645\u06a9 \u0645\u06cc \u06a9\u0646\u062f \u062a\u0627 \u0631\u0627\u062d\u062a \u062a\u0631 \u0628\u062e\u0648\u0627\u0628\u06cc\u062f. \u062f\u0627\u0634\u062a\u0646 \u0646\u0638\u0645 \u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0628\u06cc\u062f\u0646 \u0628\u0627\u0639\u062b \u0645\u06cc \u0634\u0648\u062f \u062a\u0627 \u0628\u0647 \u0628\u062f\u0646 \u062e\u0648\u062f \u0627\u062c\u0627\u0632\u0647 \u062f\u0647\u06cc\u062f \u06a9\u0647 \u0633\u0627\u0639\u062a \u062e\u0648\u062f \u0631\u0627 \u0631\u0648\u06cc \u0632\u0645\u0627\u0646 \u0645\u0634\u062e\u0635\u06cc \u06a9\u0648\u06a9 \u06a9\u0646\u062f \u06a9\u0647 \u0627\u06cc\u0646\u06a9\u0627\u0631 \u0628\u0627\u0639\u062b \u0645\u06cc \u0634\u0648\u062f \u06a9\u0647 \u0628\u0647\u062a\u0631 \u0628\u0647 \u062e\u0648\u0627\u0628 \u0641\u0631\u0648 \u0631\u0648\u06cc\u062f \u0648 \u06a9\u0645\u062a\u0631 \u0647\u0646\u06af\u0627\u0645 \u062e\u0648\u0627\u0628 \u0628\u06cc\u062f\u0627\u0631 \u0634\u0648\u06cc\u062f. \u0632\u0645\u0627\u0646\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u06a9\u0647 \u0628\u0631\u0627\u06cc \u0633\u0628\u06a9 \u0632\u0646\u062f\u06af\u06cc \u0634\u0645\u0627 \u0648\u0627\u0642\u0639 \u06af\u0631\u0627\u06cc\u0627\u0646\u0647 \u062a\u0631 \u0628\u0627\u0634\u062f.\u0627\u06af\u0631 \u0635\u0628\u062d \u0647\u0627 \u06a9\u0627\u0631\u0622\u06cc\u06cc \u0634\u0645\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0634\u0628 \u0647\u0627\u0633\u062a \u060c \u0635\u0628\u062d \u0647\u0627 \u0632\u0648\u062f\u062a\u0631 \u0628\u06cc\u062f\u0627\u0631 \u0634\u0648\u06cc\u062f \u0648 \u0634\u0628 \u0647\u0627 \u0632\u0648\u062f\u062a\u0631 \u0628\u0647 \u062e\u0648\u0627\u0628 \u0631\u0648\u06cc\u062f. \u062d\u062f\u0627\u0642\u0644 7 \u062a\u0627 8 \u0633\u0627\u0639\u062a \u062f\u0631 \u0634\u0628 \u0628\u062e\u0648\u0627\u0628\u06cc\u062f. \u0631\u0648\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0648\u0642\u062a \u0628\u06cc\u0634\u062a\u0631\u06cc \u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0628\u06cc\u062f\u0646 \u062f\u0627\u0631\u06cc\u062f \u0647\u0631\u06af\u0632 \u0686\u0631\u062e\u0647 \u0645\u0646\u0638\u0645 \u062e\u0648\u0627\u0628 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647\u0645 \u0646\u0632\u0646\u06cc\u062f \u0648 \u0628\u06cc\u0634\u062a\u0631 \u0646\u062e\u0648\u0627\u0628\u06cc\u062f . \u0645\u062b\u0644\u0627 \u0631\u0648\u0632\u0647\u0627\u06cc \u062c\u0645\u0639\u0647 \u0648 \u062a\u0639\u0637\u06cc\u0644 \u0647\u0645 \u0633\u0631 \u0647\u0645\u0627\u0646 \u0632\u0645\u0627\u0646 \u0647\u0645\u06cc\u0634\u06af\u06cc \u06a9\u0647 \u0627\u0632 \u062e\u0648\u0627\u0628 \u0628\u06cc\u062f\u0627\u0631 \u0645\u06cc\u0634\u062f\u06cc\u062f \u0628\u06cc\u062f\u0627\u0631 \u0634\u0648\u06cc\u062f \u0648 \u0634\u0628 \u0631\u0627 \u062a\u0627 \u062f\u06cc\u0631\u0648\u0642\u062a \u0628\u06cc\u062f\u0627\u0631 \u0646\u0645\u0627\u0646\u06cc\u062f. \u0627\u0632 \u062e\u0648\u0627\u0628\u06cc\u062f\u0646 \u0631\u0648\u06cc \u0645\u0628\u0644 \u062e\u0648\u062f\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f.";
            // Item 2 is preceded by two breaks; items 3 to 6 in the next lines are preceded by
            // three. Each item has the same shape: a bold numbered title, two breaks, then body
            // text.
            str += "</br></br><strong>2- \u0645\u062d\u06cc\u0637 \u062e\u0648\u0627\u0628 \u062e\u0648\u062f \u0631\u0627 \u0622\u0631\u0627\u0645\u0634\u0628\u062e\u0634 \u06a9\u0646\u06cc\u062f. </strong></br></br>\n \u062c\u0627\u06cc\u06cc \u06a9\u0647 \u0645\u06cc \u062e\u0648\u0627\u0628\u06cc\u062f \u0627\u0647\u0645\u06cc\u062a \u0628\u0633\u06cc\u0627\u0631\u06cc \u062f\u0631 \u06a9\u06cc\u0641\u06cc\u062a \u062e\u0648\u0627\u0628 \u0634\u0645\u0627 \u062f\u0627\u0631\u062f. \u067e\u0633 \u0627\u0647\u0645\u06cc\u062a \u0632\u06cc\u0627\u062f\u06cc \u062f\u0627\u0631\u062f \u062a\u0627 \u0645\u062d\u06cc\u0637 \u062e\u0648\u0627\u0628 \u062e\u0648\u062f \u0631\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0642\u0628\u0644 \u0628\u0647\u062a\u0631 \u0648 \u0622\u0631\u0627\u0645 \u062a\u0631 \u0633\u0627\u0632\u06cc\u062f.\u062f\u0645\u0627\u06cc \u0627\u062a\u0627\u0642 \u062e\u0648\u062f \u0631\u0627 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f. \u062a\u0634\u06a9 \u060c \u0628\u0627\u0644\u0634 \u06cc\u0627 \u062a\u062e\u062a \u0634\u0645\u0627 \u0631\u0648\u06cc \u062e\u0648\u0627\u0628 \u0634\u0645\u0627 \u062a\u0627\u062b\u06cc\u0631 \u062f\u0627\u0631\u0646\u062f. \u0628\u0627\u0644\u0634 \u0634\u0645\u0627 \u0646\u0628\u0627\u06cc\u062f \u0645\u0648\u0631\u062f \u0646\u0627\u0631\u0627\u062d\u062a\u06cc \u06af\u0631\u062f\u0646\u062a\u0627\u0646 \u0634\u0648\u062f. \u067e\u062a\u0648 \u0648 \u0645\u0644\u0627\u0641\u0647 \u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0645\u0646\u0627\u0633\u0628 \u0628\u0627\u0634\u062f \u0648 \u0634\u0645\u0627 \u0631\u0627 \u0622\u0632\u0631\u062f\u0647 \u062e\u0627\u0637\u0631 \u0646\u06a9\u0646\u062f. \u0644\u0648\u0627\u0632\u0645 \u0628\u0631\u0642\u06cc \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0646\u06cc\u062f. \u062e\u0648\u0627\u0628\u06cc\u062f\u0646 \u062c\u0644\u0648\u06cc \u062a\u0644\u0648\u06cc\u0632\u06cc\u0648\u0646 \u0628\u0627\u0639\u062b \u0645\u06cc \u0634\u0648\u062f \u062a\u0627 \u0630\u0647\u0646 \u0634\u0645\u0627 \u062f\u0631 \u062d\u0627\u0644 \u062a\u06a9\u0627\u067e\u0648 \u0628\u0627\u0642\u06cc \u0628\u0645\u0627\u0646\u062f. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0644\u067e \u062a\u0627\u067e \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u062a\u062e\u062a \u062e\u0648\u0627\u0628\u062a\u0627\u0646 \u0646\u06cc\u0627\u0648\u0631\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u06af\u0648\u0634\u06cc\u062a\u0627\u0646 \u062f\u0631 \u0632\u0645\u0627\u0646\u06cc \u06a9\u0647 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0628\u062e\u0648\u0627\u0628\u06cc\u062f \u06a9\u0627\u0631 \u0646\u06a9\u0646\u06cc\u062f. \u0627\u0632 \u0646\u0648\u06cc\u0632 \u0647\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f. \u0646\u0648\u06cc\u0632 \u0633\u0641\u06cc\u062f \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0628\u0647 \u062d\u0644 \u0645\u0634\u06a9\u0644 \u0634\u0645\u0627 \u06a9\u0645\u06a9 \u06a9\u0646\u062f.";
            str += "</br></br></br><strong>3- \u0631\u06cc\u0644\u06a9\u0633 \u06a9\u0646\u06cc\u062f. </strong></br></br>\n\u062e\u06cc\u0644\u06cc \u0627\u0632 \u0645\u0631\u062f\u0645\u06cc \u06a9\u0647 \u0628\u0647 \u0645\u0634\u06a9\u0644 \u0628\u06cc \u062e\u0648\u0627\u0628\u06cc \u062f\u0686\u0627\u0631 \u0647\u0633\u062a\u0646\u062f \u0647\u0645\u0632\u0645\u0627\u0646 \u0627\u0632 \u0645\u0634\u06a9\u0644 \u0627\u0636\u0637\u0631\u0627\u0628 \u0646\u06cc\u0632 \u0631\u0646\u062c \u0645\u06cc \u0628\u0631\u0646\u062f. \u0634\u0627\u06cc\u062f \u0646\u06af\u0631\u0627\u0646 \u0645\u0634\u06a9\u0644\u0627\u062a \u0645\u0627\u0644\u06cc \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f \u06cc\u0627 \u067e\u0631\u0648\u0698\u0647 \u0628\u0632\u0631\u06af\u06cc \u06a9\u0647 \u062f\u0631 \u0622\u06cc\u0646\u062f\u0647 \u062f\u0627\u0631\u06cc\u062f. \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f \u0630\u0647\u0646 \u062e\u0648\u062f \u0642\u0628\u0644 \u0627\u0632 \u0631\u0641\u062a\u0646 \u0628\u0647 \u062a\u062e\u062a \u062e\u0648\u0627\u0628 \u0633\u0627\u06a9\u062a \u06a9\u0646\u06cc\u062f.\u0627\u06cc\u0646\u06a9\u0627\u0631 \u0633\u062e\u062a \u0647\u0633\u062a \u0627\u0645\u0627 \u0627\u06af\u0631 \u0645\u0648\u0641\u0642 \u0634\u0648\u06cc\u062f \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0631\u0627\u062d\u062a \u062a\u0631 \u0628\u062e\u0648\u0627\u0628\u06cc\u062f. \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f \u0644\u06cc\u0633\u062a\u06cc \u062a\u0647\u06cc\u0647 \u06a9\u0646\u06cc\u062f. \u062a\u0645\u0627\u0645\u06cc \u06a9\u0627\u0631\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0628\u0627\u06cc\u062f \u0641\u0631\u062f\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f \u0631\u0627 \u0642\u0628\u0644 \u062e\u0648\u0627\u0628 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u06a9\u0646\u06cc\u062f. \u0630\u0647\u0646 \u0634\u0645\u0627 \u0627\u062d\u0633\u0627\u0633 \u0631\u0627\u062d\u062a\u06cc \u062e\u0648\u0627\u0647\u062f \u06a9\u0631\u062f \u0648\u0642\u062a\u06cc \u0628\u062f\u0627\u0646\u062f \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0641\u0631\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u06cc\u0632\u06cc \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0648 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u062a\u06a9\u0627\u067e\u0648 \u0646\u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f.\u0633\u0639\u06cc \u0646\u06a9\u0646\u06cc\u062f \u0628\u0647 \u062e\u0648\u062f \u0627\u0633\u062a\u0631\u0633 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u06a9\u0647 \u0627\u0644\u0627\u0646 \u0628\u0627\u06cc\u062f \u062e\u0648\u0627\u0628 \u0645\u06cc\u0628\u0648\u062f\u0645 \u0627\u0645\u0627 \u0647\u0646\u0648\u0632 \u0628\u06cc\u062f\u0627\u0631\u0645 \u06cc\u0627 \u0645\u062f\u0627\u0645 \u0628\u0647 \u0633\u0627\u0639\u062a \u0646\u06af\u0627\u0647 \u0646\u06a9\u0646\u06cc\u062f \u0648 \u062f\u0631 \u0639\u0648\u0636 \u0628\u0647 \u062e\u0648\u062f\u062a\u0627\u0646 \u0642\u0648\u0644 \u062f\u0647\u06cc\u062f \u06a9\u0647 \u0628\u0647 \u0645\u0648\u0642\u0639 \u062e\u0648\u0627\u0628\u0645 \u0645\u06cc\u0628\u0631\u0647 \u0648 \u0628\u0647 \u0645\u0648\u0642\u0639 \u0628\u06cc\u062f\u0627\u0631 \u0645\u06cc \u0634\u0648\u0645. \u0627\u0646\u062c\u0627\u0645 \u0686\u0646\u062f \u062d\u0631\u06a9\u062a \u06cc\u0648\u06af\u0627 \u0642\u0628\u0644 \u0627\u0632 \u062e\u0648\u0627\u0628 \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0645\u0641\u06cc\u062f \u0628\u0627\u0634\u062f. \u06cc\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f \u0642\u0628\u0644 \u062e\u0648\u0627\u0628 \u06a9\u0645\u06cc \u0645\u0637\u0627\u0644\u0639\u0647 \u06a9\u0646\u06cc\u062f. \u0627\u06af\u0631 \u06a9\u0645\u062a\u0631 \u0646\u06af\u0631\u0627\u0646 \u062e\u0648\u0627\u0628 \u0628\u0627\u0634\u06cc\u062f \u0633\u0631\u06cc\u0639\u062a\u0631 \u0628\u0647 \u062e\u0648\u0627\u0628 \u0641\u0631\u0648 \u0645\u06cc \u0631\u0648\u06cc\u062f.";
            str += "</br></br></br><strong>4- \u0645\u0646\u0638\u0645 \u0648\u0631\u0632\u0634 \u06a9\u0646\u06cc\u062f. </strong></br></br>\n \u0641\u0639\u0627\u0644\u06cc\u062a \u0641\u06cc\u0632\u06cc\u06a9\u06cc \u0645\u0646\u0638\u0645 \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0634\u0628 \u0647\u0646\u06af\u0627\u0645 \u0631\u0627\u062d\u062a \u062a\u0631 \u0634\u0645\u0627 \u0631\u0627 \u0628\u0647 \u062e\u0648\u0627\u0628 \u0641\u0631\u0648 \u0628\u0628\u0631\u062f.\u062a\u062d\u0642\u06cc\u0642\u0627\u062a \u0646\u0634\u0627\u0646 \u062f\u0627\u062f\u0647 \u06a9\u0647 \u0648\u0631\u0632\u0634 \u0645\u0646\u0638\u0645 \u062f\u0631 \u0631\u0648\u0632 \u0628\u0627\u0639\u062b \u06a9\u0627\u0647\u0634 \u0633\u0637\u062d \u0627\u0633\u062a\u0631\u0633 \u0645\u06cc \u0634\u0648\u062f. \u0648\u0642\u062a\u06cc \u06a9\u0645\u062a\u0631 \u0627\u062d\u0633\u0627\u0633 \u0646\u06af\u0631\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f \u0631\u0627\u062d\u062a \u062a\u0631 \u0645\u06cc \u062e\u0648\u0627\u0628\u06cc\u062f. \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f \u0631\u0648\u0632\u06cc \u06cc\u06a9 \u0633\u0627\u0639\u062a \u062f\u0631 \u0631\u0648\u0632 \u0641\u0639\u0627\u0644\u06cc\u062a \u0641\u06cc\u0632\u06cc\u06a9\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f. \u0642\u0628\u0644 \u062e\u0648\u0627\u0628 \u0648\u0631\u0632\u0634 \u0646\u06a9\u0646\u06cc\u062f \u06a9\u0647 \u0627\u06af\u0631 \u0622\u062f\u0631\u0646\u0627\u0644\u06cc\u0646 \u0634\u0645\u0627 \u0628\u0627\u0644\u0627 \u0628\u0631\u0648\u062f \u062e\u0648\u0627\u0628\u06cc\u062f\u0646 \u0633\u062e\u062a \u062a\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.";
            str += "</br></br></br><strong>5- \u062e\u0648\u0627\u0628 \u0631\u0648\u0632 \u0631\u0627 \u06a9\u0645\u062a\u0631 \u06a9\u0646\u06cc\u062f. </strong></br></br>\n \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u062e\u0648\u0627\u0628\u06cc\u062f\u0646 \u062f\u0631 \u0634\u0628 \u0631\u0627 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0628\u0631\u0627\u06cc \u062c\u0628\u0631\u0627\u0646 \u062e\u0648\u0627\u0628 \u062f\u0631 \u0631\u0648\u0632 \u0628\u062e\u0648\u0627\u0628\u06cc\u062f \u06cc\u0627 \u0686\u0631\u062a \u0647\u0627\u06cc \u06a9\u0648\u062a\u0627\u0647\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f. \u0627\u06cc\u0646\u06a9\u0627\u0631 \u0628\u0627\u0639\u062b \u0645\u06cc \u0634\u0648\u062f \u062a\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0631 \u0634\u0628 \u0646\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u0631\u0627\u062d\u062a\u06cc \u0628\u062e\u0648\u0627\u0628\u06cc\u062f. \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f \u06a9\u0645\u062a\u0631 \u062f\u0631 \u0631\u0648\u0632 \u0628\u062e\u0648\u0627\u0628\u06cc\u062f \u06cc\u0627 \u062d\u062a\u06cc \u0628\u0647\u062a\u0631 \u0627\u0632 \u0622\u0646 \u060c \u0647\u0631\u06af\u0632 \u062f\u0631 \u0631\u0648\u0632 \u0646\u062e\u0648\u0627\u0628\u06cc\u062f. \u0627\u06af\u0631 \u0627\u06cc\u0646\u06a9\u0627\u0631 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u063a\u06cc\u0631 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u067e\u0633 \u062d\u062f\u0627\u06a9\u062b\u0631 \u0646\u06cc\u0645 \u0633\u0627\u0639\u062a \u062d\u062f\u0648\u062f \u0633\u0627\u0639\u062a 3 \u0628\u0639\u062f \u0627\u0632 \u0638\u0647\u0631 \u0628\u062e\u0648\u0627\u0628\u06cc\u062f.";
            str += "</br></br></br><strong>6- \u0645\u0631\u0627\u0642\u0628 \u0631\u0698\u06cc\u0645 \u063a\u0630\u0627\u06cc\u06cc \u062e\u0648\u062f \u0628\u0627\u0634\u06cc\u062f. </strong></br></br>\n \u06cc\u06a9 \u0631\u0627\u0628\u0637\u0647 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0628\u06cc\u0646 \u0631\u0698\u06cc\u0645 \u063a\u0630\u0627\u06cc\u06cc \u0648 \u062e\u0648\u0627\u0628 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f. \u0628\u0631\u0627\u06cc \u062a\u0648\u0642\u0641 \u0628\u06cc \u062e\u0648\u0627\u0628\u06cc \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f \u0645\u062a\u0639\u0627\u062f\u0644 \u0628\u062e\u0648\u0631\u06cc\u062f \u0648 \u0631\u0698\u06cc\u0645 \u062e\u0648\u062f \u0631\u0627 \u06a9\u0646\u062a\u0631\u0644 \u06a9\u0646\u06cc\u062f. \u0627\u0632 \u0645\u0635\u0631\u0641 \u0634\u06a9\u0631 \u0648 \u0686\u0631\u0628\u06cc \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u062d\u062a\u0645\u0627 \u062a\u0627 \u0686\u0646\u062f \u0633\u0627\u0639\u062a \u0642\u0628\u0644 \u0627\u0632 \u062e\u0648\u0627\u0628 \u0686\u06cc\u0632\u06cc \u0646\u062e\u0648\u0631\u06cc\u062f.\u0627\u0632 \u0645\u0635\u0631\u0641 \u0642\u0647\u0648\u0647 \u0648 \u0686\u0627\u06cc\u06cc \u060c \u0634\u06a9\u0644\u0627\u062a\u060c \u062d\u062f\u0627\u0642\u0644 7 \u0633\u0627\u0639\u062a \u0642\u0628\u0644 \u0627\u0632 \u062e\u0648\u0627\u0628 \u062c\u0644\u0648\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f. ";
        // Although indented less, this and the next two appends are still inside the if block, so
        // items 7 to 9 belong to the first page's string and come before its closing tags.
        str += "</br></br></br><strong>7-  \u0642\u0628\u0644 \u0627\u0632 \u062e\u0648\u0627\u0628 \u06cc\u06a9 \u062d\u0645\u0627\u0645 \u0628\u0627 \u0622\u0628 \u062f\u0627\u063a \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0645\u0641\u06cc\u062f \u0628\u0627\u0634\u062f. </strong></br></br>\n \u0627\u06cc\u0646\u06a9\u0627\u0631 \u0628\u0627\u0639\u062b \u0631\u06cc\u0644\u06a9\u0633 \u0634\u062f\u0646 \u0634\u0645\u0627 \u0642\u0628\u0644 \u0627\u0632 \u062e\u0648\u0627\u0628 \u0645\u06cc \u0634\u0648\u062f \u0648 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062d\u062a\u06cc \u0628\u0639\u062f \u0627\u0632 \u0627\u06cc\u0646\u06a9\u0627\u0631 \u0627\u062d\u0633\u0627\u0633 \u062e\u0648\u0627\u0628 \u0622\u0644\u0648\u062f\u06af\u06cc \u06a9\u0646\u06cc\u062f.";
        str += "</br></br></br><strong>8- \u062f\u0645 \u0646\u0648\u0634 \u0647\u0627\u06cc \u06af\u06cc\u0627\u0647\u06cc \u0645\u0635\u0631\u0641 \u06a9\u0646\u06cc\u062f. </strong></br></br>\n  \u0645\u0635\u0631\u0641 \u0646\u0648\u0634\u06cc\u062f\u0646\u06cc \u0647\u0627\u06cc \u06af\u0631\u0645 \u0628\u0647 \u062e\u0635\u0648\u0635 \u062f\u0645 \u0646\u0648\u0634 \u0647\u0627\u06cc \u06af\u06cc\u0627\u0647\u06cc \u06a9\u0645\u06a9 \u0628\u0647 \u062e\u0648\u0627\u0628 \u0634\u0645\u0627 \u0645\u06cc \u06a9\u0646\u062f. \u0627\u06af\u0631 \u062a\u0627 \u06a9\u0646\u0648\u0646 \u0627\u0632 \u062f\u0645 \u0646\u0648\u0634 \u0647\u0627\u06cc \u06af\u06cc\u0627\u0647\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u060c \u0633\u0631\u06cc\u0639\u0627 \u062a\u0635\u0645\u06cc\u0645 \u0646\u06af\u06cc\u0631\u06cc\u062f. \u0628\u0639\u0636\u06cc \u0627\u0632 \u0645\u0631\u062f\u0645 \u0628\u0647 \u062f\u0645 \u0646\u0648\u0634 \u0647\u0627\u06cc \u06af\u06cc\u0627\u0647\u06cc \u0622\u0644\u0631\u0698\u06cc \u062f\u0627\u0631\u0646\u062f. \u067e\u0633 \u0627\u0628\u062a\u062f\u0627 \u0627\u0632 \u0646\u062f\u0627\u0634\u062a\u0646 \u0622\u0644\u0631\u0698\u06cc \u0628\u0647 \u0622\u0646 \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f.";
        str += "</br></br></br><strong>9- \u0634\u0631\u0648\u0639 \u0628\u0647 \u0627\u0646\u062c\u0627\u0645 \u062a\u0645\u0631\u06cc\u0646 \u0647\u0627\u06cc \u0631\u06cc\u0644\u06a9\u0633 \u06a9\u0646\u0646\u062f\u0647 \u06cc\u0627 \u0646\u0641\u0633 \u06a9\u0634\u06cc\u062f\u0646 \u0639\u0645\u06cc\u0642 \u06a9\u0646\u06cc\u062f. </strong></br></br>\n \u0627\u06af\u0631 \u062e\u0648\u0627\u0628\u06cc\u062f\u0646 \u0628\u0631\u0627\u06cc\u062a\u0627\u0646 \u0633\u062e\u062a \u0627\u0633\u062a \u0628\u0647 \u0627\u0646\u062c\u0627\u0645 \u0627\u0639\u0645\u0627\u0644 \u0631\u06cc\u0644\u06a9\u0633 \u06a9\u0646\u0646\u062f\u0647 \u060c \u0646\u0641\u0633 \u06a9\u0634\u06cc\u062f\u0646 \u0639\u0645\u06cc\u0642 \u0648 \u0622\u0647\u0633\u062a\u0647 \u06cc\u0627 \u06cc\u0648\u06af\u0627 \u0648 \u0645\u062f\u06cc\u062a\u06cc\u0634\u0646 \u0628\u067e\u0631\u062f\u0627\u0632\u06cc\u062f.";
            // Closes the single paragraph opened in the head string, so all nine items share one p
            // element and its styling.
            str += "</p></body></html>";
            // With a null base URL the page has no origin of its own. Unlike loadData,
            // loadDataWithBaseURL takes the content as given, so the '#' characters in the CSS
            // colors need no percent-encoding; the MIME type and the "utf-8" argument let the
            // non-ASCII text render as written.
            web.loadDataWithBaseURL(null,str,"text/html; charset=UTF-8","utf-8", null);

            // The variable now refers to the second view's layout params; the first view's margins
            // were already applied above, so reusing the variable changes nothing there.
            errPageLayout = (ViewGroup.MarginLayoutParams) web2.getLayoutParams();
            errPageLayout.leftMargin = 10;
            errPageLayout.rightMargin = 10;
            web2.setLayoutParams(errPageLayout);
            // Assignment, not append: str starts over with the same head and style, so the second
            // page contains nothing from the first.
            str="<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>";
            // Heading for the second page, built the same way as the first page's heading, with
            // the numeral 2.
            str+="<strong> \u0631\u0648\u0634 2 </strong></br>  <strong>\u0627\u0632 \u0645\u062a\u062e\u0635\u0635 \u06a9\u0645\u06a9 \u0628\u06af\u06cc\u0631\u06cc\u062f</strong><hr>";
            // The second page has two numbered items; this first one starts with a single break
            // after the heading rule.
            str+="</br><strong>1- \u0628\u0647 \u062f\u06a9\u062a\u0631 \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0646\u06cc\u062f. </strong></br></br>\n \u062e\u06cc\u0644\u06cc \u0627\u0632 \u0645\u0631\u062f\u0645 \u0628\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0648\u0631\u0646\u062f \u06a9\u0647 \u0645\u0634\u06a9\u0644 \u0628\u06cc \u062e\u0648\u0627\u0628\u06cc \u06cc\u06a9 \u0645\u0634\u06a9\u0644 \u0631\u0627\u06cc\u062c \u0627\u0633\u062a \u06a9\u0647 \u062f\u0631\u0645\u0627\u0646 \u062e\u0627\u0635\u06cc \u0647\u0645 \u0646\u062f\u0627\u0631\u062f. \u0627\u06af\u0631\u0686\u0647 \u0631\u0627\u06cc\u062c \u0627\u0633\u062a \u0627\u0645\u0627 \u0642\u0627\u0628\u0644 \u062f\u0631\u0645\u0627\u0646 \u0627\u0633\u062a. \u0627\u06af\u0631 \u0634\u0645\u0627 \u0647\u0645 \u0628\u0647 \u0645\u0634\u06a9\u0644 \u0628\u06cc \u062e\u0648\u0627\u0628\u06cc \u062f\u0686\u0627\u0631 \u0647\u0633\u062a\u06cc\u062f \u062d\u062a\u0645\u0627 \u0628\u0627 \u062f\u06a9\u062a\u0631 \u062e\u0648\u062f \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc\u062f. \u062f\u06a9\u062a\u0631 \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0628\u0647\u062a\u0631\u06cc\u0646 \u0631\u0627\u0647\u06a9\u0627\u0631 \u0631\u0627 \u062c\u0647\u062a \u0631\u0641\u0639 \u0627\u06cc\u0646 \u0645\u0634\u06a9\u0644 \u0628\u0647 \u0634\u0645\u0627 \u0627\u0631\u0627\u0626\u0647 \u062f\u0647\u062f.\u0628\u0627 \u062e\u0648\u062f\u062a\u0627\u0646 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u06cc \u0628\u0628\u0631\u06cc\u062f. \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0647\u0645\u06cc \u0627\u0632 \u0627\u06cc\u0646\u06a9\u0647 \u062f\u0631 \u0646\u0647\u0627\u06cc\u062a \u06a9\u06cc \u0645\u06cc\u062e\u0648\u0627\u0628\u06cc\u062f \u060c \u0686\u0642\u062f\u0631 \u0645\u06cc \u062e\u0648\u0627\u0628\u06cc\u062f \u0631\u0627 \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u062a\u0627 \u0628\u0647 \u062f\u06a9\u062a\u0631 \u062e\u0648\u062f \u0622\u0646\u0631\u0627 \u0646\u0634\u0627\u0646 \u062f\u0647\u06cc\u062f \u062a\u0627 \u0628\u0647\u062a\u0631\u06cc\u0646 \u062a\u0635\u0645\u06cc\u0645 \u0631\u0627 \u062f\u0631\u0628\u0627\u0631\u0647 \u0639\u0644\u062a \u0628\u06cc \u062e\u0648\u0627\u0628\u06cc \u0634\u0645\u0627 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f.";
        // Last item of the second page; the closing tags follow directly.
        str += "</br></br></br><strong>2- \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0642\u0631\u0635 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f. </strong></br></br>\n  \u0628\u0631 \u0627\u0633\u0627\u0633 \u0648\u0636\u0639\u06cc\u062a \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 \u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u06a9\u062a\u0631 \u0628\u0647 \u0634\u0645\u0627 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0642\u0631\u0635 \u062e\u0648\u0627\u0628 \u0631\u0627 \u0628\u062f\u0647\u062f. \u0627\u06cc\u0646 \u0628\u0647\u062a\u0631\u06cc\u0646 \u0631\u0627\u0647\u06a9\u0627\u0631 \u0646\u06cc\u0633\u062a \u0627\u0645\u0627 \u0627\u06af\u0631 \u062f\u06a9\u062a\u0631 \u0622\u0646\u0631\u0627 \u0628\u0647 \u0634\u0645\u0627 \u062a\u0648\u0635\u06cc\u0647 \u06a9\u0631\u062f\u0647 \u062d\u062a\u0645\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0622\u0646 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0628\u0647\u062a\u0631 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a.";
            str += "</p></body></html>";
            // Same loading call as the first page, so the same encoding and base-URL behaviour
            // apply to the second view.
            web2.loadDataWithBaseURL(null,str,"text/html; charset=UTF-8","utf-8", null);

        }
        else
        {
        // Reached for every default locale whose display language is not exactly the literal
        // tested above, including the case where no code is stored and the device's own locale is
        // in effect.
        WebView web = (WebView) findViewById(R.id.textContent);
        WebView web2 = (WebView) findViewById(R.id.textContent2);
        ViewGroup.MarginLayoutParams errPageLayout = (ViewGroup.MarginLayoutParams) web.getLayoutParams();
        errPageLayout.leftMargin = 10;
        errPageLayout.rightMargin = 10;
        // Same 10-pixel margin step as the first branch, with the same cast requirement on the
        // parent's layout params.
        web.setLayoutParams(errPageLayout);

        String str = null;
        // English style: light sans-serif, left-to-right, medium size, justified; li and strong
        // are grey, and strong uses an 18px small-caps family. No custom font is loaded in this
        // branch.
        str="<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>";
        str+="<strong> Method 1 </strong></br>  <strong>Forming Healthy Habits</strong><hr>";
        // The li elements appear without a ul or ol around them; parsers still accept them, and
        // they sit inside the single open p. Adjacent string literals joined with + are merged
        // into one constant when compiled, so these lines cost no extra runtime concatenation.
        str+= "<strong>1- Follow a sleep schedule.</strong></br></br>\n" +
                " Going to bed at the same time each night and waking up at the same time each morning can help you get more restful sleep. Having a sleep schedule allows your body's internal clock to regulate itself, " +
                "which can help you fall asleep and stay asleep with less effort.\n\n <li>  " +
                " Choose a bedtime that is realistic for your lifestyle. If you know you function best early in the morning, try getting up early and going to bed early.\n</li> <li>  " +
                " Try to get 7-8 hours of sleep each night. Life gets hectic and this can be difficult, but you'll see positive benefits for your overall health.\n</li>" +
                "  <li>  Avoid sleeping in, even on weekends. While it's tempting to grab some extra zzz's on Sunday mornings, you're actually doing yourself harm. Instead of trying to sleep later, " +
                "choose a relaxing activity for weekend mornings. Have brunch with friends or go for a leisurely walk.\n</li> " +
                " <li>  Try not to fall asleep on the couch. Many people are prone to dozing after dinner. This can disrupt your sleep schedule and keep you from falling asleep later. If you need a pick-me-up after " +
                "your nighttime meal, do something mildly active, such as doing the dishes or phoning a friend.\n</li>";
        // Item 2 follows the pattern of item 1: bold title, two breaks, a lead paragraph, then li
        // entries, each ending with \n that collapses to a space.
        str += "</br></br><strong>2- Create a peaceful sleep environment.</strong></br></br>\n Where you sleep has a big impact on how well you sleep. It's important to create an atmosphere" +
                " that is conducive to restful sleep. This means you want the temperature and the sounds that are right for you.\n\n  " +
                "<li>  Research shows that a cool bedroom is most conducive to sleep. Try to make sure that your room is a comfortable 65 degrees.\n</li>" +
                " <li>   Your mattress, pillows, and bedding all affect your ability to fall asleep. Find a mattress that offers plenty of support. Your pillow should also support your head and neck. Sheets and " +
                "blankets should not be scratchy. They should feel smooth and cool against your skin.\n</li> <li>  " +
                " Turn off the electronics. Watching television as you fall asleep can keep your mind racing. You should also avoid taking your laptop to bed or looking at your phone while you try to fall asleep. " +
                "The light from the screen can cause you to stay awake.\n</li> <li>  " +
                " Find the right noises. White noise can be soothing and help stop insomnia. Try sleeping with a fan on or consider investing in a sound machine.\n</li>";
        // Item 3 appended in the same format; its two li entries carry the practical steps.
        str += "</br></br><strong>3- Relax.</strong></br></br>\n Many people who suffer from insomnia are also suffering from some type of anxiety. " +
                "Maybe you are worried about money or you have a big project coming up at work. Try quieting your mind before heading to bed." +
                " It's difficult, but if you stop worrying, you can sleep better.\n\n <li>  " +
                " Try making a list. Write down all of the things you need to do tomorrow." +
                " Then set the list aside. Your brain will feel more settled that you have acknowledged your tasks and will be more likely to stop racing.\n</li> <li>  " +
                " Try not to stress if you are wide awake when you should be sleeping. Instead of staring at the clock and worrying about lack of sleep, " +
                "give yourself permission to get up. Do something relaxing, such as a few yoga poses. You could also read for a little bit. " +
                "You'll be more likely to become sleepy if you stop worrying about it.\n</li>";
        // Item 4; whitespace between the closing and opening li tags has no visible effect because
        // it collapses.
        str += "</br></br><strong>4- Exercise regularly.</strong></br></br>\n Regular physical activity may help you sleep better. Research shows that moderate exercise each day will help you feel less stress. " +
                "When you are less anxious, you will sleep more soundly.\n\n   <li>  Try to be active for at least 60 minutes each day, with about 30 minutes of moderate exertion. " +
                "You could do a low impact activity such as swimming or walking.\n" +
                "</li>   <li>  Don't exercise within a few hours of your ideal bedtime. Your adrenaline will be flowing and you'll have a harder time falling asleep.\n </li>";
        // Item 5 has body text only and no li entries.
        str += "</br></br><strong>5- Limit daytime napping.</strong></br></br>\n If you have difficulty sleeping, you may want to nap during the day. However, " +
                "this can make falling asleep much more difficult. Try to limit daytime napping or, better yet, avoid it altogether. " +
                "If you can't get by without a nap, do not nap for more than 30 minutes and do so before 3 PM.";
        // Item 6 is preceded by one break, where items 2 to 5 and 7 to 9 are preceded by two, so
        // the gap above it is smaller.
        str += "</br><strong>6- Watch your diet.</strong></br></br>\n There is a clear connection between eating healthy and quality sleep. To stop insomnia, " +
                "try to eat a balanced diet that is low in saturated fats and added sugars. " +
                "You should also aim to stop eating a few hours before you go to bed.\n\n <li>  " +
                " Avoid caffeine for seven hours before bed. This includes coffee, sodas, and chocolate.\n</li> <li>  " +
                " Stop drinking alcohol three hours before bedtime. A glass of wine after dinner might help you relax, but it's effects will interfere with the quality of your sleep.\n</li>";
        // Item 7 has body text only; the trailing space inside the literal collapses in rendering.
        str += "</br></br><strong>7- Take a hot bath or shower before going to sleep.</strong></br></br>\n Not only will this help you feel clean and refreshed, " +
                "but it may also help you to relax. As your body begins to cool back down after the hot bath or shower, you may find " +
                "that you are starting to feel sleepy. ";
        // Item 8 closes with a single li entry that ends with </li> and no \n.
        str += "</br></br><strong>8- Drink some herbal tea.</strong></br></br>\n If you must drink something warm before going to bed, try an herbal tea instead. " +
                "Some teas, such as chamomile tea, are reputed to help induce sleep, although there is no definite scientific evidence to prove this.\n\n <li> " +
                "  If you have not tried herbal teas before, use caution. Some people are allergic to certain herbs, including chamomile.</li>";
        // Last item of the first English page; the next line closes the paragraph, body and html.
        str += "</br></br><strong>9- Perform a relaxing exercise or breathing exercise.</strong></br></br>\n If you cannot fall asleep, perform some sleep-inducing activities such as breathing exercises, yoga, or meditation.";
        str += "</p></body></html>";
        // Loads the first English page into the first view with the same arguments as the other
        // branch, so its behaviour with respect to encoding and the null base URL matches.
        web.loadDataWithBaseURL(null,str,"text/html; charset=UTF-8","utf-8", null);

        // Margin setup for the second view, identical in effect to the other branch.
        errPageLayout = (ViewGroup.MarginLayoutParams) web2.getLayoutParams();
        errPageLayout.leftMargin = 10;
        errPageLayout.rightMargin = 10;
        web2.setLayoutParams(errPageLayout);
        // Assignment restarts str with the English head, so the second page is independent of the
        // first page's content.
        str="<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>";
        // Starts with an extra break before the heading, unlike the first English page, so this
        // heading sits one line lower in its view.
        str+="</br><strong> Method 2 </strong></br>  <strong>Seeking Medical Advice</strong><hr>";
        // Item 1 of the second English page, built with the same title, breaks, text and li layout
        // as the first page's items.
        str+="</br></br><strong>1- Talk to your doctor.</strong></br></br>\n A lot of people think that having trouble sleeping is a common problem that cannot be fixed. While it is common, insomnia is " +
                "also a cause for concern. Speak to your doctor if you find yourself regularly having trouble sleeping. She can help you figure out if there is something in your medical history that is causing your sleep problems.\n\n <li>  " +
                " Take notes with you. Write down important information about when you sleep, for how long, and the time it typically takes you to fall asleep. " +
                "Your doctor can use this information to help determine the cause of your insomnia.\n" +
                "</li>";
        // Item 2 carries four li entries, each closed before the next opens.
        str += "</br></br><strong>2- Consider medication.</strong></br></br>\n Depending on why you are having trouble sleeping, your doctor may recommend a prescription sleeping pill." +
                " This is not the best treatment, as it is treating a symptom rather than the problem. However, sleeping aids can offer a lot of relief and provide you with some much needed rest.\n\n  " +
                "<li> " +
                " Sleeping pills can be prescribed to help you fall asleep, stay asleep, or both.\n</li>  <li> " +
                " Your doctor may recommend trying pills for a short amount of time and seeing if the problem has resolved itself.\n</li> <li>  " +
                " Short acting benzodiazepines can also help if you have a problem falling asleep, and long acting benzodiazepines will help if you have a problem " +
                "staying asleep. If your symptoms persist for more than six months after therapy and medication, then you need to be evaluated for a sleeping disorder.\n</li> <li>  " +
                " Make sure to discuss possible side effects with your doctor.\n</li>";
        // Closes the paragraph, body and html opened in the head string.
        str += "</p></body></html>";
        // The last step of onCreate in this branch; once both views have loaded their HTML, the
        // activity does nothing more until the system calls it again.
        web2.loadDataWithBaseURL(null,str,"text/html; charset=UTF-8","utf-8", null);
        }
    }
}
