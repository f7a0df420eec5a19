/*
 * Shows a two-part guide on supporting a depressed friend or relative, in either Persian or
 * English, after applying a language code kept in shared preferences. onCreate first calls
 * loadSavedLanguage, which reads the stored code and hands it to applyLanguage. applyLanguage
 * saves the code through saveLanguage, sets the JVM default locale and updates this activity's
 * resources. Only then is the layout inflated, and the default locale's display language picks one
 * of two branches. Each branch builds two HTML strings with inline CSS and loads them into the
 * layout's two WebViews, after giving both views fixed side margins.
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
 * Declares no fields; the state it relies on lives in the "language" preferences file, the default
 * Locale and the resources configuration.
 */
public class Depression3 extends Activity {

    /**
     * Reads key "languageToLoad" from the private "language" file; when the key is absent the
     * default "" makes applyLanguage do nothing, so the device locale stays in effect.
     */
    public void loadSavedLanguage() {

        SharedPreferences sharedPreferences = getSharedPreferences("language", Activity.MODE_PRIVATE);
        String selectedLanguage = sharedPreferences.getString("languageToLoad", "");
        applyLanguage(selectedLanguage);
    }

    // Change the application language
    public void applyLanguage(String toLanguage) {
        // An empty code means nothing was stored, so no locale is built or saved; a null argument
        // would throw here instead.
        if (!toLanguage.equalsIgnoreCase("")) {
            // The save happens before the locale change and on every non-empty call, including the
            // one made from each onCreate.
            saveLanguage(toLanguage);

            // Every branch calls Locale.setDefault; the language check in
            // onCreate reads that default.
            if(Build.VERSION.SDK_INT < 24){
                // The whole string is taken as the language part, so "fa" gives language fa with
                // no country, while a value such as "fa_IR" is not split into language and
                // country.
                Locale locale = new Locale(toLanguage);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                // Before API 24 the locale is set through the public field; the later branches use
                // setLocale instead.
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else if(Build.VERSION.SDK_INT == 24){


                    // The API 24 branch and the branch for higher levels run the same steps in the
                    // same order.
                    Locale locale = new Locale(toLanguage);
                    Resources resources = getResources();
                    Configuration configuration = resources.getConfiguration();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    configuration.setLocale(locale);
                    Locale.setDefault(locale);
                    // The display metrics come from the same Resources, so only the locale part of
                    // the configuration changes.
                    resources.updateConfiguration(configuration, displayMetrics);

            } else if(Build.VERSION.SDK_INT > 24) {


                    Locale locale = new Locale(toLanguage);
                    Resources resources = getResources();
                    Configuration configuration = resources.getConfiguration();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    configuration.setLocale(locale);
                    // On API above 24 the locale becomes the default and this activity's Resources
                    // are updated with it.
                    Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);

            }

        }
    }

    // Store the selected language in SharedPreferences (user preferences)
    public void saveLanguage(String Language) {
        // Uses the same file name and mode as loadSavedLanguage, so both methods work on the same
        // store.
        SharedPreferences sharedPreferences = getSharedPreferences("language", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sharedPreferences.edit();
        // Stores the code under key "Language" in that file.
        editor.putString("Language", Language);
        // commit writes synchronously on the calling thread, here the main thread during onCreate,
        // and its boolean result is ignored.
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so that the inflated layout and the language check below
        // both see the applied locale.
        loadSavedLanguage();
        setContentView(R.layout.depovercome3);
        String currentLanguageValue;
        // getDisplayLanguage names the default locale's language in that same locale; with a
        // default of "en" it yields "English", which fails the check below and selects the English
        // branch.
        currentLanguageValue = Locale.getDefault().getDisplayLanguage();

        WebView w, w2;

        // Exact, case-sensitive match; any other default language, including a device language
        // left in place because no code was stored, falls through to the English branch.
        if (currentLanguageValue.equals("فارسی")) {
            // Both ids must exist in depovercome3; otherwise findViewById returns null and
            // getLayoutParams throws.
            w = (WebView) findViewById(R.id.textContent);
            w2 = (WebView) findViewById(R.id.textContent2);

            // The cast assumes the parent layout hands out margin-capable params; any other kind
            // would throw ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    w.getLayoutParams();
            // Margin values are raw pixels, not dp, so the same 10 covers less physical width on
            // denser screens.
            params.leftMargin = 10;
            params.rightMargin = 10;
            // Setting the params back is what makes the view lay itself out again with the new
            // margins.
            w.setLayoutParams(params);


            String pish = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:" +
                    "MyFont;" +
                    "direction:rtl;" +
                    "font-size: 1.1em;" +
                    "text-align: justify;" +
                    "} p{font-family:" +
                    "MyFont;" +"direction:rtl;" +
                    "color:#3d3d3d; " +
                    "}</style></head>" +
                    "<body>" +
                    "<p>";

            // Newlines inside HTML collapse to spaces, so these sentences run on in one paragraph;
            // only "</br>", which HTML parsers treat as a line break, splits them.
            pish += "وقتی یکی از اعضای خانواده یا دوستان از افسردگی رنج می برد ، حمایت و قوت قلب بخشیدن شما نقش مهمی را در بازیابی سلامت فرد بازی خواهد کرد." + "</br></br>" + "<strong>" + "چه کاری می توانید انجام دهید" + "</strong>" +"</br></br>\n\n\n " +
                    "برای او به جای نصیحت کردن به یک شنونده خوب تبدیل شوید.\n" +
                    "هر چیزی که کمک حال وی شود را برایش فراهم کنید.\n" +
                    "با او به فعالیت های فیزیکی یا قدم زدن بپردازید.\n" +
                    "او را ترغیب به خوردن غذاهای سالم کنید.\n" +
                    "در مورد افسردگی اطلاعات و مقالات بیشتری مطالعه کنید.\n\n\n" +
                    "</br>" +"<strong>" +"وجود افسردگی رو در افراد فامیل و دوستان شناسایی کنید." + "</strong>" + "</br>" + "</br>" + "</br>" ;

            // Appends the section explaining depression, then the heading for conversation
            // openers.
            pish += "\n\n" +
                    "افسردگی شرایط خاصی است. جدی بودن این شرایط را دست کم نگیرید. افسردگی باعث از بین بردن انرژی ،  مثبت اندیشی و انگیزه می شود. دوست شما ممکن است به تنهایی نتواند از این وضعیت خارج شود.\n" +
                    "نشانه های افسردگی شخصی نیست. افسردگی ارتباط احساسی عمیق برقرار کردن با هر کس را مشکل می کند حتی ممکن است چیزهایی بگویند که باعث رنجش شما شود. به یاد داشته باشید که این کلام از افسردگی نشات میگیرد نه از دوست شما پس شخصی برداشت نکنید.\n" +
                    "مخفی کردن مسئله باعث از بین رفتن آن نمی شود. هیچ کمکی به فردی که افسردگی دارد نخواهید کرد اگر شرایط او را با دروغ گفتن از دیگران پنهان کنید. اینکار ممکن است باعث جلوگیری از رساندن کمک های بیشتر به وی شود.\n" +
                    "افسردگی فرد به دست شما از بین نمی رود. تا زمانی که خود فرد نخواهد ، سعی در نجات او از افسردگی بیهوده است چون در نهایت راه نجات فقط در دستان خود فرد است، پس خود را مقصر یا بیش از اندازه موظف قلمداد نکنید. می توانید فرد را تا جایی که ممکن است به کمک گرفتن از دکتر ، متخصص و روان درمان تشویق و ترغیب کنید.\n"
                    + "\n  </br> </br></br> " + "<Strong>" + "روش هایی برای شروع مکالمات:" + "</Strong>" + "</br></br>" ;

            pish += "\"اخیرا نگرانت شدم.\n" +
                    "اخیرا تغییراتی در تو می بینیم ، حالت چطوره.\n" +
                    "می خواستم حالت را بپرسم به نظر غمگین میرسی.\n" ;

            // Appends the questions section; it is the last text of the first page.
            pish += "</br></br></br>" + "<Strong>" + "سوالاتی که می توانید بپرسید." + "</Strong>" + "</br></br>" +
                    "<li>" + "\"کی این حالت شروع شده؟\n" +
                    "آیا اتفاقی افتاده که باعث شده اینجوری بشی؟\n" +
                    "الان چه کاری از دست من برمیاد برایت انجام دهم؟\n" +
                    "\n" +
                    "به این فکر کردی که پیش دکتر بری؟\n" +
                    "به یاد داشته باشید حمایت کننده بودن شما باید با پیشنهادات تشویق کننده و امیدوارانه همراه باشد.\n";


            // A null base URL is passed, and the MIME type and encoding both state UTF-8 so the
            // Persian text decodes correctly; the closing tags are appended here.
            w.loadDataWithBaseURL(null, pish+"</p>" +
                    "</body></html>", "text/html; charset=UTF-8", "utf-8", null);

            // The second view receives the same 10-pixel margins as the first.
            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams)
                    w2.getLayoutParams();
            params2.leftMargin = 10;
            params2.rightMargin = 10;
            w2.setLayoutParams(params2);

            // The same header as the first page is rebuilt, so each WebView loads a complete
            // document of its own.
            String pish2 = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:" +
                    "MyFont;" +
                    "direction:rtl;" +
                    "font-size: 1.1em;" +
                    "text-align: justify;" +
                    "} p{font-family:" +
                    "MyFont;" +"direction:rtl;" +
                    "color:#3d3d3d; " +
                    "}</style></head>" +
                    "<body>" +
                    "<p>";


            // The second page starts with the heading for helpful phrases, followed by its items.
            pish2 += "\n" +
                    "  </br>  " + "<Strong>" + "چیزهایی که گفتنش به فرد کمک خواهد کرد:" + "</Strong>" + "</br>";

            pish2 += "تو این مشکل تنها نیستی ، من برای کمک به تو اینجام.\n" +
                    "ممکنه باور نکنی اما این حس و حالی که داری در آینده از بین میره.\n" +
                    "ممکنه ندونم الان دقیقا چی میکشی اما بهت اهمیت میدهم و دلم میخواد کمکت کنم.\n" +
                    "هر وقت حس کردی کم آوردی ، به خودت بگو چیز دیگه ای تا پایان روز ، پایان این ساعت یا دقیقه نمانده است. اینجوری میتونی غمگین بودنتو مدیریت کنی.\n" +
                    "تو برای من مهمی. زندگی تو برام مهمه.\n" +
                    "به من بگو که چه کاری میتونم برایت انجام دهم.\n";

            // Appends the phrases to avoid, separated only by newlines, so they render as running
            // text.
            pish2 += "</br></br></br>" + "<Strong>" + "چیزهایی که نباید بگوئید:" + "</Strong>" + "</br></br>" +
                    "همه این ها تو ذهنته.\n" +
                    "ما هم این روزارو گذروندیم.\n" +
                    "به نیمه پر لیوان نگاه کن.\n" +
                    "من هیچ کاری نمیتونم تو این شرایط انجام بدم.\n" +
                    "بیخیالش شو فقط.\n" +
                    "مشکل تو چیه.\n" +
                    "تا الان نباید خوب میشدی.\n";

            // Appends the closing section on encouraging a doctor's visit.
            pish2 += "</br></br></br>" + "<Strong>" + "دوستتان را تشویق به دیدن دکتر کنید." + "</Strong>" + "</br></br>" +
                    "وقتی که مطمئن شدید دوستتان از افسردگی رنج می برد باید او را تشویق به ملاقات با دکتر کنید. ممکن است در ابتدا از انجام اینکار طفره رود یا شاید فکر کند که اینکار باعث میشه که خجالت زده شود که مشکلی برایش پیش آمده اما این وظیفه شماست که او را مطمئن سازید که به هیچ وجه اینگونه نیست و دیدار با دکتر و روانشناس بهترین انتخاب برای رهایی از افسردگی است. ";

            // Loads the second page with the same settings as the first.
            w2.loadDataWithBaseURL(null, pish2+"</p>" +
                    "</body></html>", "text/html; charset=UTF-8", "utf-8", null);


        } else

        {
            // The English branch repeats the same lookup and margin setup as the Persian one.
            w = (WebView) findViewById(R.id.textContent);
            w2 = (WebView) findViewById(R.id.textContent2);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    w.getLayoutParams();
            params.leftMargin = 10;
            params.rightMargin = 10;
            w.setLayoutParams(params);


            // No asset font is loaded here; the CSS names the Android system families
            // sans-serif-light and sans-serif-smallcaps, sets left-to-right direction and sizes
            // strong text at 18px.
            String pish = "<html><head><style type=\"text/css\">" +
                    "body {font-family:" +
                    "sans-serif-light;" +"direction:ltr;" +
                    "font-size: medium;" +
                    "text-align: justify;" +
                    "} " +
                    " h4,li{" +"color:#3d3d3d;" +"} " +
                    "strong{" +"font-size: 18px;" +"font-family: sans-serif-smallcaps;" +"color:#3d3d3d;" +"} " +
                    "p{" +
                    "padding-left:15dp;" +
                    "color:#3d3d3d; " +
                    "text-align: justify;" +
                    "}</style></head>" +
                    "<body>" +
                    "<p>";

            // Each tip is wrapped in an li element so it renders as its own block, unlike the
            // newline-separated Persian text.
            pish += "When a family member or friend suffers from depression, your support and encouragement can play an important role in his or her recovery. However, depression can also wear you down if you neglect your own needs. These guidelines can help you support a depressed person while maintaining your own emotional equilibrium." + "</br></br>" + "<strong>" + "What you can do" + "</strong>" +"\n\n\n" +
                    "   " +"<li> Be a compassionate listener rather than giving advice" + "\n</li>" +
                    "  " + "<li>  Provide whatever assistance the person needs (and is willing to accept)" + "\n</li>" +
                    "   " + "<li> Take walks or do other physical activities together "+ "\n</li>" +
                    "   " + "<li> Take care of yourself so that you are able to stay positive" + "\n</li>" +
                    "   " + "<li> Encourage a healthy diet by cooking and eating together" + "\n</li>" +
                    "   " + "<li> Learn more by reading the related articles" + "\n</li>\n\n" +
                    "</br>" +"<strong>" +"Understanding depression in a friend or family member" + "</strong>" + "</br>" ;
            // Appends the four points on understanding depression, each as its own li element.
            pish += "\n\n" +
                    "<li>Depression is a serious condition. Don’t underestimate the seriousness of depression. Depression drains a person’s energy, optimism, and motivation. Your depressed loved one can’t just “snap out of it” by sheer force of will." + "\n" +
                    "</li>\n" +
                    "<li>The symptoms of depression aren’t personal. Depression makes it difficult for a person to connect on a deep emotional level with anyone, even the people he or she loves most. In addition, depressed people often say hurtful things and lash out in anger. Remember that this is the depression talking, not your loved one, so try not to take it personally." + "\n" +
                    "</li>\n" +
                    "<li>Hiding the problem won’t make it go away. Don’t be an enabler. It doesn’t help anyone involved if you are making excuses, covering up the problem, or lying for a friend or family member who is depressed. In fact, this may keep the depressed person from seeking treatment." + "\n" +
                    "</li>\n" +
                    "<li>You can’t “fix” someone else’s depression. Don’t try to rescue your loved one from depression. It’s not up to you to fix the problem, nor can you. You’re not to blame for your loved one’s depression or responsible for his or her happiness (or lack thereof). Ultimately, recovery is in the hands of the depressed person." + "\n" + "</li>" ;

            // Adds the heading for conversation openers before the items that follow.
            pish += "\n  </br>  " + "<Strong>" + "Ways to start the conversation:" + "</Strong>" + "</br>";

            // Appends the three conversation openers as li items.
            pish += "<li>I have been feeling concerned about you lately." + "\n" +
                    "</li>\n" +
                    "\"<li>Recently, I have noticed some differences in you and wondered how you are doing." + "\n" +
                    "</li>\n" +
                    "<li>I wanted to check in with you because you have seemed pretty down lately.</li>";

            // The questions section closes the first English page.
            pish += "</br>" + "<Strong>" + "Questions you can ask:" + "</Strong>" + "</br>" +

                    "</br><li>" + "When did you begin feeling like this?" + "\n" + "</li>\n" +
                    "Did something happen that made you start feeling this way?" + "\n" + "</li>\n" +
                    "How can I best support you right now?" + "\n" + "</li>\n" +
                    "Have you thought about getting help?" + "\n" +
                    "</li>\nRemember, being supportive involves offering encouragement and hope. Very often, this is a matter of talking to the person in language that he or she will understand and respond to while in a depressed mind frame.</li>";


            // Closes the open paragraph and loads the page with the same MIME type and encoding as
            // the Persian branch.
            w.loadDataWithBaseURL(null, pish + "</p>" +
                    "</body></html>", "text/html; charset=UTF-8", "utf-8", null);

            // The second English view gets the same 10-pixel margins.
            ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams)
                    w2.getLayoutParams();
            params2.leftMargin = 10;
            params2.rightMargin = 10;
            w2.setLayoutParams(params2);

            // Rebuilds the same stylesheet as the first English page.
            String pish2 = "<html><head><style type=\"text/css\">" +
                    "body {font-family:" +
                    "sans-serif-light;" +"direction:ltr;" +
                    "font-size: medium;" +
                    "text-align: justify;" +
                    "} " +
                    " h4,li{" +"color:#3d3d3d;" +"} " +
                    "strong{" +"font-size: 18px;" +"font-family: sans-serif-smallcaps;" +"color:#3d3d3d;" +"} " +
                    "p{" +
                    "padding-left:15dp;" +
                    "color:#3d3d3d; " +
                    "text-align: justify;" +
                    "}</style></head>" +
                    "<body>" +
                    "<p>";

            // The second English page starts with the heading for helpful phrases.
            pish2 += "\n" +
                    "  </br>  " + "<Strong>" + "What you CAN say that helps:" + "</Strong>" + "</br>";

            pish2 +=            "<li>You are not alone in this. I’m here for you." + "\n" + "</li>\n" +
                    "<li>You may not believe it now, but the way you’re feeling will change." + "\n" + "</li>\n" +
                    "<li>I may not be able to understand exactly how you feel, but I care about you and want to help." + "\n" + "</li>\n" +
                    "<li>When you want to give up, tell yourself you will hold on for just one more day, hour, minute—whatever you can manage." + "\n" + "</li>\n" +
                    "<li>You are important to me. Your life is important to me." + "\n" + "</li>\n" +
                    "<li>Tell me what I can do now to help you.</li>";

            // Appends the phrases to avoid, each in its own li element.
            pish2 += "</br>" + "<Strong>" + "What you should AVOID saying:" + "</Strong>" + "</br>" +
                    "</br><li>It’s all in your head." + "\n" + "</li>\n" +
                    "<li>We all go through times like this." + "\n" + "</li>\n" +
                    "<li>Look on the bright side." + "\n" + "</li>\n" +
                    "<li>You have so much to live for why do you want to die?" + "\n" + "</li>\n" +
                    "<li>I can’t do anything about your situation." + "\n" + "</li>\n" +
                    "<li>Just snap out of it." + "\n" + "</li>\n" +
                    "<li>What’s wrong with you?" + "\n" + "</li>\n" +
                    "<li>Shouldn’t you be better by now?</li>";

            // Appends the final section with the suggested wording for proposing a doctor and a
            // psychologist.
            pish2 += "</br>" + "<Strong>" + "Encourage your friend to talk to a doctor." + "</Strong>" + "</br>" +
                    "</br>As soon as you suspect that your friend is suffering from depression, you should encourage him or her to see a doctor. Your friend may be denying that there is a problem or maybe even embarrassed to admit that there is a problem. Because some depression symptoms are atypical, many nonclinical people do not associate them with being depressed; apathy and numbness are often overlooked as depression symptoms. The extra encouragement of a friend may be all that your friend needs to seek help.<li>Say something like, “I am concerned about you and I think that you should talk to a doctor about how you have been feeling lately.”" + "\n" + "</li><li>Encourage your friend to follow up with a psychologist as well. </li>" ;

            // Loads the second English page; this is the last step of onCreate in either branch.
            w2.loadDataWithBaseURL(null, pish2 + "</p>" +
                    "</body></html>", "text/html; charset=UTF-8", "utf-8", null);

        }
    }
}
