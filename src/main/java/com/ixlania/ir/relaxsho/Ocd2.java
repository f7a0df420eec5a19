/*
 * Shows a fixed three-part guide in two WebViews, choosing Persian right-to-left markup or English
 * left-to-right markup from the process default locale. On creation the activity reads a stored
 * language code from the private "language" preferences file. When that code is non-empty,
 * applyLanguage stores it through saveLanguage, makes it the default locale and pushes it into the
 * resources configuration, using a separate Configuration path below API 24. onCreate only
 * inflates the layout and reads Locale.getDefault() after that, so the stored language shapes both
 * the resources and the choice of branch. Parts 1 and 2 go into the first WebView and part 3 into
 * the second.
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
 * Declares no fields, so all state it relies on lives in SharedPreferences, the JVM default Locale
 * and the resources configuration.
 */
public class Ocd2 extends Activity {
    /**
     * Called from onCreate before inflation; it only reads the stored code and hands it on,
     * leaving all changes to applyLanguage.
     */
    public void loadSavedLanguage()
    {   SharedPreferences prefs2 = getSharedPreferences("language", Context.MODE_PRIVATE);
        // Reads key "languageToLoad" from the private "language" file. With no entry the ""
        // default comes back, which applyLanguage treats as "change nothing", so a launch with
        // nothing stored keeps the device locale.
        String languageToLoad = prefs2.getString("languageToLoad","");
        // Runs on every onCreate, so a recreated activity, for example after rotation, sets the
        // locale again before its layout is inflated.
        applyLanguage(languageToLoad);
    }

    /**
     * Expects a non-null code such as "en". An empty string makes the whole method a no-op,
     * including the save. Because equalsIgnoreCase is called on the argument itself, passing null
     * throws a NullPointerException.
     */
    public void applyLanguage(String languageToLoad)
    {	if(!languageToLoad.equalsIgnoreCase(""))
        {	saveLanguage(languageToLoad);
            // This branch and the one above 24 call Locale.setDefault, which changes the
            // process-wide default that the Persian check in onCreate reads.
            if(Build.VERSION.SDK_INT < 24){
                // Builds the locale from the bare code with no country part, so "en" yields a
                // language-only locale; each of the three branches repeats this construction.
                Locale locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                // Unlike the two later branches, this starts from a new Configuration that holds
                // only the locale rather than editing the current one.
                Configuration config = new Configuration();
                config.locale = locale;
                // Writes to the base context's resources, and this happens before setContentView,
                // so strings and layouts inflated afterwards resolve against the new locale.
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

            }else if(Build.VERSION.SDK_INT == 24){

                // The same language-only locale as in the older branch, built from the stored
                // code.
                Locale locale = new Locale(languageToLoad);
                Resources resources = getResources();
                // The current configuration is edited and passed back, so its fields other than
                // the locale keep their present values.
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                // setLocale also sets the configuration's layout direction from the locale, so a
                // right-to-left language changes that direction along with the locale.
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                // Pushes the edited configuration back, so resource lookups made after this point
                // use the new locale.
                resources.updateConfiguration(configuration,displayMetrics);
            }
            else if(Build.VERSION.SDK_INT > 24){
                // As on API 24, this branch builds the locale and sets it on the configuration,
                // and it also calls Locale.setDefault.
                Locale locale = new Locale(languageToLoad);
                // The condition above covers every level past 24, so together with the first two
                // tests each API level takes exactly one branch.
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                // Two statements share this line: the default locale is set before
                // updateConfiguration, the same order as in the API 24 branch.
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);

            }

        }
    }

    /**
     * Writes key "Language" in the same private "language" file. applyLanguage calls this for
     * every non-empty code, so applying the same code again rewrites an unchanged value.
     */
    public void saveLanguage(String languageToLoad)
    {   SharedPreferences.Editor editor = getSharedPreferences("language", Context.MODE_PRIVATE).edit();
        editor.putString("Language", languageToLoad);
        // commit writes synchronously and returns a success flag that is ignored here. The write
        // finishes before applyLanguage goes on to change the locale.
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call first; the language step must then come before
        // setContentView, as the existing comment below explains.
        super.onCreate(savedInstanceState);
        // This runs before setContentView so that any locale change made here is in place before
        // the layout is inflated. It also changes the default locale that
        // the Persian check further down reads.
        loadSavedLanguage();

        // Both WebViews looked up below, textContent and textContent2, must exist in this layout.
        // Otherwise findViewById returns null and the following getLayoutParams call throws.
        setContentView(R.layout.ocdovercome2);

        // font asset used by the Persian stylesheet
        String fontPath = "fonts/tz.ttf";
        // getDisplayLanguage() names the language in the default locale itself. With a Persian
        // default it returns the Persian-script name compared below; with an English default it
        // returns "Persian", and the else branch runs.
        String lang = Locale.getDefault().getDisplayLanguage();

        // This is an exact string match, so every other default locale falls through to the
        // English branch.
        if(lang.equals("فارسی")) {

            //Set up the textviews
            WebView webView = (WebView) findViewById(R.id.textContent);
            // The cast needs the WebView's parent to supply margin-capable layout params, as
            // LinearLayout and RelativeLayout do; any other parent type causes a
            // ClassCastException at runtime.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            // Layout-param margins are raw pixels, so 10 gives a narrower visible gap on denser
            // screens.
            marginParams.leftMargin = 10;
            marginParams.rightMargin = 10;
            // Setting the params again requests a new layout pass; changing the fields on the
            // object alone would not.
            webView.setLayoutParams(marginParams);

            String fontPath2 = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                    "src: url(\"file:///android_asset/" + fontPath + "\")}" +
                    "body {font-family:MyFont;" +
                    "direction:rtl;" +
                    "font-size: 1.1em;" +
                    "text-align: justify;} " +
                    "p{font-family:MyFont;direction:rtl;" +
                    "color:#3d3d3d; }" +
                    "</style></head><body><p>";

            //Part 1
            String part1="<strong>بخش 1</strong></br>  <strong>روش درمان حرفه ای و مناسب را انتخاب کنید.</strong><hr>";

            //step 1
            String st1 ="<strong>1- به دنبال بهترین تراپیست های شهر خود باشید. </strong></br></br>\n" +
                    " اختلال وسواس فکری نیازمند روش درمانی حرفه ای است. اگر فکر میکنید که از این اختلال رنج می برید باید به دنبال متخصص هایی بگردید که سابقه خوبی در کار با افراد وسواسی داشته اند. فرد متخصص با ارزیابی به شما خواهد گفت که آیا مشکل شما اختلال وسواس اجباری فکری است یا مشکل شما از جای دیگری است.";

            //step 2
            String st2 ="</br></br></br><strong>2- در مورد روش درمانی خود بحث کنید. </strong></br></br>\n" +
                    "وقتی که مطمئن شده اید به این اختلال دچار هستید باید از فرد متخصص بخواهید تا راهکارهای درمانی را برای شما بیان کند. وسواس هم مانند دیگر اختلالات با کمک روان درمانی ، دارودرمانی یا ترکیبی از این دو قابل حل و کنترل کردن است.\n";

            //step 3
            String st3 ="</br></br></br><strong>3-دریابید که چه روش های درمانی در دسترس شما است. </strong></br></br>\n" +
                    "  در گذشته بیان می شد که وسواس فکری در برابر درمان مقاوم است اما امروزه تراپیست ها روش های مختلفی را برای درمان آن ارائه می کنند. با تراپیست خود درباره بهترین گزینه برای خودتان صحبت کنید. بهترین روش اثبات شده برای حل اختلال وسواس روش شناختی رفتاری (CBT) و روش دیگری که در واقع نوع دیگری از CBT است با نام  مواجه وعدم پاسخ (ERP) . این روش ها به فرد کمک میکند که افکار وسواسی خود را مدیریت کنند و با شرایطی که موجب ناراحتی شان می شود روبرو شوندو مقابله کنند.";

            //step 4
            String st4 = "</br></br></br><strong>4- از تراپیست خود بپرسید که آیا لازم است از دارودرمانی استفاده کنید. </strong></br></br>\n " +
                    "اگر تراپیست شما توصیه به مصرف دارو کرد باید با یک روانپزشک مشورت کنید تا بهترین انتخاب را داشته باشید. به یاد داشته باشید که دارو درمانی بین 8 تا 12 هفته طول میکشد تا موجب بهبودی شود.\n";

            //step 5
            String st5 = "</br></br></br><strong>5- عضو گروههای حمایتی شوید. </strong></br></br>\n" +
                    "گروه های حمایت اغلب توسط تراپیست ها به مراجعه کنندگان معرفی می شود. کار با گروه باعث می شود تا کمتر در مشکل وسواس خود احساس تنها بودن کنید و گاها باعث می شود تا چیزهای جدیدی یادبگیرید تا در کنترل وسواس به کمک شما بیاید.";

            //Part 2
            String part2="</br></br><strong>بخش 2</strong></br>  <strong>مدیریت وسواس</strong><hr>";

            //step 1
            String st6 ="</br></br></br><strong>1- افکارتان را بپذرید و بگذرید. </strong></br></br>\n" +
                    " هر چقدر که در برابر افکارتان مقاومت کنید باعث رشد و قدرتمند تر شدن آن ها میشوید. اگر وسواس دارید به دنبال جواب برای افکار وسواسیتان نباشید این کار فقط باعث تشدید آن می شود. اگر خیلی راحت آن ها را بپذیرید کمک بزرگی به خود کرده اید. به عنوان مثال در جواب فکر وسواسی به خودتان بگوئید ، باشه قبوله، خب که چی؟ مثلا اگر به سبد خرید دست بزنم ذات الریه میگیرم و میمیرم؟ میخوام از این زمانی که دارم فقط لذت ببرم. این صحبت ها میتونه بیان بشه یا فقط درون شما شکل بگیرد. ممکن است مضحک به نظر برسد اما این تکنیک جواب می دهد. راحت افکار را بپذیرید و با آن افکار وارد بحث نشوید. بدترین اتفاق ممکنی که ذهن شما بازگو میکند را درنظر بگیرید و ساده از کنار آن بگذرید و توجه خود را به کارتان معطوف کنید.";

            //step 2
            String st7 ="</br></br></br><strong>2- برای خود زمان مخصوص نگرانی درنظر بگیرید. </strong></br></br>\n" +
                    " اگر افکار وسواسی در تمام طول روز با شما هستند ، هر روز سر یک ساعت مشخص برای آن ها وقت بگذارید. طبق تعداد افکار وسواسی که در طول روز با آن مواجه می شوید یک یا دو زمان 10 دقیقه ای برای آن در ساعت مشخصی از روز تعیین کنید و هر زمان که فکر وسواسی به سراغ شما آمد به آن بگوئید که الان وقتش نیست ، زمان رسیدگی به تو آن موقع است و در آن موقع به تو فکر می کنم. این تکنیک باعث می شود تا درک بهتری نسبت به فکر وسواسی پیدا کنید بدون اینکه آنرا سرکوب کرده باشید چرا که سرکوب کردن باعث قوت گرفتن وسواس در دفعه بعدی خواهد شد.در طول روز ، نگرانی هایی که در ذهنتان میگذارد را یادداشت کنید و به آن ها بگوئید که در زمان مخصوص خودتان به شما فکر می کنم. وقتی که زمان آن رسید به آن ها فکر کنید ، مطمئنا دیگر شدت و اثر قبلی را ندارند وقتی به تمامی آنها فکر کردید و متوجه شدید که کاملا مواردی بیهوده بوده اند نفس عمیق بکشید خود را آرام کنید و بگذارید که این نگرانی ها درون شما از بین بروند.";

            //step 3
            String st8 ="</br></br></br><strong>3- یک لیست از کارهایی که باعث حواس پرتی شما می شوند تهیه کنید.</strong></br></br>\n" +
                    "مانند دیگر نوع های اضطراب ، شما می توانید اختلال وسواس اجباری فکری را با روش جهت دادن توجه تان به چیز دیگری مدیریت کنید. وقتی افکار درون ذهن شما شکل گرفت ، حواستان را به چیز دیگری معطوف کنید. مثلا نمونه کارهایی که می توانید در لیست حواس پرتی های خود قرار دهید، زنگ زدن به دوستان ، وقت گذراندن با حیوان خانگی ، رفتن به استخر ، گوش کردن به موزیک یا دیگر کارهایی که باعث حواس پرتی و همچنین لذت شما می شود. از زمان به وجود آمدن فکر وسواسی حداقل 15 دقیقه فکر خود را به چیز دیگری معطوف کنید تا آن فکر از بین برود. اگر بعد از آن هنوز با شدت درون ذهن شما قرار دارد ، به فعالیت خود برای مدت زمان بیشتری ادامه دهید.";

            //step 4
            String st9 = "</br></br></br><strong>4- خودتان را به آرامی در معرض ترس هایتان قرار دهید. </strong></br></br>\n" +
                    " وسواس بعضی مواقع بخاطر حفظ کردن شما از خطرات احتمالی به وجود می آیند. شاید تا قبل از این ، شما از قرار گرفتن و روبرو شدن با ترس هایتان جلوگیری می کرده اید.متاسفانه وقتی از روبرو شدن با ترس هایتان جلوگیری می کنید فقط باعث می شوید که آن ها بزرگتر و قوی تر شوند. خود را در معرض یکی از ترس هایتان قرار دهید. مثلا روی مبل نشسته اید و مشغول تماشای تلویزیون هستید ، ناگهان فکری به سراغ شما می آید. آیا در خانه را بسته ام؟ تا جایی که می توانید در برابر این فکر مقاومت کنید و اگر حس کردید دیگر نمیتوانید مقاومت کنید و باید از بسته بودن در خانه مطمئن شوید، هر بار از تعداد دفعاتی که در خانه را چک می کنید کم کنید. در طول زمان ، حساسیت شما و حس اضطراب شما در برابر این فکر کاهش خواهد یافت.";
            // Joins the parts in order: header, part1, st1 to st5, part2, st6 to st9, then the
            // closing tags. Steps carry their numbers inside the literal text, so st6 to st9
            // render as items 1 to 4 of part 2, and adding or reordering a step means renumbering
            // the text by hand.
            webView.loadDataWithBaseURL(null, fontPath2+part1+st1+st2+st3+st4+st5+part2+st6+st7+st8+st9 + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);


            //Set up the textviews
            WebView webView2 = (WebView) findViewById(R.id.textContent2);
            // The second WebView gets the same pixel margins; it needs the same margin-capable
            // parent, or this cast fails too.
            ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) webView2.getLayoutParams();
            marginParams2.leftMargin = 10;
            marginParams2.rightMargin = 10;
            // As for the first view, reassigning the params triggers a layout pass so the 10-pixel
            // margins take effect.
            webView2.setLayoutParams(marginParams2);

            // A second, identical copy of the Persian header. Unlike the English branch, it is
            // placed inside part3 rather than added at the load call.
            String fontPath3 = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                    "src: url(\"file:///android_asset/" + fontPath + "\")}" +
                    "body {font-family:MyFont;" +
                    "direction:rtl;" +
                    "font-size: 1.1em;" +
                    "text-align: justify;} " +
                    "p{font-family:MyFont;direction:rtl;" +
                    "color:#3d3d3d; }" +
                    "</style></head><body><p>";

            // part3 already begins with the full header and the open p element, so the second load
            // call adds only the steps and the closing tags.
            String part3=fontPath3+"</br></br><strong>بخش 3</strong></br>  <strong>تمرین مراقبت های شخصی</strong><hr>";

            // Inside HTML the \n characters collapse to spaces; the break tags do the visible line
            // breaking between heading and body.
            String st11="</br></br><strong>1- انجام تمرین های ریلکس کننده. </strong></br></br>\n" +
                    " . وقتی استرس دارید ، اختلال وسواس اجباری فکری در شما بیشتر و بزرگتر می شود. مدیریت استرس کمک زیادی به کمتر کردن این اختلال می کند. روش معمول برای ریلکس کردن فردی که دارای وسواس است ، عمیق نفس کشیدن است ، روی صندلی راحتی بنشینید یا روی تخت دراز بکشید. اگر امکانش هست پنجره را باز کنید. به آرامی از بینی نفس بکشید ، چند ثانیه ای نفس خود را نگهدارید سپس نفس را از طریق دهان خارج کنید.اینکار را تا زمانی که احساس آرامش به شما دست دهد تکرار کنید.می توانید در هنگام انجام این کار محیط های طبیعت را در ذهن خود بازسازی کنید.";

            // Like st11, this heading is followed by two breaks before its body text, matching the
            // layout of the part 1 and part 2 steps.
            String st12="</br></br><strong>2- فعالیت های فیزیکی علاوه بر اینکه سلامت بدن شما را تضمین می کند برای سلامت روان شما هم الزامی هستند.  </strong></br></br>\n" +
                    " هر روز حداقل 30 دقیقه ورزش کنید. برای افرادی که دچار اختلال وسواس فکری هستند ، ورزش کردن باعث می شود تا نگرانی هایشان را از ذهنشان خارج کنند. همچنین ورزش کردن باعث آزاد کردن اندورفین می شود که عامل بروز شادابی در شماست.";

            // st13 and st14 put the bold heading and its body on the same line with no break
            // between them, so they render differently from st11 and st12.
            String st13="</br></br><strong>3-به اندازه کافی بخوابید.  </strong>ممکن است بنظر برسد که خواب با وسواس در ارتباط نیستند اما کمبود خواب باعث افزایش نگرانی در فرد می شود. هر شب حداقل 7 ساعت بخوابید.\n";

            String st14="</br></br><strong>4- با گروه های حمایتی در ارتباط باشید. </strong>وقتی انسان دچار این اختلالات می شود ممکن است حس کند که از دیگران جدا شده است . بودن در کنار گروه هایی که برای حمایت همدیگر در کنار هم جمع شده اند باعث بهبود وضعیت شما خواهد شد.";

            // Renders part 3 on its own, so the second WebView sizes and scrolls independently of
            // the first.
            webView2.loadDataWithBaseURL(null, part3+st11+st12+st13+st14 + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);

        }
        else {
            //Set up the textviews
            WebView webView = (WebView) findViewById(R.id.textContent);
            // Same margin setup as the Persian branch, with the same requirement that the parent
            // supply margin-capable layout params.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            marginParams.leftMargin = 10;
            marginParams.rightMargin = 10;
            // Setting the params again makes the 10-pixel side margins take effect on the next
            // layout pass.
            webView.setLayoutParams(marginParams);
            //set css
            String fontFamily =
                    "<html><head><style type=\"text/css\">" +
                            "body {font-family:sans-serif-light;" +
                            "direction:ltr;" +
                            "font-size: medium;" +
                            "text-align: justify;} " +
                            " h4,li{color:#3d3d3d;}" +
                            " strong{font-size: 18px;" +
                            "font-family: sans-serif-smallcaps;" +
                            "color:#3d3d3d;}" +
                            " p{padding-left:15dp;" +
                            "color:#3d3d3d; " +
                            "text-align: justify;}" +
                            "</style></head><body><p>";

            // The header built just above is shared by both English WebViews: left-to-right,
            // justified, with strong headings at 18px. Unlike the Persian header, it loads no
            // asset font and only names font families.
            String part1 = "<strong>Part 1</strong></br>  <strong>Getting Professional Treatment</strong><hr>";

            //step 1
            String st1 = "<strong>1- Locate a qualified therapist in your area.</strong></br></br>\n " +
                    "OCD requires intensive professional treatment. If you suspect you are " +
                    "suffering from this disorder, you must seek out a treatment provider " +
                    "who has experience working with OCD patients. This person will " +
                    "evaluate you to confirm that you are, indeed, experiencing OCD " +
                    "symptoms. He or she will also determine if you are suffering from " +
                    "another co-existing mental illness.";

            //step 2
            String st2 = "</br></br></br><strong>2- Discuss your treatment options.</strong></br></br>\n " +
                    "Once you have a confirmed diagnosis of obsessive-compulsive " +
                    "disorder, you should ask your mental health provider about " +
                    "different treatment approaches. Like many mental disorders, OCD is " +
                    "best treated through with therapy, medications, or a combination of " +
                    "these two approaches. \n";

            //step 3
            String st3 = "</br></br></br><strong>3- Find out which forms of therapy are available to you.</strong></br></br>\n " +
                    "Previously, OCD was thought to be resistant to treatment. Most " +
                    "recently, there are a variety of therapeutic approaches developed to " +
                    "treat the disorder. Talk to your therapist about which is the right " +
                    "choice for you.\n\n" +
                    "<li>    The treatment options that work most effectively are " +
                    "Cognitive/Behavioral (CBT) and a type of CBT " +
                    "called Exposure/Response Prevention (ERP) " +
                    "therapies. These therapies are geared towards " +
                    "helping a person with OCD manage obsessive " +
                    "thoughts and also exposing him or her to " +
                    "distressing situations.</li>";

            //step 4
            String st4 = "</br></br></br><strong>4- Ask your therapist if medications will help with your " +
                    "symptoms.</strong></br></br>\n " +
                    "If your therapist recommends medication, you will need to " +
                    "schedule an appointment with a psychiatrist to discuss which " +
                    "prescription will be the right choice for you. Serotonin reuptake " +
                    "inhibitors (SRIs) and selective serotonin reuptake inhibitors (SSRIs) " +
                    "are commonly prescribed to patients with OCD.\n\n " +
                    "<li>" +
                    "   Keep in mind that medications may take 8 to 12 weeks " +
                    "to demonstrate any improvements. If you are " +
                    "prescribed meds, don’t stop taking them too soon " +
                    "because you think they’re not working. Give them " +
                    "the appropriate amount of time.\n</li>" +
                    " <li>" +
                    "   Always talk to your psychiatrist before making any " +
                    "changes to your medication regimen. You will also " +
                    "need to contact your doctor to let him or her know " +
                    "about any side effects of the medication.\n</li>";

            //step 5
            String st5 = "</br></br></br><strong>5- Join a support group.</strong></br></br>\n " +
                    "Support groups are often led by therapists who are trained to treat " +
                    "OCD or by individuals who have conquered the symptoms of OCD. " +
                    "Participating in a group format can help you feel less alone with the " +
                    "disorder and even teach you helpful tips about how others manage " +
                    "their symptoms.\n\n " +
                    "<li>" +
                    "   If your therapist cannot refer you to a local support " +
                    "group, check out the list available at the " +
                    "International OCD Foundation</li></br>";

            //Part 2
            String part2 = "</br></br><strong>Part 2</strong></br>  <strong>Managing Obsessions and Compulsions</strong><hr>";

            //step 6
            String st6 = "</br></br></br><strong>1- Accept your thoughts and move on.</strong></br></br>\n " +
                    "OCD thrives on your resistance to obsessive thought. If you have " +
                    "obsessions, don't try to reason with the obsessive thoughts as this " +
                    "will only intensify your symptoms. OCD is not rational, and you " +
                    "cannot reason your way to serenity.\n\n " +
                    "<li>" +
                    "   It may be helpful to simply accept the obsessive thought. " +
                    "For example, try telling yourself, “Big deal, so what?” So " +
                    "what if touching the shopping cart means I will contract " +
                    "pneumonia and die? I'm going to enjoy what little time I " +
                    "have left. It may sound counter-intuitive and even " +
                    "ludicrous, but this technique is often used in therapy and " +
                    "works. Simply acknowledge the thought and accept " +
                    "whatever worst case scenario your mind has concocted " +
                    "and move on." +
                    "</li>";

            //step 7
            String st7 = "</br></br></br><strong>2- Establish a worry period.</strong></br></br>\n " +
                    " If your obsessive thoughts seem to consume your entire " +
                    "day, attend to them all at once during a specified time. Depending " +
                    "on how many worries you have throughout a day, choose one or " +
                    "two short, 10-minute windows to attend to your obsessive " +
                    "thoughts. This tactic helps you acknowledge obsessions without " +
                    "trying to suppress them.\n\n " +
                    "<li>" +
                    "   Choose a time that’s sufficiently spaced from your " +
                    "bedtime so that you aren’t kept up each night. " +
                    "Throughout the day, jot down a few notes about the " +
                    "worries that cross your mind. Tell yourself you will " +
                    "think more on them during your worry period.\n</li>" +
                    " <li>" +
                    "   When it’s time for your worry period, focus on all the " +
                    "urges and thoughts that have flooded your mind during " +
                    "that day. Allow yourself to obsess about them for the " +
                    "given time frame. Once the window closes, take a deep, " +
                    "calming breath and let the worries go.\n</li>";

            //step 8
            String st8 = "</br></br></br><strong>3- Prepare a list of go-to distractions.</strong></br></br>\n " +
                    "Like other forms of anxiety, you can manage your OCD symptoms " +
                    "by shifting your attention. When incessant obsessions and " +
                    "behaviors seem to be coming to a head, distract yourself by " +
                    "refocusing your attention.\n\n " +
                    "<li>" +
                    "   It is handy to create a list of helpful " +
                    "activities that may serve as distractions. For example, " +
                    "you might include calling a friend, taking your dog for a " +
                    "walk, going swimming, listening to music, or any other " +
                    "pastime you enjoy.\n</li>" +
                    " <li>" +
                    "   Delay the urges for at least 15 minutes by engaging in " +
                    "the distraction activity. At the end of the time period, " +
                    "examine your thoughts and urges. If they are still " +
                    "strong, continue the activity so that you can delay the " +
                    "obsessions and compulsions for as long as possible.\n</li>";

            //step 9
            String st9 = "</br></br></br><strong>4- Expose yourself to your fears, slowly and gradually.</strong></br></br>\n " +
                    "Compulsions are often done to protect you from some fear. Before " +
                    "now, you may have been trying to avoid any of your fears in order " +
                    "to prevent the compulsive behaviors. Unfortunately, when you " +
                    "avoid your fears, they only grow larger in scope.\n\n " +
                    "<li>" +
                    "   Expose yourself to one of your triggers. Let’s say, you " +
                    "are sitting on the couch watching TV and suddenly " +
                    "question whether you locked the door. Sit with the " +
                    "feeling of anxiety without giving into the urge. Resist for " +
                    "as long as you can. When you do give in, try to limit the " +
                    "repetitions of checking the door again and again. Over " +
                    "time, you should feel less and less anxiety when faced " +
                    "with that trigger.\n</li>" +
                    " <li>" +
                    "   Like with exposure and response prevention training that " +
                    "you may do with your therapist, you can also " +
                    "systematically expose yourself to distressing situations " +
                    "on your own. Be sure to only do this when you have " +
                    "successfully practiced with your therapist and have " +
                    "outlined coping strategies to complete if the anxiety " +
                    "becomes too much.\n</li>";

            // Joins the same sequence as the Persian branch: header, part1, st1 to st5, part2, st6
            // to st9, then closing tags. The open p element from fontFamily is closed only here,
            // so every step sits inside one paragraph.
            webView.loadDataWithBaseURL(null, fontFamily + part1 + st1 + st2 + st3 + st4 + st5 + part2 + st6 + st7 + st8 + st9 + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);


            //Set up the textviews
            WebView webView2 = (WebView) findViewById(R.id.textContent2);
            // Second WebView, again cast to margin-capable params before the side margins are set.
            ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) webView2.getLayoutParams();
            marginParams2.leftMargin = 10;
            marginParams2.rightMargin = 10;
            // Reassigning the params applies the 10-pixel margins on the next layout pass.
            webView2.setLayoutParams(marginParams2);

            // Unlike the Persian part3, this holds no header; the load call below puts fontFamily
            // in front of it instead.
            String part3 = "</br></br><strong>Part 3</strong></br>  <strong>Practicing Self-Care</strong><hr>";

            //step 11
            String st11 = "</br></br></br><strong>1- Do relaxation exercises.</strong></br></br>\n" +
                    " When you are stressed, your OCD symptoms may occur more " +
                    "frequently and with greater intensity. Managing stress can help you " +
                    "to decrease the episodes. It is best to find a few relaxation " +
                    "exercises that work for you and practice them daily. Therefore, " +
                    "when you need them in the heat of them moment you can do them " +
                    "easily. Common relaxation techniques for OCD may include:\n\n" +
                    " <li> " +
                    "  Deep breathing- Sit comfortably, either erect in a chair " +
                    "or lying on your back on a sofa or bed. Release the air " +
                    "from your lungs. Now, take a slow, calming breath in " +
                    "through your nose for 4 counts. Hold the breath for 7 " +
                    "counts. Exhale through your mouth for 8 counts. Repeat " +
                    "the process until you feel more calm.\n</li>" +
                    " <li> " +
                    "  Visualization- Sit comfortably. Close your eyes. Breathe " +
                    "deeply. Call to mind a place where you feel completely " +
                    "safe. It can be a place that you know like your " +
                    "childhood bedroom, or an imaginary place such as an " +
                    "exotic beach or a lakeside cabin. Use your senses to " +
                    "connect with this place. Think about how it smells, " +
                    "sounds, feels, or tastes to be there. Use your mind to " +
                    "vividly create a thorough 3-dimensional picture of this " +
                    "place. Activate as many senses as you can. " +
                    "This exercise can be carried out with your therapist, on " +
                    "your own, or with a guided video from YouTube.\n</li>" +
                    "  <li> " +
                    " Progressive muscle relaxation- Sit on a sofa or lie down " +
                    "on a bed. Relax your muscles. Inhale and exhale deeply. " +
                    "Starting with your toes, clench the muscles tightly. Notice " +
                    "how that feels. Hold them like this for a few seconds, then " +
                    "release the tension. Notice how it feels to let go of that " +
                    "tension. Now, move up to your knees. Contract those " +
                    "muscles, holding them this way for several counts. " +
                    "Release. Move upwards until you have progressively " +
                    "contracted each muscle group.\n</li>";

            //step 12
            String st12 = "</br></br></br><strong>2- Staying physically active is not only good for your physical health, but your mental health, too</strong></br> " +
                    "Getting just 30 minutes of exercise each day can help you develop " +
                    "greater mental strength to control your obsessions and compulsions. " +
                    "For those with anxiety such as in OCD, exercise can also help take " +
                    "your mind off your worries.\n\n" +
                    " <li> " +
                    "  Exercise releases feel-good chemicals in your body " +
                    "called endorphins. These chemicals can relieve " +
                    "negative mood states and make you feel happier and " +
                    "more confident.</li>";

            //step 13
            String st13 = "</br></br></br><strong>3-Sleep adequately to minimize anxiety. </strong> " +
                    "Sleep may seem unrelated to your OCD symptoms, but surprisingly, " +
                    "not getting enough sleep or having poor quality sleep can worsen " +
                    "anxiety. Try to get at least 7 hours of sleep each night while aiming " +
                    "for 9.\n\n" +
                    " <li> " +
                    "  You can improve your sleep habits by removing " +
                    "caffeine from your diet, retiring and rising at the " +
                    "same times each day, developing a routine in which " +
                    "you unwind before bed, and making sure your " +
                    "bedroom is conducive to quality sleep.</li>";

            //step 14
            String st14 = "</br></br></br><strong>4- Surround yourself with a positive support group. </strong> " +
                    "Having any sort of mental disorder can make you feel isolated from " +
                    "others around you. However, withdrawing from friends and family " +
                    "can actually make you feel worse than you already do. Of course, " +
                    "you should not depend on anyone else to help you manage OCD, " +
                    "but spending time with those who love and support you can give " +
                    "you the confidence and accountability to be steadfast in your " +
                    "treatment.";

            // Reuses the same fontFamily string as the first view, so both English WebViews share
            // one stylesheet; changing it restyles both parts together.
            webView2.loadDataWithBaseURL(null, fontFamily + part3 + st11 + st12 + st13 + st14 + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
        }
    }
}
