/*
 * Shows a two-part page of advice on what to say, and not say, to a friend with insomnia, in
 * Persian or English. On creation the activity reads a stored language code from the private
 * "language" preferences. It applies that code as both the JVM default locale and the resources'
 * locale, then inflates its layout. The name of the resulting default language picks one of two
 * branches. Each branch fills the same two WebViews with HTML built by string concatenation:
 * right-to-left with an asset font for Persian, left-to-right with system sans-serif families for
 * English.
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

public class Insomnia3 extends Activity {

    /**
     * Reads the value under "languageToLoad" in the private "language" preferences file, getting
     * an empty string when the key is absent, and hands it to applyLanguage. An empty value leaves
     * both the locale and the stored preferences untouched.
     */
    public void loadLanguage() {
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        String languageToLoad = pref.getString("languageToLoad", "");
        applyLanguage(languageToLoad);
    }

    /**
     * Precondition: languageToLoad must not be null, because equalsIgnoreCase is called on it. The
     * empty string is the "nothing stored" case and skips every step, including the save. Any
     * other value is used as a language code for new Locale, e.g. "fa" or "en". The three SDK
     * checks (below 24, exactly 24, above 24) cover every API level, so exactly one branch runs.
     */
    public void applyLanguage(String languageToLoad) {
        if (!languageToLoad.equalsIgnoreCase("")) {
            // The save comes before the locale change and runs on every non-empty call, so each
            // onCreate that finds a stored value writes it again (see saveLanguage for the key
            // used).
            saveLanguage(languageToLoad);
            if (Build.VERSION.SDK_INT < 24) {
                //use this in apis<24
                Locale locale = new Locale(languageToLoad);
                // This branch and the one above 24 change the JVM-wide default locale. onCreate
                // reads Locale.getDefault() to choose the Persian or English page.
                Locale.setDefault(locale);
                // A freshly constructed Configuration holds default values for its other fields,
                // and only its locale is filled in. The next line then applies it to the base
                // context's resources together with the current display metrics.
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                //use this if api 24
                Locale locale = new Locale(languageToLoad);
                // Unlike the branch for older APIs, this one takes the resources' current
                // Configuration object and changes its locale in place, so the other settings it
                // already holds are kept.
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                config.setLocale(locale);
                // The default locale is set before updateConfiguration, so the Locale.getDefault()
                // read in onCreate sees the new language once this method returns.
                Locale.setDefault(locale);
                resources.updateConfiguration(config, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                //use this in apis >24
                Locale locale = new Locale(languageToLoad);
                // Same steps as the API 24 branch: take the current configuration, set its locale,
                // set the JVM default, then push the configuration back to the resources.
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(config, displayMetrics);

            }

        }
    }


    /**
     * Writes the value under the key "Language" in the same private "language" preferences file
     * that loadLanguage opens. commit() writes synchronously on the calling thread, and its
     * boolean success result is ignored here.
     */
    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("language", MODE_PRIVATE).edit();
        editor.putString("Language", language);
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated with the updated resource
        // configuration. It also runs before the Locale.getDefault() read below, so the branch
        // choice reflects the stored language.
        loadLanguage();
        setContentView(R.layout.insomniaovercome3);

        // getDisplayLanguage() returns the language's name written in the default display locale.
        // Because applyLanguage sets the default locale, a Persian locale yields its own Persian
        // name here.
        String sCurrentLanguage = Locale.getDefault().getDisplayLanguage();

        // This is an exact, case-sensitive string match. Every other outcome falls to the English
        // branch, including no stored language on a device whose own locale is not Persian.
        if (sCurrentLanguage.equals("فارسی")) {

            // Both ids come from the layout inflated above, and the casts assume those views are
            // WebViews. Both branches look up the same two views.
            WebView msg = (WebView) findViewById(R.id.textContent);
            WebView msg2 = (WebView) findViewById(R.id.textContent2);

            // The cast requires the WebView's parent layout to hand out margin-capable layout
            // parameters. The margins are raw pixel values, 10 on each side. setLayoutParams is
            // called again so the view is laid out with the changed margins.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) msg.getLayoutParams();
            mlp.leftMargin = 10;
            mlp.rightMargin = 10;
            msg.setLayoutParams(mlp);

            // The style block declares a font face loaded from the app's assets and sets
            // right-to-left direction on both body and paragraphs. The p opened at the end of this
            // header stays open until cat5 closes it.
            String htmlAsString = "<html><head><style type=\"text/css\">" +
                    "@font-face {" +
                    "font-family: MyFont;" +
                    "src: url(\"file:///android_asset/fonts/tz.ttf\")" +
                    "}" +
                    "body {" +
                    "font-family:MyFont;" +
                    "direction:rtl;" +
                    "font-size: 1.1em;" +
                    "text-align: justify;}" +
                    " p{" +
                    "font-family:MyFont;" +
                    "direction:rtl;" +
                    "color:#3d3d3d; " +
                    "}" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "<p>";
            // The page text is assembled piece by piece. cat1 is the intro line, and each later
            // cat joins a bold heading (coreN) to its explanation (coreN+1). The newline
            // characters inside the text render only as whitespace in HTML, so the visible line
            // breaks come from the br tags.
            String cat1 = "";
            cat1=cat1+"لیستی از جملاتی که باید به دوستتان بگوئید و جملاتی که باید از آن پرهیز کنید:";
            String cat2 = "";
            String core1="</br></br><strong>ملاتونین مصرف کردی؟ </strong>";
            String core2="\nبله دوست شما اگر مشکل جدی بی خوابی داشته باشد حتما ملاتونین برای خواب استفاده کرده است. در عوض بگوئید ، خیلی بده ، متاسفم که اینو می شنوم آیا چیزی هست که بخوای درموردش با من صحبت کنی؟\n";
            cat2=cat2+core1+core2;
            String cat3 = "";
            String core3="</br></br><strong>فکر میکنی چی باعث بی خوابی تو شده؟ </strong>";
            String core4="\nبیشتر افرادی که دچار مشکل بی خوابی هستند در واقع نگرانی هایی دارند که باعث می شود تا شب نتوانند راحت بخوابد ، مثلا ترس از اینکه دیر خوابشان ببرد و نتوانند خواب کافی داشته باشند یا نگرانی های دیگری باعث آن می شود. اگر شما چنین سوالی از او بپرسید فقط باعث تشدید و نگرانی بیشتر او می شوید. در عوض بگوئید. کاری از دست من برمیاد تا باعث آروم تر شدنت بشم؟\n";
            cat3=cat3+core3+core4;
            String cat4 = "";
            String core5="</br></br><strong>میدونی که واقعا چیزی برای نگرانی نیست؟ </strong>";
            String core6="\nخود افرادی که قبل از خوابیدن اضطراب دارند هم در اعماق وجودشان می دانند که چیزی برای نگرانی نیست اما نمی توانند به نگرانی هایشان فکر نکنند. در عوض بگوئید ، دیشب متوجه شدم یا به نظر رسید که موفق شدی بخوابی!\n\n";
            cat4=cat4+core5+core6;
            String cat5 = "";
            cat5=cat5+"</p>";
            // end is declared inside this block and reused for the second page further down, so
            // both documents close the same way.
            String end = "</body></html>";

            // Order matters for valid nesting: header with the open p, intro, three items, the
            // closing p from cat5, then the body and html closing tags.
            String html= htmlAsString+cat1+cat2+cat3+cat4+cat5+end;
            // The data is passed with a null base URL, and the encoding is given both in the MIME
            // type and as a separate argument, both UTF-8, so the Persian text is read as Unicode.
            msg.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8",
                    "utf-8", null);

            // The second WebView gets the same 10-pixel side margins and, below, its own copy of
            // the same header.
            ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) msg2.getLayoutParams();
            mlp2.leftMargin = 10;
            mlp2.rightMargin = 10;
            msg2.setLayoutParams(mlp2);

            String htmlAsString2 = "<html><head><style type=\"text/css\">" +
                    "@font-face {" +
                    "font-family: MyFont;" +
                    "src: url(\"file:///android_asset/fonts/tz.ttf\")" +
                    "}" +
                    "body {" +
                    "font-family:MyFont;" +
                    "direction:rtl;" +
                    "font-size: 1.1em;" +
                    "text-align: justify;}" +
                    " p{" +
                    "font-family:MyFont;" +
                    "direction:rtl;" +
                    "color:#3d3d3d; " +
                    "}" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "<p>";
            // The second Persian page has no intro sentence. It holds three items built the same
            // heading-plus-explanation way and ends with the end string from the first page.
            String cat12 = "";

            String core12="</br></br><strong>آیا دیروقت قهوه مصرف میکنی؟ </strong>";
            String core22="\nتقریبا این اولین عاملی است که هرفردی که به بی خوابی دچار باشد در مورد آن می داند . در عوض بگوئید ، چه کاری از دست من برمی آید تا برایت انجام دهم؟\n\n";
            cat12=cat12+core12+core22;
            String cat32 = "";

            String core32="</br></br><strong>اگه همین الان هم بخوابی باز هم چندساعتی خوابیدی. </strong>";
            String core42="\nیک شمارش معکوسی در ذهن افرادی که به بی خوابی دچار هستند در حال اجرا است و مدام با خود حساب می کنند که چند ساعت دیگه می توانند بخوابند. یادآوری اینکار به آنها فقط باعث عذاب آنها می شود. در عوض بگوئید ، مهم نیست امشب چطور بگذره ، هیچ مشکلی برایت پیش نمی آید!\n\n";
            cat32=cat32+core32+core42;
            String cat42 = "";

            String core52="</br></br><strong>اینکه زیاد نمی تونی بخوابی برای سلامتیت خیلی بده! </strong>";
            String core62="\nاگر دوست شما از عمد نمی خوابد گفتن این جمله اشکالی ندارد اما اگر اینطور نیست و به اختلال خواب دچار است فقط به مشکل دوستتان عامل ترسناکی را اضافه کرده اید.در عوض بگوئید ، متاسفم که این مشکل رو داری!\n\n";
            cat42=cat42+core52+core62;
            String cat52 = "";
            cat52=cat52+"</p>";


            // Joins header, three items, the closing p and end into the second document, in the
            // same order as the first.
            String html2= htmlAsString2+cat12+cat32+cat42+cat52+end;
            msg2.loadDataWithBaseURL(null, html2, "text/html; charset=UTF-8",
                    "utf-8", null);

        } else {

            // The English branch mirrors the Persian one: same two views, same margins, same
            // two-document split. Only the styling and the text differ.
            WebView msg = (WebView) findViewById(R.id.textContent);
            WebView msg2 = (WebView) findViewById(R.id.textContent2);

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) msg.getLayoutParams();
            mlp.leftMargin = 10;
            mlp.rightMargin = 10;
            msg.setLayoutParams(mlp);

            // Here strong headings get their own size, family and colour. The body is
            // left-to-right and uses system sans-serif families rather than an asset font. The h4
            // and li rules match no elements in the text built below.
            String htmlAsString = "<html><head><style type=\"text/css\">" +
                    "body {" +
                    "font-family:sans-serif-light;" +
                    "direction:ltr;" +
                    "font-size: medium;" +
                    "text-align: justify;}" +
                    "  h4,li{" +
                    "color:#3d3d3d;" +
                    "} strong{" +
                    "font-size: 18px;" +
                    "font-family: sans-serif-smallcaps;" +
                    "color:#3d3d3d;" +
                    "} p{" +
                    "padding-left:15dp;" +
                    "color:#3d3d3d; " +
                    "text-align: justify;" +
                    "}" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "<p>";
            // cat1 holds the intro. Each of cat2 to cat5 starts with two br tags, then a bold
            // heading and its "why you shouldn't say this / what to say instead" text. cat6 closes
            // the p.
            String cat1 = "";
            cat1=cat1+"There is a list of You Shouldn't Say and You Should Say to a friend cope with Insomnia, Read this list below:";
            String cat2 = "";
            cat2=cat2+"</br></br>";
            String core1="</br></br><strong>Have You Tried Melatonin?</strong>";
            String core2="</br>\nWhy You Shouldn't Say This: Yes, your insomniac friend has tried melatonin. If someone is telling you about their insomniac agony, odds are that they have tried melatonin — as well as over-the-counter sleeping pills, allergy medicine, teas from the health food store, exercising until they almost lose consciousness, lavender-scented pillow sprays, and MP3s of whale songs. Plus, melatonin isn't an insomnia cure for everyone — every insomnia medication, including prescription pills, only works for some people.\n";
            // core3 is made from core1 and core2 plus the "what to say instead" text, so the
            // heading comes first in each item. The later items follow the same pattern with their
            // own core pairs.
            String core3=core1+core2+"</br>What To Say Instead: \"That's terrible. I am so sorry to hear that. Do you want to talk about it?\"\n</br>"
                +"Your friend is probably not telling you about their insomnia because they're looking for practical solutions. Odds are, they're just looking for empathy. So rather than recommending products, try just listening. It's hard to be an insomniac in a world where effortless early rising is viewed as a sign of good character, and sleeping late or being up all night is considered lazy and suspect behavior. Just lending an ear while they vent can mean so much.\n</br>";
            cat2=cat2+core3;
            String cat3 = "";
            cat3=cat3+"</br></br>";
            String core4="<strong>What Do You Think Is Really Causing Your Insomnia?</strong>";
            String core5="</br></br>\nWhy You Shouldn't Say This: Many insomniacs suffer from a problem called sleep anxiety — a general anxiousness about the subject of sleep, from fear of not getting enough, to obsessive worry about the causes of your insomnia. Because of this, you're not illuminating someone's problems if you ask them why they can't sleep — more likely, you're adding to their pile of nighttime worry. This is particularly not something to ask an insomniac while they're smack in the middle of an insomnia episode; when an insomniac is anxious and running on almost no sleep, any question can add fuel to the fire.\n</br>"
            +"What To Say Instead: \"Let me try to help you calm down...\"\n</br>"+
            "The best thing you can do for a partner who can't get to sleep is to provide some comfort. Remind them of any techniques that have helped them fall back asleep before. If you can, try to draw their attention away from any heavy thoughts that might be plaguing their brains.\n</br>"
                    +"Acclaimed comedian and noted insomniac Amy Poehler revealed in her book Yes, Please that her partner tells her soothing stories when she can't sleep; my saint of a boyfriend will sometimes tell me long, silly stories to occupy my brain when I'm up at night with sleep anxiety, too. So try to offer some gentle, non-invasive help. Even if it doesn't work, your friend will appreciate it.\n</br>";
            String core6=core4+core5;
            cat3=cat3+core6;
            String cat4 = "";
            cat4=cat4+"</br></br>";
            String core7="<strong>You Know, You Have Nothing To Feel So Anxious About!</strong>";
                String core8="</br></br>"+
            "\nWhy You Shouldn't Say This: Not all insomniacs have anxiety, and not all people with anxiety problems also suffer from insomnia. But insomnia is a common side-effect of anxiety, and many people struggle with the two issues at once.\n</br>"
                +"Many people suffering from anxiety logically know that we have nothing to be catastrophically worried about. I mean, I'm young, I'm relatively healthy, my credit isn't that terrible, and if my life truly went to hell in a handbasket, I could probably move into my dad's mostly rat-free basement.\n</br>" +
            "But, alas, none of this soothes me when I'm having an anxiety attack — because having a problem with anxiety has nothing to do with logic. Almost all anxiety disorders are rooted in genetics or trauma, and have to do with how our brains process the concept of threats and danger, rather than just misunderstanding how bad our problems are. So as much as we'd like to be talked out of our anxiety disorders, it's not going to happen.\n</br>"+
            "What To Say Instead: \"I'm so impressed that you got to sleep last night.\"\n</br>"+
            "Instead of criticizing your friend's anxious behavior, try praising their healthy behavior. Let your insomniac friend or partner know how proud you are of them when they do manage to get a decent night of sleep, especially if they have a stressful event on the horizon. Positive reinforcement can impact us on a subconscious level, so even though you are not \"consciously\" helping your friend solve their problem, you could actually be helping them take baby steps toward a solution.\n\n</br>";
            String core9=core7+core8;
            cat4=cat4+core9;
            String cat5 = "";
            cat5=cat5+"</br></br>";
            String core10="<strong>Some Warm Milk Usually Puts Me Right Out.</strong>";
            String core11="</br>\nWhy You Shouldn't Say This: " +
            "Life is inherently unfair. Some people are born into unimaginable wealth and power; and some people are born with bodies that will never experience a sleep problem too severe to be fixed by some dairy products. In both cases, good for you — but with great privilege comes great responsibility, and part of that responsibility is not rubbing your good fortune in the face of others. So if someone is clearly grappling with severe insomnia, try to be sensitive and kind, rather than just going on about how good you have it.\n</br>"+
            "What To Say Instead: \"It must be hard to have insomnia.\"\n</br>"+
            "If you've never struggled with insomnia, don't try to bring your own experiences with the occasional late night into it — just acknowledge that chronic insomnia is a very, very rough affliction to live with, and listen.\n\n</br>";
            String core12=core10+core11;
            cat5=cat5+core12;
            String cat6 = "";
            cat6=cat6+"</p>";
            String end = "</body></html>";

            // Joins header, intro, four items, the closing p and end into the first English
            // document.
            String html= htmlAsString+cat1+cat2+cat3+cat4+cat5+cat6+end;
            msg.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8",
                    "utf-8", null);

            // Same margin setup as for the first view: 10 pixels on each side, then the params are
            // re-applied.
            ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) msg2.getLayoutParams();
            mlp2.leftMargin = 10;
            mlp2.rightMargin = 10;
            msg2.setLayoutParams(mlp2);

            // Identical to the first English header, rebuilt here for the second WebView.
            String htmlAsString2 = "<html><head><style type=\"text/css\">" +
                    "body {" +
                    "font-family:sans-serif-light;" +
                    "direction:ltr;" +
                    "font-size: medium;" +
                    "text-align: justify;}" +
                    "  h4,li{" +
                    "color:#3d3d3d;" +
                    "} strong{" +
                    "font-size: 18px;" +
                    "font-family: sans-serif-smallcaps;" +
                    "color:#3d3d3d;" +
                    "} p{" +
                    "padding-left:15dp;" +
                    "color:#3d3d3d; " +
                    "text-align: justify;" +
                    "}" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "<p>";
            // The second English page carries three more items, cat12, cat32 and cat42, each
            // starting with two br tags and a heading. cat52 closes the p.
            String cat12 = "";
            cat12=cat12+"</br></br>";
            String core13="<strong>Are You Drinking Coffee Late In The Day?</strong>";
            String core14="</br></br>\nWhy You Shouldn't Say This: This is typically the first avenue that somoene explores when they realize that they've been bitten by the insomnia bug. So the odds that we're chugging venti soy lattes at 10 p.m., and then wondering why we can't get to sleep all night, are minimal.\n</br>"+
            "What To Say Instead: \"What can I do that would help you feel better right now?\"\n</br>"+
            "If you have no personal experience to draw on and no real knowledge of how insomnia works, don't feel like you have to say something. Chances are, your friend has already heard a lot of input, both from experts and from people who don't know much about insomnia. Just be there for them and understand that if they cancel social plans because they're exhausted, they're not just blowing you off or being lazy. Offer help instead, when you can.\n\n</br>";
            String core15=core13+core14;
            cat12=cat12+core15;
            String cat32 = "";
            cat32=cat32+"</br></br>";
            String core16="<strong>If You Fall Asleep Now, You Can Still Get X Hours Of Sleep!</strong>";
            String core17="</br></br>\nWhy You Shouldn't Say This: There is already a countdown clock going on in the head of every insomniac. As the sleepless hours pass, our countdown clock shows us how many hours of sleep we could still get — and reminds us that six hours is still enough to be sorta competent tomorrow, five hours means that you'll probably spill coffee on your shirt and not notice, and four hours of sleep ensures that stringing together a coherent sentence will probably be a struggle. We know (and are obsessing over) this already.\n</br>"
                +"Reminding an insomniac about how many hours they could still get may seem like it'll remind them that not all hope is lost — but it can very likely have the opposite effect, and simply remind them that their internal freak-out clock is ticking away.\n</br>"
                +"What To Say Instead: \"No matter what happens tonight, you're going to be okay.\"\n</br>"
                +"When you're up at 4 a.m., and have spent the past five hours coming up with a dark, dystopian vision of the future where you never sleep ever again, simple, supportive words like this can be the best thing you can hear.\n\n</br>";
            String core18=core16+core17;
            cat32=cat32+core18;
            String cat42 = "";
            cat42=cat42+"</br></br>";
            String core19="<strong>Not Getting Enough Sleep Is Really Bad For Your Health.</strong>";
            String core20="</br></br>\nWhy You Shouldn't Say This: There's a lot of confusion out there about the true definition of insomnia. Some people think that saying that you're an insomniac simply means that you don't like going to be early, or that you stay up late playing Call of Duty because you're an irresponsible goof.\n</br>"+
            "These people are trying to give you a \"reality check\" by reminding you of the health risks of not sleeping enough — which might be a good idea, if you actually were cutting corners on your sleep on purpose. But for someone who is helplessly struggling with insomnia, this is just a reminder that there are also scary long-term consequences to the terrifying problem that they can't seem to get a handle on.\n</br>" +
            "What To Say Instead: \"I'm sorry you're sleeping badly.\"\n</br>"+
            "Remember how your parents told you if you didn't have anything nice to say, you shouldn't say anything at all? This line of thinking definitely applies to a friend struggling with an illness — even if it's an illness that you don't \"believe\" is real, like insomnia or certain food allergies. If you can't think of anything helpful or supportive to say, make like a tree and offer some quiet support.\n\n</br>";
            String core21=core19+core20;
            cat42=cat42+core21;
            String cat52 = "";
            cat52=cat52+"</p>";


            // end again comes from the first page's block in this branch. The three items are
            // joined in the order they were built.
            String html2= htmlAsString2+cat12+cat32+cat42+cat52+end;
            msg2.loadDataWithBaseURL(null, html2, "text/html; charset=UTF-8",
                    "utf-8", null);



}}}
