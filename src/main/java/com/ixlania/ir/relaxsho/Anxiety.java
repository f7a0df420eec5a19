/*
 * Shows an anxiety information screen. onCreate first reapplies a stored language choice to the
 * app's resources, then inflates the layout, fills two WebViews with styled HTML text, and wires
 * four topic buttons plus a join button to click listeners. Which branch runs depends on whether
 * the default locale's language shows as Persian after that step. The Persian branch also relabels
 * the title and buttons with a bundled font and right-to-left styling, while the other branch
 * keeps the layout's own labels. Language state lives in a private preferences file named
 * language, and the default shared preferences decide whether the join button is shown.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

public class Anxiety extends Activity {
    /**
     * These views are bound in onCreate after setContentView and are null before that, so
     * listeners, text and typefaces can only be set once inflation has run.
     */
    Button b1, b2, b3, b4,joinbtn;
    TextView stresstitle;
    /**
     * These are the default shared preferences of the app, read in onCreate to decide whether
     * joinbtn is shown; editor is opened on the same preferences.
     */
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Reads key languageToLoad from the private language preferences, using an empty string when
     * it is missing, and hands the value to applyLanguage; with that empty default nothing changes
     * and the device locale stays in force.
     */
    public void loadSavedLanguage() {

        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("languageToLoad", "");
        applyLanguage(restoredText);

    }

    /**
     * Makes lang the default Locale and pushes it into the resource configuration, so later
     * resource lookups and layout inflation use it. Taken together, the three SDK branches cover
     * every SDK value, so one of them always runs for a non-empty lang. Example: lang "fa" on SDK
     * 24 takes the middle branch, which calls setLocale on the live configuration and then
     * updateConfiguration with the current display metrics.
     */
    public void applyLanguage(String lang) {
        // An empty string skips both saving and the locale change; a null lang would throw
        // NullPointerException on this call.
        if (!lang.equalsIgnoreCase("")) {
            // The choice is written before the configuration is touched, so it is stored even if a
            // step below throws.
            saveLanguage(lang);

            // Below Nougat, a fresh Configuration carrying just the locale field is built and
            // applied through the base context's resources instead of this activity's own.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Locale myLocale = new Locale(lang);
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.locale = myLocale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                Locale myLocale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                configuration.setLocale(myLocale);
                Locale.setDefault(myLocale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }


    }

    /**
     * Stores lang under key Language in the private language preferences; commit writes
     * synchronously and returns only after the write has been attempted.
     */
    public void saveLanguage(String lang) {

        SharedPreferences prefs = getSharedPreferences("language", android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    /**
     * Finishes the activity and swaps the default exit animation for pull_in_left and
     * push_out_right; overridePendingTransition takes effect only when it is called right after
     * finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView so the layout inflates against the updated
        // configuration; after it, the views would still carry strings resolved under the earlier
        // locale.
        loadSavedLanguage();
        setContentView(R.layout.anxietyovercome);
        b1 = (Button) findViewById(R.id.stresstestbtn);
        b2 = (Button) findViewById(R.id.stresstestbtn2);
        b3 = (Button) findViewById(R.id.stresstestbtn3);
        b4 = (Button) findViewById(R.id.stresstestbtn4);
        joinbtn = (Button) findViewById(R.id.stressjoinbtn);
        stresstitle = (TextView) findViewById(R.id.stresstitle);
        settings = PreferenceManager.getDefaultSharedPreferences(Anxiety.this);
        editor = settings.edit();
        // Only the presence of pref_notjoinanx matters, not its value; when the key is absent, the
        // join button keeps whatever visibility the layout gives it.
        if (settings.contains("pref_notjoinanx")) {
            joinbtn.setVisibility(View.VISIBLE);
        }
        Locale loc = Locale.getDefault();
        // getDisplayLanguage names the language in the default display locale, so a Persian
        // default yields the native name tested below; any other language, including the case
        // where no choice was stored on a non-Persian device, takes the else branch.
        String currentLanguage = loc.getDisplayLanguage();
        // Persian UI: right-to-left content with the bundled font
        if(currentLanguage.equals("فارسی")){
            WebView wb = (WebView) findViewById(R.id.textContent);
            WebView wb2 = (WebView) findViewById(R.id.textContent2);
            // The cast assumes the WebView's parent supplies margin-capable layout params. The
            // margins are raw pixels, so 10 means 10 pixels at any density. setLayoutParams is
            // called so the changed margins are laid out.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) wb.getLayoutParams();
            marginParams.leftMargin = 10;
            marginParams.rightMargin = 10;
            wb.setLayoutParams(marginParams);
            String text = "<html><head>"
                    + "<style type=\"text/css\">@font-face {font-family: MyFont;"
                    + "src: url(\"file:///android_asset/fonts/tz.ttf\")}"
                    + "body {font-family:MyFont;"
                    + "direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;"
                    + "direction:rtl;color:#3d3d3d; }"
                    + "</style></head>"
                    + "<body>"
                    + "<p>"
                    + "\n\nآیا مضطرب هستید؟ ممکن هست نگران شغل خود یا مشکلی که با رئیس به وجود آمده باشید یا منتظر جواب آزمایش پزشکی خود هستید و این در شما دلشوره ایجاد کرده است. ممکن است هنگام رانندگی در ساعت شلوغی خیابان ها عصبی و نگران شوید. در زندگی، هر فردی نگرانی را در برهه ای تجربه خواهد کرد. برای اکثر مردم ، حس نگرانی گذرا است ، یا فقط برای مدت کمی ماندگار خواهد بود. اما برای بعضی از مردم این نگرانی ها بیشتر از یک عبور لحظه ای یا یک روز استرس زا کاریست! نگرانی شما ممکن هست تا هفته ها ، ماه ها و یا سال ها ماندگار شود. هر چه بیشتر ماندگار شود بدتر می شود.گاهی ممکن است آنقدر شدید شود که در زندگی روزمره شما اختلال ایجاد کند. وقتی این اتفاق افتاد ، می گویند شما به اختلال اضطراب دچار شده اید.\n"
                    + "نگرانی طبیعی وابسته به زمان کوتاهی است ، همچنین در ارتباط با شرایط و موقعیت های استرس زا می باشد مانند مصاحبه شغلی. نوع نگرانی که توسط مردمی که دچار به اختلال نگرانی هستند مداوم تر و پر تکرار تر است و همیشه هم به چالش خاصی وابسته نیست و همین باعث می شود تا سطح کیفی زندگیشان روز به روز کمتر شود. هر نگرانی ویژگی های منحصر به فرد خود را دارد."

            ;
            // UTF-8 is given both in the MIME type and as the encoding argument, so the Persian
            // text is read as Unicode rather than in a default charset.
            wb.loadDataWithBaseURL(null, text + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);

            ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) wb2.getLayoutParams();
            marginParams2.leftMargin = 10;
            marginParams2.rightMargin = 10;
            wb2.setLayoutParams(marginParams2);
            // The second WebView's body is built in three steps on text2: a bold heading, a run of
            // symptom list items, then a second heading listing disorder types.
            String text2 = "<html><head>"
                    + "<style type=\"text/css\">@font-face {font-family: MyFont;"
                    + "src: url(\"file:///android_asset/fonts/tz.ttf\")}"
                    + "body {font-family:MyFont;"
                    + "direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;"
                    + "direction:rtl;color:#3d3d3d; }"
                    + "</style></head>"
                    + "<body>"
                    + "<p>"
                    + "\n"
                    + "    <Strong>"
                    + "علائم اضطراب چیست؟؟</Strong></br>";




            // List items sit directly inside the open p element with no enclosing list, and each
            // ends with a newline that HTML rendering collapses into plain whitespace.
            text2 += "   <li>" +
                    " عصبانیت ، بی قراری "


                    + "\n"


                    +"</li>"
                    + "   <li>" +
                    "احساس خطر کردن ، ترس و وحشت "


                    + "\n"


                    +"</li>"

+"    <li>"+"افزایش ضربان قلب "

                    + "\n"


            +"</li>"



            +"    <li>"+"افزایش نفس کشیدن "

                    + "\n"


            +"</li>"

+"    <li>"+"عرق ریختن "

                    + "\n"


            +"</li>"
            +"  <li>"+"  لرزان شدن صدا و جمع شدن عضلات "

                    + "\n"


            +"</li>"
            +"    <li>"+"احساس ضعف و بی حالی "

                    + "\n"


            +"</li>"

+"    <li>"+"حواس پرتی و ناتوانی در تمرکز بر روی چیزی غیر از عاملی که موجب نگرانیشان شده است"

                    + "\n"


            +"</li>"

+"    <li>"+"بی خوابی "

                    + "\n"


            +"</li>"

+"    <li>"+"مشکلات دستگاه گوارشی "

                    + "\n"


            +"</li>"

+"    <li>"+"دوری کردن از هر چیز و جایی که باعث بشه نگرانی رو مجددا بوجود بیاورد که این نشانه ای از وسواس فکری اجباری می باشد (OCD)."

                    + "\n"


            +"</li>"
            +"    <li>"+"انجام دادن اعمالی مشخص پشت سر هم "

                    + "\n"


            +"</li>"

+"    <li>"+"نگرانی که حول واقعه یا تجربه ای از زندگی باشد که در گذشته اتفاق افتاده است که این مورد نشان دهنده اختلال استرس پس از سانحه می باشد(PTSD)."


                    +"</li>"
                    + "</br>"
                    ;


            // This second group repeats the heading-plus-items pattern and ends without a trailing
            // break, just before the closing tags are added at load time.
            text2 += "<Strong>"
                    + "انواع اختلالات نگرانی:</Strong></br>"
                    + "<li>"
                    + "اختلال اضطراب کلی"
                    + "</li>"
                    + "<li>"
                    + "هراس(Phobias)"
                    + "</li>"
                    + "<li>"
                    + "هراس اجتماعی"
                    + "</li>"
                    + "<li>"
                    + "اختلال ترس"
                    + "</li>"
                    + "<li>"
                    + "اختلال وسواس فکری اجباری"
                    + "</li>";

            wb2.loadDataWithBaseURL(null, text2 + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
            // Each listener is given this activity. The Persian listener classes are attached here
            // and the plain ones in the else branch, so the same button leads to a different
            // handler for each language.
            b1.setOnClickListener(new AnxietyTestPersianClickListener(this));


            b2.setOnClickListener(new AnxietyOvercomePersianClickListener(this));


            b3.setOnClickListener(new AnxietyHelpOthersPersianClickListener(this));


            b4.setOnClickListener(new AnxietyHelpChildPersianClickListener(this));

            stresstitle.setText("اضطراب");
            // The typeface is created once from the same asset font the HTML uses and shared by
            // the title and all five buttons.
            Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/tz.ttf");
            stresstitle.setTypeface(tf);
            b1.setText("آیا من مشکل اضطراب دارم؟");
            b1.setTypeface(tf);
            b2.setText("چگونه بر اضطراب غلبه کنیم؟");
            b2.setTypeface(tf);
            b3.setText("چگونه به فردی که اضطراب دارد کمک کنیم؟");
            b3.setTypeface(tf);
            b4.setText("کمک به فرزندی که به اضطراب دچار است!");
            b4.setTypeface(tf);
            joinbtn.setText("شروع مراحل ارزیابی و مدیریت اضطراب!");
            joinbtn.setTypeface(tf);

            joinbtn.setOnClickListener(new AnxietyJoinPersianClickListener(this));



        }


        else{
            // This branch repeats the two-WebView setup but uses left-to-right sans-serif styling,
            // and it does not change the title or button labels, which keep their layout text.
            WebView wb = (WebView) findViewById(R.id.textContent);
            WebView wb2 = (WebView) findViewById(R.id.textContent2);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) wb.getLayoutParams();
            marginParams.leftMargin = 10;
            marginParams.rightMargin = 10;
            wb.setLayoutParams(marginParams);
            // The first text ends with a lead-in colon; the symptom list it introduces appears in
            // the second WebView, so the two views read as one passage.
            String text = "<html><head>"
                    + "<style type=\"text/css\">body {font-family:sans-serif-light;"
                    + "direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color" +
                    ":#3d3d3d;}"
                    + " p{padding-left:15dp;color:#3d3d3d; text-align: justify;}"
                    + "</style></head>"
                    + "<body>"
                    + "<p>"
                    + "\n\nAre you anxious? Maybe you’re feeling worried about a problem at work with your boss. Maybe you have butterflies in your stomach while waiting for the results of a medical test. Maybe you get nervous when driving home in rush-hour traffic as cars speed by and weave between lanes.\n" +
                    "\n" +
                    "In life, everyone experiences anxiety from time to time. This includes both adults and children. For most people, feelings of anxiety come and go, only lasting a short time. Some moments of anxiety are more brief than others, lasting anywhere from a few minutes to a few days.\n" +
                    "\n" +
                    "But for some people, these feelings of anxiety are more than just passing worries or a stressful day at work. Your anxiety may not go away for many weeks, months, or years. It can worsen over time, sometimes becoming so severe that it interferes with your daily life. When this happens, it’s said that you have an anxiety disorder.\n"
                    ;
            // The paragraph is appended to text separately but stays inside the same open p
            // element, which is closed only when the page is loaded.
            text += "Normal anxiety tends to be limited in time and connected with some stressful situation or event, such as a job interview. The type of anxiety experienced by people with an anxiety condition is more frequent or persistent, not always connected to an obvious challenge, and impacts on their quality of life and day-to-day functioning. While each anxiety condition has its own unique features, there are some common symptoms including:";

            wb.loadDataWithBaseURL(null, text + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);

            ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) wb2.getLayoutParams();
            marginParams2.leftMargin = 10;
            marginParams2.rightMargin = 10;
            wb2.setLayoutParams(marginParams2);
            // This uses the same stylesheet as the first English page, so both WebViews share
            // fonts, colours and justification.
            String text2 = "<html><head>"
                    + "<style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;"
                    + "font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-" +
                    "size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}"
                    + "</style></head>"
                    + "<body>"
                    + "<p>"
                    + "\n"
                    + "    <Strong>"
                    + "What are the symptoms of anxiety?</Strong></br>";




            text2 += "   <li>" +
                    " nervousness, restlessness, or being tense"

                    + "\n"


                    +"</li>"
                    + "   <li>" +
                    " feelings of danger, panic, or dread"

                    + "\n"

                    +"</li>"

                    +"    <li>"+"rapid heart rate"

                    + "\n"


                    +"</li>"

                    +"    <li>"+"rapid breathing, or hyperventilation"

                    + "\n"


                    +"</li>"

                    +"    <li>"+"increased or heavy sweating"

                    + "\n"


                    +"</li>"
                    +"  <li>"+"  trembling or muscle twitching"

                    + "\n"


                    +"</li>"
                    +"    <li>"+"weakness and lethargy"

                    + "\n"


                    +"</li>"

                    +"    <li>"+"difficulty focusing or thinking clearly about anything other than the thing you’re worried about"

                    + "\n"


                    +"</li>"

                    +"    <li>"+"insomnia"

                    + "\n"


                    +"</li>"

                    +"    <li>"+"digestive or gastrointestinal problems, such as gas, constipation, or diarrhea"

                    + "\n"


                    +"</li>"

                    +"    <li>"+"a strong desire to avoid the things that trigger your anxiety"

                    + "\n"


                    +"</li>"
                    +"    <li>"+"obsessions about certain ideas, a sign of obsessive-compulsive disorder (OCD)"

                    + "\n"


                    +"</li>"

                    +"    <li>"+"performing certain behaviors over and over again"

                    + "\n"


                    +"</li>"
                    +"    <li>"+"anxiety surrounding a particular life event or experience that has occurred in the past, especially indicative of post-traumatic stress disorder (PTSD)"


                    +"</li>"
                    + "</br>"
                    ;



            // The list of disorder types follows the symptom list under its own bold heading,
            // mirroring the order used in the Persian branch.
            text2 += "<Strong>"
                    + "Types of anxiety disorders</Strong></br>"
                    + "<li>"
                    + "Generalised anxiety disorder"
                    + "</li>"
                    + "<li>"
                    + "Phobias"
                    + "</li>"
                    + "<li>"
                    + "Social Phobia"
                    + "</li>"
                    + "<li>"
                    + "Panic Disorder"
                    + "</li>"
                    + "<li>"
                    + "Obsessive-compulsive disorder (OCD)"
                    + "</li>";


            // As in the other branch, the closing tags are appended here, so text2 on its own is
            // never a complete document.
            wb2.loadDataWithBaseURL(null, text2 + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
            // These are the plain listener classes; joinbtn gets its handler in both branches
            // whether or not it was made visible above.
            b1.setOnClickListener(new AnxietyTestClickListener(this));


            b2.setOnClickListener(new AnxietyOvercomeClickListener(this));


            b3.setOnClickListener(new AnxietyHelpOthersClickListener(this));


            b4.setOnClickListener(new AnxietyHelpChildClickListener(this));

            joinbtn.setOnClickListener(new AnxietyJoinClickListener(this));

        }

    }
}
