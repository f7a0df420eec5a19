/*
 * Shows an information screen about obsessive-compulsive disorder in one of two languages and
 * wires its buttons to listener classes that take this activity. onCreate first applies a language
 * code stored in the private "language" preferences file through applyLanguage, which also writes
 * it back via saveLanguage, and only then inflates the layout so resources resolve in that locale.
 * It then reads the default locale's display language. When that equals the fixed name it checks,
 * both WebViews get right-to-left HTML using a font from the app assets, and the buttons get text
 * and typeface set in code. Otherwise left-to-right HTML is loaded and several buttons get
 * different listener classes. Leaving by back navigation finishes the activity with a slide
 * animation.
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

public class Ocd extends Activity {
    /**
     * Every view field is assigned once in onCreate after setContentView, so each stays null until
     * then, and no other method here reads them.
     */
    Button stressTestButton;
    Button overcomeButton;
    Button helpButton;
    Button kidsButton;
    Button extraButton;
    Button joinButton;
    TextView titleText;
    /**
     * Default app preferences, separate from the "language" file used by the language methods.
     * onCreate only tests this store for the pref_notjoinocd key.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    /**
     * Reads key "languageToLoad" from the private "language" file, defaulting to the empty string,
     * which applyLanguage treats as nothing to apply, so the device locale stays in effect.
     */
    public void loadSavedLanguage() {

        SharedPreferences sharedPreferences = getSharedPreferences("language",
                MODE_PRIVATE);

        String languageToLoad = sharedPreferences.getString("languageToLoad",
                "");
        applyLanguage(languageToLoad);
    }

    /**
     * A null argument throws a NullPointerException at equalsIgnoreCase. An empty string returns
     * with nothing saved or changed. Any other value becomes new Locale(language) and is pushed
     * into the resources, with the exact steps chosen by API level.
     */
    public void applyLanguage(String language) {

        if (!language.equalsIgnoreCase("")) {
            // Stored before the API branch, so any non-empty code is written on every API level,
            // even where no branch below matches.
            saveLanguage(language);

            // Below API 24 a fresh Configuration carrying only the locale is passed to the base
            // context's resources. Locale.setDefault also changes the default locale that onCreate
            // reads later.
            if (Build.VERSION.SDK_INT < 24) {
                Locale myLocale = new Locale(language);
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.locale = myLocale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());

            } else if (Build.VERSION.SDK_INT == 24) {

                // On API 24 exactly, the step starts from the Configuration returned by
                // getResources(), so its other fields carry into updateConfiguration.
                // Locale.setDefault is not called, so Locale.getDefault() in onCreate still
                // reports the previous default.
                Locale myLocale = new Locale(language);
                Resources res = getResources();
                Configuration conf = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();
                conf.setLocale(myLocale);
                res.updateConfiguration(conf, dm);

            } else if (Build.VERSION.SDK_INT > 24) {

                // Above API 24 the locale becomes the default as well.
                Locale myLocale = new Locale(language);
                // Same steps as the API 24 branch on the activity's own Resources. The display
                // metrics are passed unchanged, so only the locale differs in the update.
                Resources res = getResources();
                Configuration conf = res.getConfiguration();
                res.getDisplayMetrics();
                conf.setLocale(myLocale);
                Locale.setDefault(myLocale); res.updateConfiguration(conf, res.getDisplayMetrics());
            }
        }
    }
    /**
     * Writes the code under key "Language" in the same private "language" file. commit() writes
     * synchronously and its boolean result is ignored.
     */
    public void saveLanguage(String language) {

        SharedPreferences sharedPreferences = getSharedPreferences("language",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Language", language);
        editor.commit();
    }
    @Override
    public void onBackPressed(){
        // super.onBackPressed() already finishes an ordinary activity. The explicit finish() is
        // followed directly by overridePendingTransition, which is what replaces the default exit
        // animation with the pull_in_left and push_out_right resources.
        super.onBackPressed();
        finish();
        overridePendingTransition( R.anim.pull_in_left,R.anim.push_out_right);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the inflated layout uses the stored locale's strings.
        // It must also run before the display-language check below, because applyLanguage may
        // change the default locale that the check reads.
        loadSavedLanguage();
        setContentView( R.layout.ocdovercome );
        // The ids do not follow the field names (stresstestbtn2 to 4, stresstestbtn11,
        // stressjoinbtn). The ocdovercome layout must define each of them, or the later setText
        // and setOnClickListener calls throw a NullPointerException.
        stressTestButton = (Button) findViewById(R.id.stresstestbtn);

        overcomeButton = (Button) findViewById(R.id.stresstestbtn2);
        helpButton = (Button) findViewById(R.id.stresstestbtn3);
        kidsButton = (Button) findViewById(R.id.stresstestbtn4);
        extraButton = (Button) findViewById(R.id.stresstestbtn11);
        titleText = (TextView) findViewById(R.id.stresstitle);
        joinButton = (Button) findViewById(R.id.stressjoinbtn);
        // getDisplayLanguage() names the language in the default locale itself. The comparison
        // below therefore matches only when the default locale's own name for its language equals
        // the fixed string. Every other default takes the else branch.
        String language = Locale.getDefault().getDisplayLanguage();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        // Only the key's presence is tested, not its value. Without the key, the join button keeps
        // whatever visibility the layout gives it, in both branches.
        if (preferences.contains("pref_notjoinocd")){
            joinButton.setVisibility(View.VISIBLE);
        }
        if (language.equals("فارسی")) {

            // Casting to MarginLayoutParams requires the WebViews' parent layout to supply that
            // type. The margin values of 10 are raw pixels, not density-independent units.
            WebView textview = (WebView) findViewById(R.id.textContent);
            WebView textview2 = (WebView) findViewById(R.id.textContent2);
            android.view.ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) textview.getLayoutParams();
            mlp.leftMargin = 10;
            mlp.rightMargin = 10;
            textview.setLayoutParams(mlp);
            String stress = "<html><head><style type=\"text/css\">" +
                    "@font-face {font-family: MyFont;" +
                    "src: url(\"file:///android_asset/fonts/tz.ttf\")}" +
                    "body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }" +
                    "</style></head>" +
                    "<body>" +
                    "<p>";
            // The text is appended piece by piece inside a paragraph left open by the header. The
            // matching </p>, </body> and </html> are only added in the loadDataWithBaseURL call.
            stress = stress + "<strong>وسواس اجباری فکری چیست؟</strong><br></br>";
            stress = stress + "اختلال وسواس اجباری یک نوع اختلال اضطرابی از افکار غیر قابل کنترل و ناخواسته است که به صورت تکراری و مداوم به مانند یک نوع آداب و رسوم فرد را مجبور به انجام آن می کنند. اگر شما هم به اختلال وسواس اجباری دچار هستید حتما متوجه شده اید که افکار و رفتار وسواسی شما غیرعقلانی و غیرمنطقی هستند اما در هر صورت نمی توانید در مقابل آن ها ایستادگی کنید و رها شوید. ";
            stress = stress + "اختلال وسواس فکری باعث می شود که مغز روی یک فکر گیر کند. برای مثال ممکن است شما 20 بار اجاق گاز را چک کنید تا مطمئن شوید که خاموش است یا نه ، یا دست هایتان را چندین بار بشورید تا احساس پاکی کنید.\n" +
                    "طبیعی است که انسان برای مطمئن شدن هر چیزی را دو بار چک کند مثل چک کردن اینکه آیا اتو از پریز برق خارج است یا نه ، یا شاید در ماشین به درستی قفل نشده باشد اما اگر از اختلال وسواس فکری رنج می برید و این افکار وسواسی تمام زندگی شما را تحت تاثیر قرار داده است ، باید بدانید که کمک در دسترس شماست. با انتخاب کردن روش درمانی و تکنیک ها و استراتژی های فکری و رفتاری میتوانید کنترل زندگی خود را مجددا به دست بگیرید.\n";
            stress = stress + "<br><strong>درک وسواس و وسواس عملی</strong><br>";
            stress = stress + "وسواس به صورت افکار غیرارادی ، تصاویر یا انگیزه هایی مدام و مدام در ذهن شما شکل میگیرند. اصلا دلتان نمی خواهد که این افکار را داشته باشید اما نمیتوانید جلوی آنرا بگیرید و متاسفانه در اکثریت اوقات این افکار عذاب دهند و رنج آور هستند و باعث حواس پرتی می شوند. وسواس عملی تشریفاتی است که شما مجبور به انجام دادن آن هستید ، آن هم به صورت تکراری و مداوم. معمولا باید به وسواس عملی گوش کرد و به آن عمل کرد تا از بین برود به عنوان مثال ، اگر از آلودگی می ترسید ممکن است برای خود تشریفات پاکسازی خاصی درنظر بگیرید. هرچند این کار و گوش کردن به خواسته وسواسی که در نهایت موجب از بین رفتن آن می شود برای مدت زیادی دوام نخواهد داشت و آن فکر وسواس گونه دوباره برخواهد گشت. اما بار بعدی قوی تر از دفعه قبلی خواهد بود و تشریفات اجباری و رفتارها در نهایت موجب اضطراب فرد می شود. این چرخه حیات اختلال وسواس فکری است.";
            stress = stress + "</br><br><strong>اکثریت افرادی که به اختلال وسواس فکری دچار هستند به دسته های زیر تقسیم می شوند:</strong>";
            stress = stress + "</br> \n" +
                    " افرادی که مشکل شستشو دارند. آنها مدام درگیر وسواس شستن و پاک سازی دست ، لباس و خودشان هستند.\n </br>" +
                    "افرادی که مشکل چک کردن یا مدام بررسی کردن دارند. آنها مدام مشغول چک کردن در ، پنجره،  شیرهای گاز و... برای جلوگیری از هرگونه خطر یا ضرر رسانی می باشند.\n </br>" +
                    "افرادی که دچار شک و تردید هستند. مدام در حال شک کردن به همه چیز هستند و می ترسند که نکند چیزی خوب پیش نرفته باشد یا کامل انجام نشده باشد که به موجب آن اتفاق وحشتناکی بیوفتد یا اینکه بخاطر آن مجازات شوند.\n </br>" +
                    "افرادی که دچار منظم بودن اجباری و شمردن هستند. این افراد درگیروسواس نسبت به اعداد ، نظم و ترتیب و تقارن هستند. ممکن است افکار خرافاتی به یک سری اعداد ، رنگ ها یا نظم وسایل داشته باشند.\n </br>" +
                    "افرادی که به صورت وسواسی قدرت دور انداختن چیزی را ندارند. این افراد حس می کنند که اگر آن چیز را بیرون بریزند اتفاق بدی رخ خواهد داد. به همین خاطر سالیان سال چیزهایی را نگه می دارند که برایشان هیچ ارزش و استفاده ای ندارد.\n </br>";
            // The MIME type names the charset and "utf-8" is passed as the encoding, so the
            // non-Latin text is read as UTF-8 rather than the WebView's default encoding.
            textview.loadDataWithBaseURL(null,
                    stress + "<br></p>" +
                            "</body>" +
                            "</html>",
                    "text/html; charset=UTF-8", "utf-8", null);


            // The second WebView repeats the same margin adjustment and an identical header
            // string. Its body, built up in heal, is separate from the first page's.
            android.view.ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) textview2.getLayoutParams();
            mlp2.leftMargin = 10;
            mlp2.rightMargin = 10;
            textview2.setLayoutParams(mlp2);
            String heal = "<html><head><style type=\"text/css\">" +
                    "@font-face {font-family: MyFont;" +
                    "src: url(\"file:///android_asset/fonts/tz.ttf\")}" +
                    "body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }" +
                    "</style></head>" +
                    "<body>" +
                    "<p>";


            // A literal \n inside the HTML collapses to whitespace when rendered, so the visible
            // line breaks here come only from the br tags.
            heal = heal + "</br><br><strong>علائم اختلال وسواس فکری :</strong>" +
                    "</br><br>\n ترس از آلودگی و کثیف شدن یا گرفتن مریضی از دیگران" +
                    "\n </br>ترس از دست دادن کنترل و صدمه رساندن به خودشان یا دیگران" +
                    "\n </br>افکار منحرفانه یا افکار خشن به همراه تصاویر ساختگی ذهنی" +
                    "\n </br>بیش از اندازه طبیعی روی عقاید و اخلاقشان تمرکز کرده اند" +
                    "\n </br>ترس از دست دادن یا نداشتن چیزی که ممکن است نیاز داشته باشند" +
                    "\n </br>نظم و تقارن: ایجاد فکری که به موجب آن باید همه چیز سرجای خودش قرار داشته باشد" +
                    "\n </br>خرافات، توجه بیش از حد به حساب کردن خوش شانسی یا بدشانسی" +
                    "\n </br>";
            heal = heal + "</br> \n" +
                    "رفتارهای رایج در اختلال وسواس فکری: </br> \n\n " +
                    "به شدت در حال بررسی و چک کردن قفل ها ، لوازم برقی و گازی ، کلیدهای روشن و خاموش هستند.\n </br>" +
                    "مدام در حال بررسی کردن حال و اوضاع عزیزانشان هستند تا مطمئن شوند که در امنیت باشند.\n </br>" +
                    "شمردن ، ضربه زدن ، تکرار کلمات خاص یا انجام کارهای بی معنی برای اینکه از اضطرابشان کم کنند.\n </br>" +
                    "زمان زیادی را صرف شستن و تمیزکاری می کنند.\n </br>" +
                    "نظم و مرتب کردن هرچیزی مهم قلمداد می شود.\n </br>" +
                    "ممکن است بیش از قبل مشغول دعا خواندن شوند یا ممکن است درگیر انجام دادن تشریفاتی شوند که علت آن ترسی است که از باورها و اعتقاداتشان نشات میگیرد.\n </br>";
            heal = heal + "\n</br><br><strong>درمان اختلال وسواس فکری</strong><br> </br>\n\n" +
                    "بر اساس تحقیقات بهترین روش درمان اختلال وسواس فکری ، درمان شناختی رفتاری می باشد که با مراجعه به روانپزشک به شما توصیه خواهد شد." +
                    "این روش درمانی از دو بخش ، قرار گرفتن در شرایط و عدم پاسخگویی و درمان شناختی تشکیل شده است.";

            textview2.loadDataWithBaseURL(null,
                    heal + "</p>" +
                            "</body>" +
                            "</html>",
                    "text/html; charset=UTF-8", "utf-8", null);

            // Loads the same asset the HTML pages reference, so native button and title text use
            // the same face as the WebView content.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            // extraButton gets no text or typeface in this branch, so it shows the layout's own
            // label in the default typeface.
            stressTestButton.setText( "آیا من هم مشکل استرس دارم؟" );
            stressTestButton.setTypeface( typeface );

            overcomeButton.setText( "چگونه بر وسواس فکری غلبه کنیم؟" );
            overcomeButton.setTypeface( typeface );
            helpButton.setText( "چگونه به فردی که وسواس دارد کمک کنیم؟" );
            helpButton.setTypeface( typeface );
            kidsButton.setText( "کمک به فرزندی که به وسواس دچار است!" );
            kidsButton.setTypeface( typeface );
            titleText.setText( "وسواس" );
            titleText.setTypeface( typeface );
            joinButton.setText( "شروع مراحل ارزیابی و مدریریت وسواس!" );
            joinButton.setTypeface( typeface );

            // In this branch join, test, kids and extra use OcdSelectMH4Listener,
            // OcdOpenTestListener, OcdOpenOcd4ButtonListener and OcdOpenOcd11ButtonListener. The
            // overcome and help buttons use the same two classes in both branches. Each listener
            // receives this activity.
            joinButton.setOnClickListener(new OcdSelectMH4Listener(this));

            stressTestButton.setOnClickListener( new OcdOpenTestListener( this ) );
            overcomeButton.setOnClickListener( new OcdOpenOcd2Listener2( this ) );
            helpButton.setOnClickListener( new OcdOpenOcd3Listener2( this ) );
            kidsButton.setOnClickListener( new OcdOpenOcd4ButtonListener( this ) );
            extraButton.setOnClickListener( new OcdOpenOcd11ButtonListener( this ) );


        } else {

            // Left-to-right branch. The same two WebViews and pixel margins are used, but the CSS
            // names the system sans-serif-light and sans-serif-smallcaps families instead of an
            // asset font, so no Typeface is loaded here.
            WebView textview = (WebView) findViewById(R.id.textContent);
            WebView textview2 = (WebView) findViewById(R.id.textContent2);
            android.view.ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) textview.getLayoutParams();
            mlp.leftMargin = 10;
            mlp.rightMargin = 10;
            textview.setLayoutParams(mlp);
            // Besides direction and font, this header also colors h4 and li elements and styles
            // strong text at 18px. Changing one page's look means editing this string, the one for
            // the second page, and both right-to-left headers.
            String stress = "<html><head><style type=\"text/css\">" +
                    "body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;} " +
                    " h4,li{color:#3d3d3d;} " +
                    "strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} " +
                    "p{padding-left:15dp;color:#3d3d3d; text-align: justify;}" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "<p>";
            stress = stress + "<strong>What is obsessive-compulsive disorder (OCD)?</strong>";

            // Each append runs straight on from the previous one with no separator. Where a
            // sentence ends without a space or br before the next append, the rendered words join
            // directly.
            stress = stress + "</br>Obsessive-compulsive disorder (OCD) is an anxiety disorder characterized by uncontrollable, unwanted thoughts and repetitive, ritualized behaviors you feel compelled to perform. If you have OCD, you probably recognize that your obsessive thoughts and compulsive behaviors are irrational—but even so, you feel unable to resist them and break free.\n\n</br> Like a needle getting stuck on an old record, OCD causes the brain to get stuck on a particular thought or urge. For example, you may check the stove 20 times to make sure it’s really turned off, or wash your hands until they’re scrubbed raw.";

            stress = stress + "It’s normal, on occasion, to go back and double-check that the iron is unplugged or your car is locked. But if you suffer from obsessive-compulsive disorder (OCD), obsessive thoughts and compulsive behaviors become so excessive they interfere with your daily life. No matter what you do, you can’t seem to shake them. But help is available. With treatment and self-help strategies, you can break free of the unwanted thoughts and irrational urges and take back control of your life.";

            stress = stress + "</br></br></br><strong>Understanding OCD obsessions and compulsions</strong>";
            stress = stress + "</br>Obsessive-compulsive disorder is an anxiety disorder characterized by unwanted thoughts and repetitive, ritualized behaviors you feel compelled to perform. If you have OCD, you probably recognize that your obsessions and compulsions are irrational—but even so, you feel unable to resist them and break free.\n" +
                    "</br></br><strong>Recognizing obsessions and compulsions\n" +
                    "</strong></br>\n" +
                    "<li>Obsessions are involuntary thoughts, images, or impulses that occur over and over again in your mind. You don’t want to have these ideas, but you can’t stop them. Unfortunately, these obsessive thoughts are often disturbing and distracting.\n</li>\n" +
                    "<li>Compulsions are behaviors or rituals that you feel driven to act out again and again. Usually, compulsions are performed in an attempt to make obsessions go away.\n</li>\n" +
                    "<li>For example, if you’re afraid of contamination, you might develop elaborate cleaning rituals. However, the relief never lasts. In fact, the obsessive thoughts usually come back stronger. And the compulsive rituals and behaviors often end up causing anxiety themselves as they become more demanding and time-consuming. This is the vicious cycle of OCD.</li>";


            stress = stress + "<strong>Most people with obsessive-compulsive disorder fall into one of the following categories:</strong>";

            stress = stress + "\n" +
                    "  <li>  Washers are afraid of contamination. They usually have cleaning or hand-washing compulsions.\n" +
                    " </li>  <li>   Checkers repeatedly check things (oven turned off, door locked, etc.) that they associate with harm or danger.\n" +
                    " </li>  <li>   Doubters and sinners are afraid that if everything isn’t perfect or done just right something terrible will happen, or they will be punished.\n" +
                    " </li>  <li>   Counters and arrangers are obsessed with order and symmetry. They may have superstitions about certain numbers, colors, or arrangements.\n" +
                    " </li>  <li>   Hoarders fear that something bad will happen if they throw anything away. They compulsively hoard things that they don’t need or use.\n" +
                    " </li>";
            // Closing tags are appended here exactly as in the other branch. Any markup left open
            // in the body strings is closed implicitly by the WebView's HTML parser.
            textview.loadDataWithBaseURL(null,
                    stress + "</p>" +
                            "</body>" +
                            "</html>",
                    "text/html; charset=UTF-8", "utf-8", null);

            android.view.ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) textview2.getLayoutParams();
            mlp2.leftMargin = 10;
            mlp2.rightMargin = 10;
            textview2.setLayoutParams(mlp2);
            // Identical to the header of the first page in this branch, so the two WebViews render
            // with the same styling.
            String heal = "<html><head><style type=\"text/css\">" +
                    "body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;} " +
                    " h4,li{color:#3d3d3d;} " +
                    "strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} " +
                    "p{padding-left:15dp;color:#3d3d3d; text-align: justify;}" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "<p>";
            // The second page holds the symptoms, the common behaviors and the treatment text,
            // mirroring the three parts of the right-to-left branch's second page.
            heal = heal + "</br></br><strong>Signs and symptoms of OCD</strong></br>";
            heal = heal + "\n" +
                    "Common obsessive thoughts in OCD include:\n </br>\n" +
                    "   <li> Fear of being contaminated by germs or dirt or contaminating others\n" +
                    "</li>  <li>  Fear of losing control and harming yourself or others\n" +
                    "</li>  <li>  Intrusive sexually explicit or violent thoughts and images\n" +
                    "</li>  <li>  Excessive focus on religious or moral ideas\n" +
                    "</li> <li>   Fear of losing or not having things you might need\n" +
                    "</li> <li>   Order and symmetry: the idea that everything must line up “just right”\n" +
                    "</li> <li>   Superstitions; excessive attention to something considered lucky or unlucky\n " +
                    "</li>";


            heal = heal + "\n</br>Common compulsive behaviors in OCD include: </br>\n\n" +
                    "  <li>  Excessive double-checking of things, such as locks, appliances, and switches\n" +
                    "</li>  <li>  Repeatedly checking in on loved ones to make sure they’re safe\n" +
                    "</li>  <li>  Counting, tapping, repeating certain words, or doing other senseless things to reduce anxiety\n" +
                    "</li>  <li>  Spending a lot of time washing or cleaning\n" +
                    "</li>  <li>  Ordering or arranging things “just so”\n" +
                    "</li>   <li> Praying excessively or engaging in rituals triggered by religious fear\n" +
                    "</li>  <li>  Accumulating “junk” such as old newspapers or empty food containers\n " +
                    "</li>";

            heal = heal + "\n</br><strong>Treatment for OCD</strong></br>\n\n" +
                    " The treatment for OCD with the most research supporting its effectiveness is cognitive-behavioral therapy. Cognitive-behavioral therapy for obsessive-compulsive disorder involves two components: 1) exposure and response prevention, and 2) cognitive therapy.";

            // Loaded with the same null base URL and UTF-8 settings as the first page. This branch
            // references no asset fonts, so the base URL does not affect fonts here.
            textview2.loadDataWithBaseURL(null,
                    heal + "</p>" +

                            "</body>" +
                            "</html>",
                    "text/html; charset=UTF-8", "utf-8", null);

            // Here the test button gets OcdOpenTestButtonListener rather than the other branch's
            // OcdOpenTestListener. The overcome and help buttons get the same classes as before.
            stressTestButton.setOnClickListener( new OcdOpenTestButtonListener( this ) );
            overcomeButton.setOnClickListener( new OcdOpenOcd2Listener2( this ) );
            helpButton.setOnClickListener( new OcdOpenOcd3Listener2( this ) );
            // English text is set in code only for the overcome, help and kids buttons.
            // stressTestButton, extraButton, joinButton and titleText keep the layout's strings
            // and default typeface.
            overcomeButton.setText("How to overcome obsession?");
            helpButton.setText("How to help an obsession one?");
            kidsButton.setText("Helping kids cope with obsession!");
            // The kids and extra buttons use OcdOpenOcd4Listener and OcdOpenOcd11Listener here,
            // instead of the ...ButtonListener classes chosen in the right-to-left branch.
            kidsButton.setOnClickListener( new OcdOpenOcd4Listener( this ) );
            extraButton.setOnClickListener( new OcdOpenOcd11Listener( this ) );
            // The join button is wired even while hidden. Whether it can be tapped depends only on
            // the earlier pref_notjoinocd check and the layout's default visibility.
            joinButton.setOnClickListener(new OcdResetSelectListener( this ));



        }
    }
}
