/*
 * Shows a two-part article on children's sleep problems in two WebViews, in Persian or English
 * depending on the current default locale. onCreate first calls applySavedLanguage, which reads
 * the private "language" preferences and passes the value to setAppLanguage. That method saves the
 * value again through saveLanguage, updates the resource configuration and calls
 * Locale.setDefault. Only after that does onCreate inflate the layout and read
 * Locale.getDefault(), so the language step must stay ahead of both. Each branch builds a
 * self-contained HTML page for each WebView, with its own inline stylesheet, and loads it as UTF-8
 * data.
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

public class Insomnia4 extends Activity {

    /**
     * Reads the key languageToLoad from the private "language" preferences and defaults to an
     * empty string. When nothing is stored under that key, setAppLanguage receives "" and leaves
     * the locale as it is.
     */
    public void applySavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("language", MODE_PRIVATE);
        String languageToLoad = prefs.getString("languageToLoad","");
        setAppLanguage(languageToLoad);
    }

    /**
     * Applies the given code, through the Locale constructor, to this activity's resources and to
     * the JVM default locale. A null argument throws NullPointerException at the emptiness check,
     * and an empty string skips everything, the save included.
     */
    public void setAppLanguage(String languageToLoad) {
        if (!languageToLoad.equalsIgnoreCase("")) {
            // Writes the value back on every non-empty call, so each onCreate also rewrites the
            // preference.
            saveLanguage(languageToLoad);
            // Below API 24, a fresh Configuration carrying only the older locale field is pushed
            // to the base context's resources. From 24 on, the existing configuration from
            // getResources() is changed in place with setLocale and then re-applied.
            if (Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(languageToLoad);
                // This branch and the one above 24 change Locale.getDefault(), which onCreate reads
                // to choose the Persian content.
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {

                Locale locale = new Locale(languageToLoad);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();

                // setLocale mutates the Configuration object returned by getResources().
                // updateConfiguration then pushes it with the current display metrics, so later
                // lookups such as the layout in onCreate use the new locale.
                config.setLocale(locale);
                Locale.setDefault(locale);
                res.updateConfiguration(config, dm);
            }
            else if (Build.VERSION.SDK_INT > 24) {

                Locale locale = new Locale(languageToLoad);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();

                config.setLocale(locale);

                // Like the other two branches, this one ends by changing Locale.getDefault(),
                // which is what the language check in onCreate reads.
                Locale.setDefault(locale); res.updateConfiguration(config, dm);
            }
        }
    }

    /**
     * Uses commit(), which writes synchronously before returning, and stores the code under the
     * key "Language" in the same private "language" file.
     */
    public void saveLanguage(String languageToLoad) {
        SharedPreferences.Editor editor = getSharedPreferences("language", MODE_PRIVATE).edit();
        editor.putString("Language", languageToLoad );
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, so the layout is inflated with the updated
        // configuration, and before the Locale.getDefault() call that picks the content language.
        applySavedLanguage();

        setContentView(R.layout.insomniaovercome4);

        // getDisplayLanguage() names the language in the default display locale, so only a Persian
        // default locale yields the Persian name tested below. Any other locale, including one
        // left unchanged because no language was stored, falls to the English branch.
        String lang = Locale.getDefault().getDisplayLanguage();

        if (lang.equals("فارسی")){

            WebView mweb1,mweb2;

            // Both WebViews must exist in insomniaovercome4 under these ids; a missing id gives
            // null, and the margin code below throws NullPointerException.
            mweb1 = (WebView) findViewById(R.id.textContent);
            mweb2 = (WebView) findViewById(R.id.textContent2);

            // set margins of webview
            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) mweb1
                    .getLayoutParams();
            // The cast above needs the WebView's parent to supply MarginLayoutParams, or it throws
            // ClassCastException. Margins are raw pixels, so 10 here means 10px at every screen
            // density.
            params.leftMargin=10;
            params.rightMargin=10;
            // Setting the params back is what makes the view lay out again with the changed
            // margins.
            mweb1.setLayoutParams(params);

            String html = "<html><head><style type=\"text/css\">@font-face {" +
                    "font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;" +
                    "text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>";


            //section 1
            html += "برای مشکل خواب در فرزند شما یک راه حل کلی وجود ندارد. روش کار برای خواب یک نوزاد و بچه ای که به مدرسه می رود فرق می کند." +
                    "برای مطمئن شدن از بهترین روش درمانی با متخصص اطفال خود درباره عادت ها ی کودک خود صحبت کنید.";

            html += "</br></br><strong>بهبود عادت های خواب</strong></br></br>\n" +
                    "زمان خواب منظمی را برای فرزند خود معین کنید. با انجام فعالیت های مشخص قبل از خواب کودک را برای خواب آماده کنید. " +
                    "وقتی این کار مدام تکرار شود تبدیل به عادت می شود و بدن کودک راحت تر خواب را می پذیرد." +

                    " اجازه ندهید نوشیدنی هایی که حاوی کافئین یا شکر یا مواد افزودنی غیرطبیعی می باشد مصرف کند." +
                    " اجازه دهید تا موسیقی ملایمی گوش کند ، داستان بخواند یا فعالیت های آرامشبخشی بعد از شام داشته باشد تا به خواب او کمک کند.\n";
            html += "</p></body></html>";
            // The MIME type and the encoding argument both declare UTF-8, so the non-ASCII Persian
            // text decodes correctly. The base and history URLs are null, so only the html string
            // itself is loaded.
            mweb1.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "utf-8", null);


            // set margins of webview
            ViewGroup.MarginLayoutParams params2=(ViewGroup.MarginLayoutParams) mweb2
                    .getLayoutParams();
            params2.leftMargin=10;
            params2.rightMargin=10;
            mweb2.setLayoutParams(params2);


            //section 2
            html = "<html><head><style type=\"text/css\">@font-face {" +
                    "font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;" +
                    "text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>";

            // html was reset to a fresh header just above instead of appended to, so this page
            // holds section 2 only, under the same stylesheet as section 1.
            html += "</br></br><strong>محیط خواب را برای او آرامتر کنید.</strong></br></br>";

            html += "اتاق خواب فرزند خود را آرامش بخش تر سازید بدون اینکه وسوسه ای برای کار با کامپیوتر یا تماشای تلویزیون دیدن در او شکل گیرد." + " جلوی نورهای اضافه در اتاق را بگیرید." + " دمای هوا را کنترل کنید طوری که نه زیاد سرد باشد نه زیاد گرم ، " +
                    "این کار باعث خوابیدن راحت تر فرزندتان خواهد شد." + "\n" +
                    "دارودرمانی در کودکانی که به مشکل بی " +
                    " خوابی دچار هستند توصیه نمی شود و مورد استفاده قرار نمی گیرد. در واقع اگر مشکل بی خواب مقطعی باشد طبیعی است. با تغییر عادت ها و فعالیت های روزانه ، تنظیم ساعت خواب و بیداری این مشکل قابل مدیریت و حل شدن می باشد." +
                    "اما در نظر داشته باشید که حتما باید با یک دکتر درباره مشکلات فرزندتان در ارتباط باشید.\n";
            html += "</p></body></html>";
            mweb2.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "utf-8", null);


        }else{

            // English branch: same two WebViews and 10px margins as the Persian one, but with
            // left-to-right CSS and system font families instead of the bundled asset font.
            WebView mweb1,mweb2;

            mweb1 = (WebView) findViewById(R.id.textContent);
            mweb2 = (WebView) findViewById(R.id.textContent2);

            // set margins of webview
            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) mweb1
                    .getLayoutParams();
            params.leftMargin=10;
            params.rightMargin=10;
            mweb1.setLayoutParams(params);

            // This stylesheet also styles strong headings and li items, which the English text
            // uses for its tip lists; no asset font is referenced here.
            String html = "<html><head><style type=\"text/css\">" +
                    "body {font-family:sans-serif-light;direction:ltr;font-size: medium;" +
                    "text-align: justify;} " +
                    " h4,li{color:#3d3d3d;} " +
                    "strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} " +
                    "p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>";


            //section 1
            html += "There is no \"one-size fits all\" solution to the problem of childhood insomnia. " +
                    "Works for a teething baby, certainly won't work for a grade-schooler with ADHD or a stressed-out teen. " +
                    "Always talk with your pediatrician about your child's sleep habits and challenges. " +
                    "In addition, the following activities can help to promote better sleep and better health among children of all ages, as well as adults.";

            html += "</br></br><strong>Improving Sleep Habits</strong></br></br>\n" +
                    "<li>Establishing a regular bedtime, preceded by a calming routine or activity, helps prepare a child for sleep. When this routine is repeated over and over and becomes a habit, your child's body will more readily accept sleep.\n" +
                    "<li>Avoiding drinks or foods with caffeine, sugar, and artificial ingredients can reduce the chances of sleep problems.\n" +
                    "<li>Allowing only soft music, stories, or calming activities after dinner can help your child wind down for sleep.\n";
            html += "</p></body></html>";
            mweb1.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "utf-8", null);


            // set margins of webview
            ViewGroup.MarginLayoutParams params2=(ViewGroup.MarginLayoutParams) mweb2
                    .getLayoutParams();
            params2.leftMargin=10;
            params2.rightMargin=10;
            mweb2.setLayoutParams(params2);


            //section 2
            html = "<html><head><style type=\"text/css\">" +
                    "body {font-family:sans-serif-light;direction:ltr;font-size: medium;" +
                    "text-align: justify;} " +
                    " h4,li{color:#3d3d3d;} " +
                    "strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} " +
                    "p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>";

            html += "</br></br><strong>Improving the Sleep Environment</strong></br></br>";

            html += "<li>Making a child's bedroom inviting and relaxing, with no temptations from televisions or computers, can help set the stage for a good nights sleep." +
                    "\n</li>" +
                    "<li>Light-blocking curtains and a clean, comfortable bed with seasonally appropriate bedding helps, as well." +
                    "\n</li>" +
                    "<li>Adding a humidifier to moisten dry air and adjusting the thermostat and bedding so that your child isn't too hot or too cold can make falling asleep easier and more long-lasting." +
                    "\n</li>";


            // Closing text of section 2 follows the list items after a line break, before the
            // shared closing tags.
            html += "</br>Medications aren't often used to treat insomnia in children, particularly if sleep problems are short-term in nature. " +
                    "In fact, research has shown that behavioral techniques (such as improving sleep habits and routines) are more likely to be successful than administering medication. " +
                    "also remember that you should talk to a doctor about your child and her or his sleep problems!";
            html += "</p></body></html>";
            // Loaded with the same null URLs and UTF-8 settings as the first WebView.
            mweb2.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "utf-8", null);

        }

    }

}
