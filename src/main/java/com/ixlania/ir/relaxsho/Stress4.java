/*
 * Shows a two-part article on helping children manage stress, in Persian or English, inside two
 * WebViews. On creation the activity reads a language code from the private "language" preferences
 * file. If the code is non-empty, it saves the code and sets it as the default locale and resource
 * locale, and only then inflates the layout. It then compares the default locale's display
 * language with a Persian word to pick a branch. Each branch builds two HTML documents by string
 * concatenation, styles them with inline CSS and loads them into the textContent and textContent2
 * views.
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

public class Stress4 extends Activity {
    /**
     * Reads the code stored under the languageToLoad key and passes it to applyLocale. When the
     * key is absent, the empty default makes applyLocale do nothing, so the device locale stays in
     * effect.
     */
    public void loadSavedLanguage() {
        SharedPreferences settings=getSharedPreferences("language",Context.MODE_PRIVATE);
        String savedLanguage=settings.getString("languageToLoad","");
        applyLocale(savedLanguage);}

    public void applyLocale(String lang) {
        // Only a non-empty code is acted on; an empty one skips both saving and every locale
        // change below.
        if(!lang.equalsIgnoreCase("")) {
            // Saving comes before the locale change, so each non-empty code rewrites the
            // preferences file every time the activity starts.
            saveLanguage(lang);
            // Every branch calls Locale.setDefault, so the stored language affects the Persian
            // check in onCreate.
            if(Build.VERSION.SDK_INT<24){
                // new Locale(lang) treats the whole string as a language code, so a code such as
                // "fa" gives a locale with no country part.
                Locale dLocale=new Locale(lang);
                Locale.setDefault(dLocale);
                // Below API 24, a new Configuration carrying only the locale is passed to the base
                // context's resources. Resources loaded afterwards use it, which is why onCreate
                // calls this before setContentView.
                Configuration config=new Configuration();
                config.locale=dLocale;
                getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());}
            else if(Build.VERSION.SDK_INT==24){
                Locale dLocale=new Locale(lang);
                // From API 24 on, the resources' current configuration is changed in place with
                // setLocale and then passed back through updateConfiguration.
                Resources resources = this.getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(dLocale);
                Locale.setDefault(dLocale);
                resources.updateConfiguration(configuration, displayMetrics); }
            else if (Build.VERSION.SDK_INT > 24) {
                // Runs the same steps as the API 24 branch. Since SDK_INT is either below, equal
                // to or above 24, exactly one branch runs for a non-empty code.
                Locale dLocale=new Locale(lang);
                Resources resources = this.getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(dLocale);
                Locale.setDefault(dLocale); resources.updateConfiguration(configuration, displayMetrics); }
        }}

    /**
     * Stores the code under the Language key of the same preferences file. commit writes
     * synchronously on the calling thread, here the main thread during onCreate, and its boolean
     * result is not checked.
     */
    public void saveLanguage(String lang){
        SharedPreferences settings=getSharedPreferences("language",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putString("Language",lang);
        editor.commit();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        // The locale has to be applied before setContentView so that the inflated layout resolves
        // its resources in the chosen language.
        loadSavedLanguage();
        setContentView(R.layout.stressovercome4);
        String persian = "فارسی";
        // getDisplayLanguage names the language in the default locale itself. So after a Persian
        // locale is set, the name is written in Persian and matches the word above; under an
        // English locale it does not match, and the English branch runs.
        String locale = Locale.getDefault().getDisplayLanguage();
        if (locale.equals(persian)) {
            //IF PERSIAN//
            WebView webView = (WebView) findViewById(R.id.textContent);
            WebView webView2 = (WebView) findViewById(R.id.textContent2);
            // The cast assumes the WebView's parent hands out margin-capable layout params, or a
            // ClassCastException is thrown. Margin values are in pixels, so 10 px looks narrower
            // on denser screens.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            webView.setLayoutParams(layoutParams);
            String summary = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>";
            summary += "مانند بزرگسالان ، بچه ها نیز دچار استرس می شوند. کشمکش های خانوادگی و مشکلاتی که با هم سن و سال های خود دارند و فعالیت های روزانه آنها باعث به وجود آمدن استرس می شود. در ادامه مواردی برای کمک به مدیریت استرس در فرزندتان گفته می شود.";
            // The article is split across the two views: the introduction and items 1 and 2 go
            // into the first, and items 3 to 7 into the second.
            summary += "</br></br></br><strong>1-بیش از حد برایشان برنامه ریزی نکنید. </strong></br></br>\n" +
                    " یکی از عوامل استرس زا در بچه ها بیش از حد برنامه ریزی کردن برایشان است. امروزه ، از بچه ها توقع توجه کامل به درس در مدرسه به مدت هفت ساعت می رود ، همچنین باید در فوق برنامه هایی که برایشان گذاشته می شود بهترین باشند. وقتی به خانه باز می گردند تکالیفشان را انجام دهند و بعد از آن ، آماده خوابیدن شوند و روز بعد دوباره تمامی این کارها را تکرار کنند. پس کی استراحت و تفریح کنند؟ بچه ها هم به استراحت و تفریح نیاز دارند . ذهن و بدنشان نیازمند استراحت است. ممکن است خودشان متوجه آن نباشند. پس فهمیدن اینکه چه زمانی بچه شما برایش بیش از حد برنامه ریزی شده با شماست.";
            summary += "</br></br></br><strong>2-زمانی را برای بازی مشخص کنید. </strong></br></br>\n" +
                    " بازی را با فعالیت های فیزیکی ترکیب کنید که اینکار برای سلامت بچه حیاتی است. دوچرخه سواری ، فوتبال ، کشتی یا کوهنوری نمونه ای از این بازی هاست.";
            // The paragraph opened in the style header is closed here together with body and html.
            // A null base URL gives the page no base for relative links; the font URL is absolute,
            // so it does not depend on one.
            webView.loadDataWithBaseURL(null, summary + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);

            // The second view gets the same 10-pixel side margins as the first, so both columns
            // line up.
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) webView2.getLayoutParams();
            layoutParams2.leftMargin = 10;
            layoutParams2.rightMargin = 10;
            webView2.setLayoutParams(layoutParams2);
            // The style header is repeated verbatim because each WebView loads a complete,
            // independent HTML document.
            String summary2 = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>";
            summary2 += "</br><strong>3-برای خواب فرزندتان اولویت درنظر بگیرید. </strong></br></br>\n" +
                    " خواب عاملی حیاتی برای کم کردن استرس ، بهبود وضعیت روحی و عملکرد بهتر در مدرسه است. اگر فرزند شما به قدر کافی نمی خوابد این نشانه ای است که یعنی بیش از حد برایش برنامه ریزی شده است.";
            summary2 += "</br></br></br><strong>4-به فرزندان خود یاد بدهید که به بدنشان گوش کنند. </strong></br></br>\n" +
                    " از اینکه آنها را شب تا دیروقت بیدار نگه دارید بپرهیزید. اگر در طول روز زمانی برای وقت گذراندن با فرزندان خود ندارید. اینکار را در اوایل شب و به قدر کوتاه انجام دهید.";
            summary2 += "</br></br></br><strong>5-استرس خودتان را هم کنترل کنید.  </strong></br></br>\n" +
                    " استرس شدیدا واگیردار است. والدین بخاطر استرس فرزند خود نیز ممکن است خودشان دچار استرس شوند که باید آنرا کنترل کنند.";
            summary2 += "</br></br></br><strong>6-صبح ها را برایشان آرام تر کنید. </strong></br></br>\n" +
                    " یک خانه و اتاق به هم ریخته می تواند در ابتدای صبح تهدیدی برای روز کودک باشد. تا جایی که ممکن است صبح را برایشان آرامشبخش تر شروع کنید.";
            summary2 += "</br></br></br><strong>7-فرزند خود را آماده کنار آمدن با اشتباهاتش کنید. </strong></br></br>\n" +
                    " " +
                    " برای بچه ها ترس از مرتکب اشتباه شدن با استرس زیادی همراه است. به آن ها یادآوری کنید که توقع ندارید که همیشه هر کاری را درست انجام دهند یا باید همه چیز را بدانند! ";
            // Items 3 to 7 are appended in order, so changing the numbering means editing both
            // this document and the English one.
            webView2.loadDataWithBaseURL(null, summary2 + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);


        }else{

            // The English branch repeats the same view lookups, margins and two-document split,
            // with left-to-right styling.
            WebView webView = (WebView) findViewById(R.id.textContent);
            WebView webView2 = (WebView) findViewById(R.id.textContent2);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            webView.setLayoutParams(layoutParams);
            // Uses Android system font family names rather than an asset font, and sets a larger
            // size for the bold item headings.
            String summary = "<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;} " +
                    " h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}" +
                    "</style></head><body><p>";
            summary+="Like adults, kids also struggle with stress. Too many commitments, conflict in their families and problems with peers are all stressors that overwhelm children. Here’s how you can help your kids manage stress successfully.\n";
            summary += "</br></br></br><strong>1- Stop overscheduling.</strong></br></br>\n"+
                    " One of the biggest stressors for kids is being overscheduled. today, kids are expected to pay attention and perform in school for seven hours, excel at extracurricular activities, come home," +
                    " finish homework, and go to bed just to do it all over again the next day. As Lyons said, “Where’s the downtime?” " +
                    "       Kids need downtime to rejuvenate. Their brains and bodies need to rest. And they might not realize this by themselves. So knowing when your child is overscheduled is important.";
            summary += "</br></br></br><strong>2- Make time for play.</strong></br></br>\n"+
                    " Combine play with physical activity, which is critical for well-being. Some ideas include: riding your bikes, throwing around the baseball, wrestling and hiking.";
            // The header and the first two items are closed and loaded in one call, mirroring the
            // Persian first view.
            webView.loadDataWithBaseURL(null, summary + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);

            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) webView2.getLayoutParams();
            layoutParams2.leftMargin = 10;
            layoutParams2.rightMargin = 10;
            webView2.setLayoutParams(layoutParams2);
            // Same English style header as the first view, so both documents render with matching
            // fonts and colours.
            String summary2 = "<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;} " +
                    " h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}" +
                    "</style></head><body><p>";
            summary2 += "</br></br></br><strong>3- Make sleep a priority.</strong></br></br>\n"+
                    " Sleep is vital for everything from minimizing stress to boosting mood to improving school performance. If your child isn’t getting enough sleep, that’s another red flag that they’re overscheduled";
            summary2 += "</br></br></br><strong>4- Teach your kids to listen to their bodies. </strong></br></br>\n"+
                    " Teach your kids “to understand their own bodies and the physiology of stress,” Lyons said. For instance, sit in the car with your child, and press the gas and brake, and listen to the engine revving. Explain that “our body just revs and revs, and then it wears out and says ‘enough.’”\n" +
                    "Avoid taking them out at night. They need adequate sleep and late nights out may be detrimental. If your schedule doesn’t allow for daytime outings, plan for a short early night one. A phone call inviting them is preferable than getting them from their places; it’s less intrusive.";
            summary2 += "</br></br></br><strong>5- Manage your own stress. </strong></br></br>\n"+
                    " “Stress is really contagious,” Lyons said. “When parents are stressed out, kids are stressed out. If you’re living in an environment with one thing after another, your kid is going to pick up on that.”";
            summary2 += "</br></br></br><strong>6- Make mornings calmer.</strong></br></br>\n"+
                    " A disorganized home is another stressful trigger for kids, and this is especially evident in the mornings.  making mornings smoother, because this “sets the tone for the day.”";
            summary2 += "</br></br></br><strong>7- Prepare your kids to deal with mistakes.</strong></br></br>\n"+
                    " For kids a lot of stress comes from the fear of making mistakes, Lyons said. Remind them that they’re not supposed to know “how to do everything or do everything right.”";
            // The second English document holds items 3 to 7 and is closed the same way before
            // loading.
            webView2.loadDataWithBaseURL(null, summary2 + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);

        }}
}
