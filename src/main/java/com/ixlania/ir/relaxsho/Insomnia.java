/*
 * Shows an insomnia information screen whose text, fonts and button handlers depend on the app's
 * chosen language. onCreate first runs loadLanguage, which reads a stored language code and hands
 * it to applyLanguage. That method stores the code through saveLanguage and then updates both the
 * JVM default locale and the resource configuration. Only after that is the layout inflated. The
 * default locale's display name then picks one of two branches: Persian text in a right-to-left
 * asset font, or English text in left-to-right HTML. Each branch fills two WebViews with inline
 * HTML and attaches its own set of listener objects to the buttons.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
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

/**
 * Activity that keeps references to the views it configures in onCreate; these fields are null
 * until onCreate assigns them.
 */
public class Insomnia extends Activity {
    TextView titleView;
    SharedPreferences sp;
    SharedPreferences.Editor spe;
    /**
     * The four topic buttons and the join button get click listeners in both language branches;
     * the join button's visibility also depends on a stored preference.
     */
    Button stressTestButton;
    Button stressTestButton2;
    Button stressTestButton3;
    Button stressTestButton4;
    Button stressJoinButton;


    /**
     * Reads the code stored under "languageToLoad" in the private "language" preferences file,
     * defaulting to the empty string when the key is absent, so a run with nothing stored leaves
     * the locale untouched.
     */
    public void loadLanguage(){
        SharedPreferences languagePreference = getSharedPreferences("language", MODE_PRIVATE);
        String lang = languagePreference.getString("languageToLoad","");
        applyLanguage(lang);
    }
    /**
     * Does nothing for an empty code; otherwise it saves the code and sets both Locale's default
     * and the Resources configuration. The three SDK_INT conditions below are below 24, equal to
     * 24 and above 24, so for any device exactly one branch runs. The code is used as a bare
     * language tag, e.g. "fa" becomes new Locale("fa").
     */
    public void applyLanguage(String lang){
        if (!(lang.equalsIgnoreCase(""))){

            // The code is saved before any locale change, so it is persisted even if a later step
            // throws.
            saveLanguage(lang);
            // This branch and the one above 24 call Locale.setDefault, and onCreate later tests
            // Locale.getDefault() to choose the Persian or English content.
            if (Build.VERSION.SDK_INT < 24) {
                // Below level 24, a new Configuration holding only this locale is built through
                // the older locale field and applied with the base context's display metrics.
                Locale myLocale2 = new Locale(lang);
                Locale.setDefault(myLocale2);
                android.content.res.Configuration config = new android.content.res.Configuration();
                config.locale = myLocale2;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

            }
            else if (Build.VERSION.SDK_INT == 24){
                // From level 24, the Configuration that Resources already holds is edited in place
                // with setLocale and then pushed back with updateConfiguration, keeping its other
                // settings.
                Locale locale = new Locale(lang);
                Resources resources = getResources();

                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            }
            else if (Build.VERSION.SDK_INT > 24) {
                // Same steps as the level 24 branch, applied to every later SDK level.
                Locale locale = new Locale(lang);

                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }

        }
    }
    /**
     * Writes lang under the key "Language" in the "language" preferences file; commit writes
     * synchronously on the calling thread, and its boolean result is ignored.
     */
    public void saveLanguage(String lang){
        SharedPreferences languagePreference = getSharedPreferences("language", MODE_PRIVATE);
        SharedPreferences.Editor editor = languagePreference.edit();
        editor.putString("Language",lang);
        editor.commit();

    }
    @Override
    public void onBackPressed() {
        // With the default Activity behaviour, super.onBackPressed already finishes the activity;
        // finish is called again here, and overridePendingTransition must come right after finish
        // for the left-in, right-out slide to replace the default exit animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
    }
    /**
     * Applies the stored language, inflates the layout, then fills every view from one of two
     * hard-coded language branches; no savedInstanceState data is read back.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be applied before setContentView so that the inflated layout and the
        // Locale.getDefault test below both see the stored language.
        loadLanguage();
        setContentView(R.layout.insomniaovercome);

        stressTestButton = (Button) findViewById(R.id.stresstestbtn);
        stressTestButton2 = (Button) findViewById(R.id.stresstestbtn2);
        stressTestButton3 = (Button) findViewById(R.id.stresstestbtn3);
        stressTestButton4 = (Button) findViewById(R.id.stresstestbtn4);
        stressJoinButton = (Button) findViewById(R.id.stressjoinbtn);
        titleView = (TextView) findViewById(R.id.stresstitle);
        // Only the presence of "pref_notjoinins" is tested, so any stored value shows the join
        // button; when the key is absent the button keeps the visibility set in the layout.
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        spe = sp.edit();
        if (sp.contains("pref_notjoinins")) {
            stressJoinButton.setVisibility(View.VISIBLE);
        }
        // getDisplayLanguage names the default locale's language in that same locale, so the
        // comparison succeeds only when the default language is Persian and its name in Persian is
        // returned; every other language takes the English branch.
        if(Locale.getDefault().getDisplayLanguage().equals("فارسی"))
        {
            // The font is read from the APK assets on each onCreate and applied to the title and
            // to four of the buttons; stressTestButton keeps its layout typeface.
            Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            titleView.setText("بی خوابی");

            // Both WebView ids must exist in the insomniaovercome layout; findViewById returns
            // null otherwise, and the margin code below would throw.
            WebView w1 = (WebView)findViewById(R.id.textContent);
            WebView w2 = (WebView)findViewById(R.id.textContent2);
            titleView.setTypeface(myFont);
            // The cast needs the WebView's parent layout to supply MarginLayoutParams; the 10
            // margins are raw pixels, not dp, and setLayoutParams is what makes the change take
            // effect.
            ViewGroup.MarginLayoutParams p =
                    (ViewGroup.MarginLayoutParams) w1.getLayoutParams();
            p.leftMargin = 10;
            p.rightMargin= 10;
            w1.setLayoutParams(p);
            // The charset appears in mimeType and again as the separate encoding argument of
            // loadDataWithBaseURL.
            String mimeType = "text/html; charset=UTF-8";
            String encoding = "utf-8";
            // The page header ends with an open p tag; paragraphs are appended to content
            // afterwards, and the closing p, body and html tags are added only inside the load
            // call. The CSS font-face points at the same tz.ttf asset used for the title.
            String content =
                    "<html>" +
                            "<head>" +
                            "<style type=\"text/css\">" +
                            "@font-face {font-family: MyFont;" +
                            "src: url(\"file:///android_asset/fonts/tz.ttf\")" +
                            "}" +
                            "body {font-family:MyFont;" +
                            "direction:rtl;" +
                            "font-size: 1.1em;" +
                            "text-align: justify;" +
                            "}" +
                            " p{font-family:MyFont;direction:rtl;color:#" +
                            "3d3d3d; }" +
                            "</style>" +
                            "</head>" +
                            "<body>" +
                            "<p>";
            content+="آیا هر شب برای خوابیدن مشکل دارید ؟ حتی هر چقدر خسته باشید هم مهم نیست اما نمی توانید بخوابید؟ یا نیمه شب از خواب بیدار می شوید و باید ساعتها بیدار باشید و با اضطراب به ساعت نگاه کنید تا مجددا خوابتان ببرد؟ بی خوابی یک مشکل رایج که انرژی ، وضعیت روحی و کارآیی شما را در طول روز پایین می آورد. اختلال بی خوابی مزمن ممکن است باعث بروز مشکلات جدی برای سلامتی فرد شود. اما لازم نیست تا بی خیال خواب شب شوید. سعی کنید علت بروز آنرا پیدا کنید و در سبک زندگی خود تغییر ایجاد کنید. تغییر عادت های روزانه و تغییر محیط خواب می تواند باعث توقف مشکل بی خوابی شما شود.";

            // A plain newline inside HTML renders only as a space; the br tags are what break
            // lines in the WebView.
            content+="</br>\n"+
                    "همچنین ممکن است که فرد برای فرار از بی خوابی مجبور به استفاده از قرص خواب یا مصرف نوشیدنی های الکلی شود که در درازمدت باعث بدتر شدن مشکل بی خوابی در فرد خواهد شد.\n" +
                    "بی خوابی مزمن همچنین می تواند به سلامت ذهن شما هم رخنه کند ، همچنین مشکلاتی نظیر دیابت ، چاق شدن ، فشار خون بالا ، بیماری قلبی ، بروز آلزایمر و سرطان های خاص از دیگر عواملی است که می تواند در دراز مدت گریبانگیر افرادی شود که به مشکل اختلال بی خوابی مزمن دچار هستند.\n" ;
            content+="\n" +
                    "بدون توجه به اینکه برای چه مدت شما درگیر مشکل بی خوابی هستید یا ته چه اندازه به آن دچار می شوید ، نا امید نباشید وقتی که می توانید با بهبود عادت های روزانه مشکل خواب شب را برطرف کنید. راه های بسیاری وجود دارد تا دوباره بتوانید از خواب کامل ، راحت و پرآسایش شب بهره ببرید. اولین قدم شناخت نوع بی خوابی است.\n";

            // A null base URL and a null history URL are passed, so the page is loaded straight
            // from this string.
            w1.loadDataWithBaseURL(null, content + "</p></body></html>", mimeType, encoding, null);

            // The second page rebuilds the same header because content has already been passed to
            // the first WebView; mimeType and encoding get the same values again.
            mimeType = "text/html; charset=UTF-8";
            encoding = "utf-8";
            content =
                    "<html>" +
                            "<head>" +
                            "<style type=\"text/css\">" +
                            "@font-face {font-family: MyFont;" +
                            "src: url(\"file:///android_asset/fonts/tz.ttf\")" +
                            "}" +
                            "body {font-family:MyFont;" +
                            "direction:rtl;" +
                            "font-size: 1.1em;" +
                            "text-align: justify;" +
                            "}" +
                            " p{font-family:MyFont;direction:rtl;color:#" +
                            "3d3d3d; }" +
                            "</style>" +
                            "</head>" +
                            "<body>" +
                            "<p>";

            ViewGroup.MarginLayoutParams p2 =
                    (ViewGroup.MarginLayoutParams) w2.getLayoutParams();
            p2.leftMargin = 10;
            p2.rightMargin= 10;
            w2.setLayoutParams(p2);

            // HTML tag names are case-insensitive, so Strong is treated as strong.
            content+="\n" +
                    "    <Strong>انواع بی خوابی</Strong></br>";

            content+="بی خوابی کوتاه مدت ، به صورت موقتی در فرد ظاهر می شود که ناشی از تغییرات خاص زندگی روزانه شماست ، مانند مسافرت ، عزاداری ، نوسانات هورمونی یا استرس است. اکثر ما این نوع بی خوابی را در برهه ای از زندگیمان تجربه کرده ایم. این مشکل بی خوابی ، زمانی که دوره آن تمام شود و شما به زندگی روزمره خود برگردید به خودی خود از بین میرود.\n" +
                    "بی خوابی دراز مدت ، معروف به بی خوابی مزمن ، به صورت منظم هر شب مشکل خواب خواهید داشت (در یک هفته حداقل سه شب یا حتی بیشتر) در یک دوره خاص زمانی (مثلا 3ماه یا بیشتر). هر چند بی خوابی مزمن اگر مدت زیادی از بروز آن گذشته باشد در شما ریشه دار شده است اما با تغییر عادت های بد ، یا الگوها فکری که سوخت بی خوابی شما در شب می باشند باعث حل مشکل خواهد شد اما اینکار ممکن است زمان بر و به استقامت نیاز داشته باشد چرا که باید راههای متفاوتی را امتحان کنید تا در نهایت بر مشکل بی خوابی پیروز شوید.\n" +
                    "";
            w2.loadDataWithBaseURL(null, content + "</p></body></html>", mimeType, encoding, null);


            // Each listener is constructed with this activity; the Persian branch uses the
            // listener classes without the Alt suffix and the English branch uses the Alt ones.
            stressTestButton.setOnClickListener(new InsomniaTestListener(this));

            // Button captions are set in code rather than from resources, so they do not follow
            // the locale configuration applied earlier.
            stressTestButton2.setText("چگونه بر بی خوابی غلبه کنیم؟");
            stressTestButton2.setOnClickListener(new InsomniaPage2Listener(this));
            stressTestButton3.setOnClickListener(new InsomniaPage3Listener(this));
            stressTestButton4.setOnClickListener(new InsomniaPage4Listener(this));
            stressTestButton3.setText("چگونه بر بی خوابی غلبه کنیم؟");
            stressTestButton3.setText("چگونه به فردی که مشکل بی خوابی دارد کمک کنیم؟");
            stressTestButton4.setText("چگونه به فرزندی که به بی خوابی دچار است کمک کنیم؟");
            // The join button's text and font are set whether or not the preference check made it
            // visible.
            stressJoinButton.setText("شروع مراحل ارزیابی و مدیریت بی خوابی!");
            stressJoinButton.setTypeface(myFont);
            stressTestButton2.setTypeface(myFont);
            stressTestButton4.setTypeface(myFont);
            stressTestButton3.setTypeface(myFont);
            stressJoinButton.setOnClickListener(new InsomniaStartListener(this));
        }
        else
        {
            // English branch: the same two WebViews get the same 10-pixel margins, but no Typeface
            // is created, and the title is not given text here, so it keeps the text from the
            // layout.
            WebView w1 = (WebView)findViewById(R.id.textContent);
            WebView w2 = (WebView)findViewById(R.id.textContent2);
            ViewGroup.MarginLayoutParams p =
                    (ViewGroup.MarginLayoutParams) w1.getLayoutParams();
            p.leftMargin = 10;
            p.rightMargin= 10;
            w1.setLayoutParams(p);
            String mimeType = "text/html; charset=UTF-8";
            String encoding = "utf-8";
            // System font family names and left-to-right direction replace the asset font; this
            // style also covers the strong, h4 and li elements that the English text uses.
            String content =
                    "<html>" +
                            "<head>" +
                            "<style type=\"text/css\">" +
                            "body {font-family:sans-serif-light;" +
                            "direction:ltr;" +
                            "font-size: medium;" +
                            "text-align: justify;" +
                            "} " +
                            " h4,li{color:" +
                            "#3d3d3d;}" +
                            " strong{font-size: 18px;font-family: sans-serif-smallcaps;color:" +
                            "#3d3d3d;}" +
                            " p{padding-left:15dp;color:" +
                            "#3d3d3d; text-align: justify;}" +
                            "</style>" +
                            "</head>" +
                            "<body>" +
                            "<p>";
            content +=
                    "Do you struggle to get to sleep no matter how tired you are? Or do you wake up in the middle of the night and lie awake for hours, anxiously watching the clock? Insomnia is a very common problem that takes a toll on your energy, mood, and ability to function during the day. Chronic insomnia can even contribute to serious health problems. But you don’t have to resign yourself to sleepless nights. Addressing the underlying causes and making changes to your lifestyle, daily habits, and sleep environment can put a stop to the frustration of insomnia and help you to finally get a good night’s sleep. ";

            // Section headings are strong elements separated by br tags inside the single open
            // paragraph, not separate block elements.
            content+="</br></br><strong>What is insomnia?</strong></br></br>\n" +
                    "Insomnia is the inability to fall asleep or stay asleep at night, resulting in unrefreshing or non-restorative sleep. Anyone who’s laid awake at night knows how frustrating and upsetting it can be to spend hours in bed willing sleep to come—and knowing just how bad you’re going to feel in the morning if it doesn’t. Insomnia can adversely impact all aspects of your health and well-being, leaving you feeling fatigued, drowsy, and low on energy during the day, affecting your mood and concentration levels, and damaging your productivity at work or school. Insomnia can also pressure you into relying on sleeping pills, sleep aids, or alcohol to help you sleep—which in the long-run only makes your sleep problems worse. Chronic insomnia can even take a serious toll on your physical and mental health, increasing your risk of health problems such as stroke, diabetes, obesity, high blood pressure, heart disease, Alzheimer's disease, and certain cancers.\n" +
                    "\n" +
                    "No matter how long you’ve been suffering from insomnia or how frequently you struggle to sleep, don’t despair. While it can take time to correct the habits that contribute to your sleep problems, there are plenty of things you can do to help overcome insomnia and enjoy a full and restful night’s sleep. The first step is to identify the type of insomnia you’re struggling with. \n";
            // The li items are placed directly inside the paragraph with no ul or ol around them;
            // the WebView renders them as the browser's HTML parser arranges them.
            content+="</br></br><strong>Types of insomnia</strong>\n" +
                    "<li>Short-term or acute insomnia is a temporary problem stemming from changes in your normal routine due to illness, travel, grief, hormone fluctuations, or stress. Most of us experience this type of insomnia at some point in our lives and while it usually resolves itself when your routine returns to normal, addressing the problem early can ensure your insomnia doesn’t persist.\n" +
                    "</li>\n" +
                    "<li>Long-term or chronic insomnia occurs when you regularly experience trouble sleeping (three or more nights a week) over an extended period of time (three months or more). Since chronic insomnia has been ingrained over months, changing the unhealthy habits or thought patterns that fuel your insomnia can sometimes take time, perseverance, and a willingness to experiment with different solutions.\n" +
                    "</li>";

            // Loads the first English page the same way as the Persian one, closing the paragraph,
            // body and html tags only in this call.
            w1.loadDataWithBaseURL(null, content+"</p></body></html>", mimeType, encoding, null);

            mimeType = "text/html; charset=UTF-8";
            encoding = "utf-8";
            // The header is rebuilt for the second page, as in the Persian branch, because content
            // now holds the whole first page.
            content =
                    "<html>" +
                            "<head>" +
                            "<style type=\"text/css\">" +
                            "body {font-family:sans-serif-light;" +
                            "direction:ltr;" +
                            "font-size: medium;" +
                            "text-align: justify;" +
                            "} " +
                            " h4,li{color:" +
                            "#3d3d3d;}" +
                            " strong{font-size: 18px;font-family: sans-serif-smallcaps;color:" +
                            "#3d3d3d;}" +
                            " p{padding-left:15dp;color:" +
                            "#3d3d3d; text-align: justify;}" +
                            "</style>" +
                            "</head>" +
                            "<body>" +
                            "<p>";
            // Same cast and pixel margins as for the first WebView; the same parent-layout
            // requirement applies.
            ViewGroup.MarginLayoutParams p2 =
                    (ViewGroup.MarginLayoutParams) w2.getLayoutParams();
            p2.leftMargin = 10;
            p2.rightMargin= 10;
            w2.setLayoutParams(p2);

            // The second page opens with a heading, then list items for the insomnia categories,
            // causes and medical factors, all in one paragraph.
            content+="\n" +
                    "    <Strong>Insomnia can be further categorized as:</Strong></br>";
            content+=" <li>Sleep onset insomnia - This is when you have difficulty falling asleep dispite feeling tired. While good sleepers are able to fall asleep with 15 to 20 minutes of going to bed, if you have sleep onset insomnia you may toss and turn for hours before sleep finally comes.\n"+
                    "</li>\n" +
                    "<li>Sleep maintenance insomnia - A condition where you find it difficult to stay asleep. While it's normal to wake up briefly during the night, good sleepers usually don't remember. But if you have sleep maintenance insomnia, you may lay awake for hours in the middle of the night struggling to get back to sleep, and/or you wake up too early in the morning. The result is the same: you get out of bed not feeling refreshed.</li>\n" ;
            content+="</br><Strong>Why can't I sleep?</Strong></br></br>While short-term insomnia is usually due to a temporary interruption of your routine, long-term or chronic insomnia is more likely caused by unhealthy daytime and bedtime habits, shift work, a less than ideal sleep environment, or underlying medical or psychological issues—or a combination of these factors.\n" +
                    "</br></br><strong>Psychological and medical causes of insomnia\n" +
                    "</strong></br></br>\n" +
                    "<li>Anxiety, stress, and depression are some of the most common causes of chronic insomnia. Having difficulty sleeping can also make anxiety, stress, and depression symptoms worse. Other common emotional and psychological causes include anger, worry, grief, bipolar disorder, and trauma. Treating these underlying problems is essential to resolving your insomnia.\n" +
                    "</li>\n" +
                    "<li>Medical problems or illness. Many medical conditions and diseases can contribute to insomnia, including asthma, allergies, Parkinson’s disease, hyperthyroidism, acid reflux, kidney disease, and cancer. Chronic pain is also a common cause of insomnia.\n" +
                    "</li>\n" +
                    "<li>Medications. Many prescription drugs can interfere with sleep, including antidepressants, stimulants for ADHD, corticosteroids, thyroid hormone, high blood pressure medications, and some contraceptives. Common over-the-counter culprits include cold and flu medications that contain alcohol, pain relievers that contain caffeine (Midol, Excedrin), diuretics, and slimming pills.\n" +
                    "</li>\n" +
                    "<li>Sleep disorders. Insomnia is itself a sleep disorder, but it can also be a symptom of other sleep disorders, including sleep apnea, restless legs syndrome, and circadian rhythm disturbances tied to jet lag or late-night shift work.</li>";


            // The page is loaded before any listener is attached; stressTestButton's text is not
            // set in either branch, so it keeps its layout caption.
            w2.loadDataWithBaseURL(null, content+"</p></body></html>", mimeType, encoding, null);
            stressTestButton.setOnClickListener(new InsomniaTestAltListener(this));
            stressTestButton2.setOnClickListener(new InsomniaPage2AltListener(this));
            stressTestButton3.setOnClickListener(new InsomniaPage3AltListener(this));
            stressTestButton2.setText("How to overcome insomnia?");
            stressTestButton3.setText("How to help an insomnia one?");
            stressTestButton4.setText("Helping kids cope with insomnia!");
            // stressTestButton4 gets its Alt listener after its caption is set; each of the five
            // buttons gets exactly one listener in this branch.
            stressTestButton4.setOnClickListener(new InsomniaPage4AltListener(this));
            // The join button gets a listener whether or not the preference check made it visible;
            // its caption here comes from the layout.
            stressJoinButton.setOnClickListener(new InsomniaStartAltListener(this));
        }


    }
}
