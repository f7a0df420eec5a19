/*
 * Shows a two-part guide for parents about childhood depression in two WebViews, in Persian or
 * English. On creation it reads a stored language code from shared preferences, makes it the
 * default locale and applies it to the activity's resources, and only then inflates the layout. It
 * then picks the content branch by the default locale's display language. So the language step
 * must finish before that test runs. Each branch builds both pages by appending HTML fragments to
 * a string, closes the markup, and loads it into its WebView as UTF-8.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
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
 * Screen with two WebViews: the first holds the introduction and part 1 (symptoms), the second
 * holds part 2 (helping the child) and part 3 (professional help), with the same content in either
 * language.
 */
public class Depression4 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved language is applied right after the superclass call, so the resource
        // configuration and the default locale have changed before any layout or text is resolved.
        super.onCreate(savedInstanceState);
//set language
        loadSavedLanguage();
        // Inflated after loadSavedLanguage, so the layout's resources are resolved against the
        // configuration that setLanguage may have just updated. The layout must contain WebViews
        // with the ids textContent and textContent2, which both branches look up.
        setContentView(R.layout.depovercome4);
        // getDisplayLanguage names the language in the default locale's own language, so a Persian
        // default locale reports its name in Persian script. setLanguage also changes the
        // default locale, so this test follows the chosen language.
        String deviceLanguage = Locale.getDefault().getDisplayLanguage();
        // Persian branch: both pages use a right-to-left direction and an @font-face font loaded
        // from the app's assets. Any other display language, including an empty saved code that
        // leaves the device default in place, takes the English branch.
        if(deviceLanguage.equals("فارسی")) {
            // Both views are cast straight to WebView. A missing id or a different view type fails
            // here, before any text is loaded.
            WebView web1 = (WebView) this.findViewById(R.id.textContent);
            WebView web2 = (WebView) this.findViewById(R.id.textContent2);

            // The cast needs the WebView's parent to supply MarginLayoutParams, or it throws
            // ClassCastException. Margins in layout params are in pixels, so 10 is 10 px whatever
            // the screen density. The changed params are set back on the view so they apply.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) web1.getLayoutParams();
            marginParams.leftMargin = 10;
            marginParams.rightMargin = 10;
            web1.setLayoutParams(marginParams);
            // Page header: the style block declares MyFont from the asset path and applies it,
            // with right-to-left direction and justified text, to body and p. The intro text and
            // the part 1 heading follow, ending in a horizontal rule.
            String text_to_show1 =
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>"
                            + "تنها به این دلیل که فرزند شما غمگین است دلیل نمی شود که حتما افسرده باشد. اگرچه افسردگی در هر سنی رخ می دهد. اگر علائم افسردگی برای مدت زیادی در فرزند شما دیده شده است و دیگر کارهایی که قبلا برای انجام آن علاقه داشته را انجام نمی دهد این بخش برای شما مفید خواهد بود تا متوجه شوید که علائم آن را دارد و راهکارهایی در جهت کمک کردن معرفی شده است."
                            + "</br></br><strong> بخش 1 </strong></br>  <strong>به دنبال علائم بگردید</strong><hr>";
            // Each numbered item is a bold heading followed by body text. Visible breaks come from
            // the br tags; the embedded \n characters are treated by HTML as ordinary whitespace,
            // so they add no line breaks.
            text_to_show1+="</br></br><strong>1- نشانه های افسردگی در کودکان متفاوت با بزرگسال است. </strong></br></br>\n"+
                    " نشانه های افسردگی کودکان می تواند شامل: \n\n " +
                    "خستگی یا بیشتر خوابیدن باشد.\nکج خلقی.\n دور انداختن اسباب بازی هایی که دوست داشته است. \nماندن در اتاقشان برای مدت زمان زیاد به خصوص برای دوری از دیدارهای خانوادگی. \n " +
                    "از دست دادن علاقه به چیزهایی که قبلا دوست داشته است.\n";
            text_to_show1+="</br></br><strong>2- به حرف هایی که میزند گوش کنید. </strong></br></br>"+
                    "نا امیدی و درماندگی می تواند از گفتگوهایی که با خودش دارد نشات بگیرد. برای مثال : من نمی توانم هیچ کاری را درست انجام دهم.";
            text_to_show1+="</br></br><strong>3- متوجه فاصله بین او و خانواده شوید. </strong></br></br>"+
                    "افسردگی می تواند باعث به وجود آمدن احساس دوست داشته نشدن ، یا نخواستن فرد در جمع شود. فرزند شما ممکن است بپرسد که چقدر برای تو مهم هستم."+"</br>";
            text_to_show1+="</br><strong>4- دنبال علائم فیزیکی باشید. </strong></br></br>"+
                    "کودکان ممکن است احساسات را به خوبی درک نکنند و از مشکلات فیزیکی خود به جای مشکلات احساسی که عامل آن هستند شکایت کنند. مشکلاتی نظیر سردرد . معده درد. حس خستگی ، دیگر دردها.";
            text_to_show1+="</br><strong>5- خاطرات بنویسید. </strong></br></br>"+
                    "نشانه های فرزند خود را روزانه یادداشت کنید و بنویسید که چه رفتاری از خود بروز داده اند. این نوشته ها بعدا می تواند به تشخیص متخصص یا دکتر فرزند شما کمک کند.";
            // Closes the paragraph, body and html opened in the header string. Every fragment
            // above is appended inside that single p element.
            text_to_show1 += "</p></body></html>";
            // A null base URL is passed with the HTML string. The mime type carries charset=UTF-8
            // and the encoding argument is utf-8, so the Persian characters are read as UTF-8
            // text.
            web1.loadDataWithBaseURL(null,text_to_show1,"text/html; charset=UTF-8", "utf-8", null);
            // Same margin handling as the first WebView, repeated for the second one.
            ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) web2.getLayoutParams();
            marginParams2.leftMargin = 10;
            marginParams2.rightMargin = 10;
            web2.setLayoutParams(marginParams2);
            // The second page repeats the style header and opens with the part 2 heading. Part 3
            // is appended to this same string further down, so this page holds two sections.
            String text_to_show2 =
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>"
                            + "</br></br><strong> بخش 2 </strong></br>  <strong>کمک به فرزند</strong><hr>";

            text_to_show2+= "<strong>1- پشت فرزندتان باشید. </strong></br></br>\n"+
                    "یاد بگیرید که چطور از فرزند خود حمایت کنید و دست از حمایت نکشید.  به حرف هایشان توجه کنید. هر کاری که باعث شود حس بهتری به آنها دست بدهد . احساسات آنها را نادیده نگیرید.\n";
            text_to_show2+="\n  </br></br>  <Strong>2- به دقت گوش کنید و کمک به درک بهتر خودشان از احساساتشان کنید. </Strong></br></br>";

            text_to_show2+="گوش کنید که شرایطشان را چطور بازگو می کنند. کمک کنید احساساتشان را بیان کنند. یک مداد شمعی شکسته شاید از نظر شما مهم نباشد اما برای او شاید یک ناامیدی بزرگ به حساب بیاید.";

            text_to_show2+="</br></br><Strong>3- به فرزندتان یادآوری کنید که چقدر دوستشان دارید. </Strong></br></br>"+
                    "افسردگی باعث به وجود آمدن افکار غیرمنطقی درباره اینکه کسی دوستشان ندارد می شود و شما می توانید به آنها ثابت کنید که این افکار اشتباه هستند.</br> ";
            text_to_show2+="</br><Strong>4- صبور باشید. </Strong></br></br>"+
                    "افسردگی شوخی نیست. به یاد داشته باشید که فرزند شما به عمد افسرده نیست. احساس درد آنها واقعی است و به شما نیاز دارند.</br>";
            text_to_show2+="</br><Strong>5- به فرزندتان بفهمانید که آنها را مقصر نمی دانید. </Strong></br></br>"+
                    "سرزنش و داد کشیدن سر آن ها کمکی به افسردگی آنها نمی کند چرا که افسردگی یک انتخاب نبوده که فرزندتان آن را برگزیده باشد. "
                    +"جوری رفتار کنید که میدانید در این شرایط سخت فرزندتان دارد به بهترین شکل ممکن تلاش میکند. بدانید که افسردگی باعث پایین آوردن رضایت از خود می شود و ممکن است نسبت به خودشان حس بدی را به وجود بیاورد."
            ;
            text_to_show2+="</br></br><Strong>6- با فرزندتان جوری رفتار کنید که دوست دارد با او رفتار شود. </Strong></br></br>"+
                    "به او نشان دهید که چقدر به وی اهمیت می دهید و حامی اش هستید. به او بفهمانید که همیشه می تواند به شما اطمینان کند.";

            // Part 3 starts here inside the second page, with its own bold heading and rule. It
            // does not get a separate WebView.
            text_to_show2+= "</br></br><strong> بخش 3 </strong></br>  <strong>کمک گرفتن از متخصص</strong><hr>";
            text_to_show2+= "</br></br><Strong>1- متوجه باشید که شما ممکن است نیازمند کمک از متخصص باشید. </Strong></br>"+
                    "هیچ خجالتی ندارد. والدین با این علم به دنیا نیامده اند که همه چیز را بدانند. از دکتر ، معلم ، مشاور یا عضوی از خانواده خود مشاوره بگیرید. برای خود و فرزند خود جلساتی را با روانپزشک و روان درمان ترتیب دهید.";

            text_to_show2+="</br></br><strong>2- فرزند خود را چک آپ سلامت کنید. </strong></br></br>\n"+
                    " ممکن است بیماری های دیگری سبب به وجود آمدن افسردگی در فرزند شما شده باشد. به دکتر خود بگوئید که چه مشکلی دارید تا شما را به خوبی راهنمایی کند.\n"
            ;
            text_to_show2+="</br></br><Strong>3- روش درمانی موثر را انتخاب کنید.  </Strong></br></br>"+
                    "اگر برای فرزند شما دارو درمانی توصیه شده است مطمئن شوید که داروها سر وقت به فرزندتان داده شود و فراموش نشود" +
                    "و در جهت مشورت کلامی با تراپیست در ارتباط باشید.</br> ";
            text_to_show2+="</br><Strong>4- از فرزندتان حمایت کنید و در طول درمانشان فعال باشید. </Strong></br></br>"+
                    
                    " هر زمان که احساس کردید از کمک به فرزند خود ناتوان شده اید به یاد داشته باشید که انسان های زیادی هستند که می توانند به شما کمکی که نیاز دارید را بدهند.";
            text_to_show2 += "</p></body></html>";
            // Loaded the same way as the first page: null base URL, UTF-8 content.
            web2.loadDataWithBaseURL(null,text_to_show2,"text/html; charset=UTF-8", "utf-8", null);
        }else{
            // English branch. It has the same two-WebView structure and margins, but uses
            // left-to-right direction and system font family names instead of the asset font. Some
            // items add extra points as li elements.
            WebView web1 = (WebView) this.findViewById(R.id.textContent);
            WebView web2 = (WebView) this.findViewById(R.id.textContent2);

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) web1.getLayoutParams();
            marginParams.leftMargin = 10;
            marginParams.rightMargin = 10;
            web1.setLayoutParams(marginParams);
            // This style block sets larger small-caps headings through strong, colours li and h4
            // text, and pads paragraphs on the left. No @font-face is declared, so no asset font
            // is loaded.
            String text_to_show1 =
                    "<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>"
                            + "Just because a young child seems sad, it doesn't necessarily mean that he or she has significant depression or is depressed. However, since depression may occur during all ages, you might suspect that your child has depression if the \"blues\" continue for a long time or your child shows an ongoing lack of interest in things once loved. This article will help you to check the symptoms and suggests some ways to help.\n" +
                            "It is not uncommon for someone with an anxiety disorder to also suffer from depression or vice versa. Nearly one-half of those diagnosed with depression are also diagnosed with an anxiety disorder. The good news is that these disorders are both treatable, separately and together."
                            + "</br></br><strong> Part 1 </strong></br>  <strong>Looking for Symptoms</strong><hr>";
            // Symptom items are appended as li elements, one per line, after the bold numbered
            // heading.
            text_to_show1+="</br></br><strong>1- Realize that signs of depression in kids are often different from the symptoms you find in adults.</strong></br></br>\n"+
                    " For a child, the symptoms may include:\n\n" +
                    "  <li>  Fatigue and sleeping more\n</li>" +
                    "  <li>  Irritability\n</li>" +
                    "  <li>  Giving away beloved toys\n</li>"+
                    "  <li>  Unexplained aches and pains\n</li>"+
                    " <li>   Growing bored and withdrawn\n</li>"+
                    " <li>   Staying in their room for long periods, especially to avoid family interaction\n</li>" +
                    "  <li>  Loss of interest in things they used to like.\n </li>";
            text_to_show1+="</br><strong>2- Listen to what they say.</strong></br></br>"+
                    "Hopelessness and helplessness can come across as negative self-talk. For example, \"I can't do anything right\".";
            text_to_show1+="</br></br><strong>3- Notice any distance between them and family.</strong></br></br>"+
                    "Depression can cause people to feel unloved and unwanted (regardless of evidence otherwise). Your child may question how much you care about them or whether are available to spend time with them. "+"</br>";
            text_to_show1+="</br><strong>4- Look for physical symptoms.</strong></br></br>"+
                    "Young children may not understand emotions very well, and would complain of physical problems rather than the emotional ones that caused it. Physical pains that can't be explained by another illness may be signs of depression.\n\n" +
                    " <li>   Headaches\n</li>" +
                    " <li>   Stomachaches\n</li>" +
                    "  <li>  Feeling tired\n</li>" +
                    "  <li>  Other aches and pains\n</li>" ;
            text_to_show1+="</br><strong>5- Keep a log.</strong></br></br>"+
                    "It can be helpful to keep a journal of your child's symptoms, and write notes on their behavior. You can show this journal to professionals when you are seeking help for your child. ";
            text_to_show1 += "</p></body></html>";
            // Same loading call as the Persian branch: null base URL and UTF-8 encoding.
            web1.loadDataWithBaseURL(null,text_to_show1,"text/html; charset=UTF-8", "utf-8", null);
            ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) web2.getLayoutParams();
            marginParams2.leftMargin = 10;
            marginParams2.rightMargin = 10;
            web2.setLayoutParams(marginParams2);
            // The second English page starts with the part 2 heading directly, without the leading
            // br tags used in the Persian version.
            String text_to_show2 =
                    "<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>"
                            + "<strong> Part 2 </strong></br>  <strong>Helping Your Child</strong><hr>";

            text_to_show2+= "</br></br><strong>1- Be there for your child.</strong></br></br>\n"+
                    " Learn how to support your child and continue to support them. Pay close attention to any hints your child may drop about wanting to talk; do what you can to make them feel better without dismissing their feelings. \n";
            text_to_show2+="\n  </br></br>  <Strong>2- Listen closely and help them process their feelings.</Strong></br></br>";

            text_to_show2+="Listen to how they describe the situation, help them identify their emotions, and treat the problem as valid. A broken crayon may not mean much to you, but to a young child it can be a terrible disappointment. Seek to understand how they're feeling, and respect those feelings.";

            // Example phrases a parent might say are shown as li items after item 2's text.
            text_to_show2+="\n\n   <li> \"You seem upset. You have a big frown on your face and you're looking down. Would you like to talk to me about it?\"\n</li>" +
                    "  <li>  \"So, you're feeling upset today because you can't find your stuffed kitty?\"\n</li>" +
                    "   <li> \"Well, I can see why you would feel frustrated about that. Let's figure out a way to deal with this problem.\"\n </li>";
            text_to_show2+="</br><Strong>3- Remind them how much you love them.</Strong></br></br>"+
                    "Depression can cause irrational thoughts about being unloved and unwanted, and you can combat that by proving them wrong. Spend plenty of time with your child, hug them, and tell them you love them.</br> ";
            text_to_show2+="</br><Strong>4- Be patient.</Strong></br></br>"+
                    "Depression isn't fun, and it's natural to feel frustrated and worried sometimes. Remember that your child isn't depressed on purpose. Their emotional pain is genuine, and they need you. </br>";
            text_to_show2+="</br><Strong>5- Make it clear to your child that you don't blame them.</Strong></br></br>"+
                    "Scolding, yelling, and \"tough love\" do not help depression, because depression is not a choice. Treat your child like they are doing the best they can in a difficult situation."
                    +"\n\n <li>   Keep in mind that depression can lower children's self esteem, so they may feel very bad about themselves.\n</li>"
            ;
            text_to_show2+="</br><Strong>6- Treat your child the way you would want to be treated.</Strong></br></br>"+
                    "Depression is different for every one, but regardless of how it manifests, keep showing your care and support for your child. Make sure that your child always knows he or she can trust you, both now, and in other times of distress. ";
            // Part 3 is added to the same second page, mirroring the Persian layout.
            text_to_show2+= "</br></br><strong> Part 3 </strong></br>  <strong>Seek professional help</strong><hr>";
            text_to_show2+= "</br></br><Strong>1- Realize that you may need support in knowing how to support.</Strong></br>"+
                    "There is no shame in this; parents aren't born with an internal guide for getting it right. Get advice from your doctor, a teacher, a counselor or a family member who has been through this before." +
                    "\n\n <li>   It may be worth setting up several appointments with a psychologist for yourself. A psychologist has handled depressed people before, and can give you good advice.\n</li>";

            text_to_show2+="</br><Strong>2- Set up a doctor check-up for your child.</Strong></br></br>"+
                    "Other illnesses such as diabetes, anemia, mononucleosis or a simple infection can mimic symptoms of depression. It is also really helpful to have the support of your doctor in managing childhood depression; once again, there is no guidebook on how to help a child and your doctor will be able to give you great advice."
                    +"\n\n <li>   Talk to your doctor about what is going on. They can rule out other illnesses and then give you referrals or prescribe short term medication.\n</li>"
            ;
            text_to_show2+="</br><Strong>3- Get effective treatment.</Strong></br></br>"+
                    "If medication is advised and agreed upon, make sure that the medication is properly given and never forgotten. In terms of talking and counseling, make sure that all the therapist appointments are kept.</br> ";
            text_to_show2+="</br><Strong>4- Support your child and be active in their treatment.</Strong></br></br>"+
                    "Keep across your child's progress or lack of progress so that you are better equipped to help. At any time you feel incapable of helping, realize that you are a loving parent first and provide love, and that there are plenty of people able to help you should you need it. ";
            text_to_show2 += "</p></body></html>";
            // Loads the finished second page. Both branches end with both WebViews filled.
            web2.loadDataWithBaseURL(null,text_to_show2,"text/html; charset=UTF-8", "utf-8", null);
        }


    }

    //Save & load language
    public void loadSavedLanguage() {
        // Opens the private preferences file named language, the same file name saveLanguage
        // writes to.
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        // Reads the key languageToLoad and defaults to an empty string when it is absent. An empty
        // result makes setLanguage do nothing, so the device locale stays in effect.
        String languageToLoad  = prefs.getString("languageToLoad", "");
        // Passes the read value on unchanged. Any saving and any locale change happen inside
        // setLanguage.
        setLanguage(languageToLoad);
    }

    /**
     * Applies a language code such as "fa" or "en" as the default locale and as the resources'
     * locale. The code path depends on the API level: below N, exactly N, or above N. A null
     * argument would throw on the emptiness test below.
     */
    public void setLanguage(String language) {

        // An empty code skips everything: nothing is saved, and neither the default locale nor the
        // configuration changes.
        if (!language.equalsIgnoreCase("")){
            // Stores the code through saveLanguage before applying it. The locale update happens
            // even if that commit fails, because its result is not checked.
            saveLanguage(language);

            // Below API level N (24), Configuration has no setLocale to use here. The public
            // locale field is set on a fresh Configuration and applied to the base context's
            // resources, keeping the current display metrics.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Locale locale = new Locale(language);
                // Setting the JVM default locale is what makes the display-language test in
                // onCreate see the chosen language.
                Locale.setDefault(locale);
                // This fresh Configuration carries only the locale; none of the current
                // configuration's other fields are copied into it.
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            }
            else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // At exactly API level N, the resources' current configuration object is changed
                // in place through setLocale and then pushed back with updateConfiguration. The
                // locale also becomes the default.
                Locale locale = new Locale(language);
                Locale.setDefault(locale);

                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                // setLocale changes the configuration object the resources returned.
                // updateConfiguration is still called so the resources take in the change.
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            }
            else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                // Above API level N, the locale becomes the default and this activity's resources
                // are updated with the changed configuration.
                Locale locale = new Locale(language);

                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                // The default locale is set after the configuration is changed but before the
                // resources are updated. Either order leaves both changed before onCreate goes on.
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }


    /**
     * Writes the code to the language preferences file under the key Language. The loader reads a
     * different key, languageToLoad, so a value written here is not what loadSavedLanguage reads
     * back.
     */
    public void saveLanguage(String language) {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", language);
        // commit writes synchronously on the calling thread, here the UI thread during onCreate.
        // Its boolean success result is ignored.
        editor.commit();
    }

}
