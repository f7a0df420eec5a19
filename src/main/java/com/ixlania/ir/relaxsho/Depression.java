/*
 * Shows an information screen about depression, choosing Persian or English text from the default
 * locale. onCreate first restores a saved language through loadLanguage and applyLanguage, which
 * update the resources and the JVM default locale. It then inflates the layout and tests the
 * default locale's display language to pick one of two branches. Each branch fills two WebViews
 * with inline HTML and sets up the title and buttons. The Persian branch wires inline listeners
 * that finish this screen and open Depression2, Depression3, Depression4 or SelectMH3, while the
 * English branch passes this activity to separate listener classes. The "pref_notjoindep" key in
 * the default shared preferences decides whether the join button is shown.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

public class Depression extends Activity {

    /**
     * All five buttons and the title are looked up in onCreate after setContentView, so they are
     * null until then.
     */
    Button anxietyButton, howToButton, helpFriendButton, helpRelativeButton, joinButton;
    TextView titleView;
    /**
     * Default shared preferences, set in onCreate. They hold the join flag and are a different
     * store from the private "language" file used by the language methods.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor prefEditor;

    /**
     * Reads the code stored under "languageToLoad" in the private "language" file. When the key is
     * missing, the "" default makes applyLanguage do nothing, so the device locale stays in
     * effect.
     */
    public void loadLanguage() {
        SharedPreferences preferences = getSharedPreferences("language", MODE_PRIVATE);
        String language = preferences.getString("languageToLoad", "");
        applyLanguage(language);
    }

    /**
     * Switches the resources to the given language code. An empty string does nothing at all; a
     * non-empty code is saved first and then applied by one of three API-level branches. A null
     * argument would throw at the equalsIgnoreCase call.
     */
    public void applyLanguage(String language) {
        if (!language.equalsIgnoreCase("")) {
            saveLanguage(language);
            if (Build.VERSION.SDK_INT < 24) {
                // new Locale with a bare code such as "fa" gives a language-only locale with no
                // country part.
                final Locale locale = new Locale(language);
                // On every API level the JVM default locale is changed too, and that is
                // what the Farsi check in onCreate reads.
                Locale.setDefault(locale);

                // Before API 24 a fresh Configuration is built, so the locale is its only
                // meaningful field. It is applied through the base context's resources.
                final Configuration config = new Configuration();
                config.locale = locale;

                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                // At API 24 and above the existing configuration is changed in place with
                // setLocale, which keeps its other settings; the == 24 and > 24 branches run the
                // same steps.
                final Locale locale = new Locale(language);
                final Resources resources = getResources();
                final Configuration configuration = resources.getConfiguration();
                final DisplayMetrics dm = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, dm);
            } else if (Build.VERSION.SDK_INT > 24) {
                final Locale locale = new Locale(language);
                final Resources resources = getResources();
                final Configuration configuration = resources.getConfiguration();
                final DisplayMetrics dm = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, dm);
            }
        }
    }

    /**
     * Writes the code under the key "Language" in the private "language" file, and commit writes
     * it synchronously before returning. loadLanguage reads the key "languageToLoad", not this
     * one.
     */
    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("language", MODE_PRIVATE).edit();
        editor.putString("Language", language);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called after finish so this animation pair replaces the default exit animation. It
        // slides in from the left, the reverse of the forward transitions used below.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language must be applied before setContentView so the layout inflates with the
        // chosen locale, and before the Persian test below, which reads the default locale.
        loadLanguage();
        setContentView(R.layout.depovercome);
        anxietyButton = (Button) findViewById(R.id.stresstestbtn);
        howToButton = (Button) findViewById(R.id.stresstestbtn2);
        helpFriendButton = (Button) findViewById(R.id.stresstestbtn3);
        helpRelativeButton = (Button) findViewById(R.id.stresstestbtn4);
        joinButton = (Button) findViewById(R.id.stressjoinbtn);
        titleView = (TextView) findViewById(R.id.stresstitle);
        joinButton = (Button) findViewById(R.id.stressjoinbtn);
        // This is the default preferences file, not the "language" file, so the join flag and the
        // saved language never collide.
        preferences = PreferenceManager.getDefaultSharedPreferences(Depression.this);
        prefEditor = preferences.edit();
        // Only the presence of the key is checked, not its stored value. Without the key, the
        // button keeps whatever visibility the layout gives it.
        if (preferences.contains("pref_notjoindep"))
            joinButton.setVisibility(View.VISIBLE);

        //text setup
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            // This branch runs when the default locale's display language, named in its own
            // language, is the Persian word for Persian, as after applyLanguage sets a Persian
            // locale. Any other language falls to the English branch.
            WebView tv = (WebView) findViewById(R.id.textContent);
            WebView tv2 = (WebView) findViewById(R.id.textContent2);
            // The cast needs the WebView's parent to supply margin-aware layout params. The
            // margins are raw pixels, so 10 is not scaled for screen density.
            ViewGroup.MarginLayoutParams tvParam = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();

            tvParam.leftMargin = 10;
            tvParam.rightMargin = 10;
            tv.setLayoutParams(tvParam);
            // The head embeds the bundled font with @font-face and sets right-to-left, justified
            // text. The body and paragraph are left open so the content can be appended and closed
            // in the load call.
            String text = "<html><head>"
                    + "<style type=\"text/css\">@font-face {font-family: MyFont;"
                    + "src: url(\"file:///android_asset/fonts/tz.ttf\")}"
                    + "body {font-family:MyFont;" + "direction:rtl;" + "font-size: 1.1em;" + "text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }"
                    + "</style></head>"
                    + "<body><p>";
            // The \n inside this text is whitespace to the HTML renderer, so both passages show as
            // one continuous paragraph.
            String mytext = "اکثر مردم اضطراب و افسردگی را در زندگیشان تجربه کرده اند. از دست دادن عزیزی ، اخراج شدن از کار ، طلاق گرفتن و دیگر مشکلاتی که انسان را به سمت غمگین بودن ، تنهایی ، ترس ، عصبی بودن یا اضطراب سوق میدهند. داشتن این احساسات در مقابل این عامل ها طبیعی هستند اما بعضی از مردم این احساسات را به صورت روزانه بدون دلیل آشکاری تجربه می کنند که زندگی طبیعی را برایشان دشوار می کند. افرادی که اینگونه هستند ممکن است دچار اختلال اضطراب یا افسردگی یا ترکیبی از آن باشند. برای فردی که از اختلال اضطراب رنج می برد امری طبیعی است که دچار افسردگی نیز باشد. خبر خوب این است که هر کدام از اختلال ها قابل درمان است ، به صورت جداگانه یا همراه با هم. \n" +
                    "افسردگی وضعیتی است که فرد دچار دلسردی ، غمگین بودن ، نا امیدی ، عدم انگیزه و بی علاقگی می شود. وقتی این حالات برای مدت کمی در فرد دیده شود نوعی از افسردگی مقطعی را بروز داده است اما وقتی که این حالات روحی برای زمانی بیشتر از دو هفته ماندگار شود و عواطف در تقابل با فعالیت های روزمره شود نشان دهنده افسردگی کلی است. افسردگی کلی یک وضعیت قابل درمان است که بر روی طرز فکر فرد ، رفتار و عملکرد او تاثیر می گذارد. افسردگی یکی از شایع ترین اختلالاتی است که برای ذهن انسان پیش می آید. در سال 2014 در ایالات متحده آمریکا، حدود 15.7 میلیون انسان بالای 18 سال حداقل یک بار افسردگی کلی را در سالی که گذشته تجربه کرده است که حدود 6.7 درصد کل جمعیت بزرگسالان آمریکا می باشد. از هر 100 کودک 2 کودک و از هر 100 نوجوان 8 نوجوان به افسردگی کلی دچار هستند.";
            // The markup goes in as a string with a null base URL. The MIME type and the encoding
            // both name UTF-8 so the Persian characters are decoded correctly.
            tv.loadDataWithBaseURL(null, text + mytext + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);

            ViewGroup.MarginLayoutParams tvParam2 = (ViewGroup.MarginLayoutParams) tv2.getLayoutParams();
            tvParam2.leftMargin = 10;
            tvParam2.rightMargin = 10;
            tv2.setLayoutParams(tvParam2);
            // Built in three appends: the style header with a bold question, then the symptom
            // items, then a bold types heading with four items. The load call closes the
            // paragraph, body and html.
            String symptoms = "<html><head>" + "<style type=\"text/css\">@font-face {font-family: MyFont;"
                    + "src: url(\"file:///android_asset/fonts/tz.ttf\")}"
                    + "body {font-family:MyFont;" + "direction:rtl;" + "font-size: 1.1em;" + "text-align: justify;} p{font-family:MyFont;direction:rtl;color:#3d3d3d; }"
                    + "</style></head>" + "<body><p>" + "\n" + "    <Strong>علائم افسردگی چیست؟</Strong></br>";
            symptoms = symptoms + "   <li>احساس ناامیدی \n" +
                    "</li>" +
                    "   <li>با این دیدگاه که کمک و درمانی برایشان نیست (هیچ چیزی بهتر نخواهد شد و کاری از دست تو برنمی آید تا حال من را بهتر کنی). \n" +
                    "</li>" +
                    "    <li>از دست دادن علاقه به فعالیت های روزمره. فرد دیگر اهمیتی به تفریحات ، کارها و فعالیت هایی که قبلا انجام می داده نمی دهد و در واقع حس می کند که دیگر توانایی احساس شادی و لذت را از دست داده است.\n" +
                    "</li>" +
                    "    <li>تغییر وزن . افسردگی در فرد باعث می شود یا وزنش به شدت کم شود یا وزنش به شدت زیاد شود.\n" +
                    "تغییرات خواب. بروز اختلالات خواب نظیر بی خوابی ، بیدار بودن تا سپیده صبح یا بیش از حد خوابیدن.\n" +
                    "</li>" +
                    "    <li>عصبانیت و بدخلقی. حس اضطراب ، بی قراری و حتی خشونت. دامنه صبر و تحمل پایین می آید و سریعتر از کوره خارج می شوند و هرکس و هرچیزی میتواند آنها را عصبی کند.\n" +
                    "</li>" +
                    "  <li>از دست دادن انرژی. احساس خستگی و تنبل بودن می کنند. انگار که بدن آن ها سنگین تر شده است. حتی کوچکترین کارها هم خسته کننده به نظر می رسند و مدت زمان بیشتری طول میکشد تا آنکار را انجام دهند.\n" +
                    "</li>" +
                    "    <li>از خود بیزاری. احساس شدید بی ارزش بودن یا گناه می کنند. مدام خودشان را برای اشتباهات و خطاهایی که انجام می دهند ، نقد می کنند.\n" +
                    "</li>" +
                    "    <li>بی قراری.\n" +
                    "</li>" +
                    "    <li>ممکن است رفتارشان بی ملاحظه شود. استفاده کردن از مواد مخدر، قمار ، رانندگی بی ملاحظه ، یا انجام ورزش های خطرناک.\n" +
                    "</li>" +
                    "    <li>مشکل تمرکز. مشکل در تمرکز کردن ، تصمیم گرفتن یا به خاطر سپردن.\n" +
                    "</li>" +
                    "    <li>بروز درد. بالا رفتن میزان شکایت های فیزیکی بدنشان مانند سردرد ، درد کمر ، درد عضلات و معده.\n" +
                    "</li>";
            symptoms = symptoms + "</br><Strong>انواع افسردگی:</Strong></br><li>افسردگی کلی</li><li>هراس(Phobias)</li><li>افسردگی غیرمعمول</li><li>افسرده خویی</li>";
            tv2.loadDataWithBaseURL(null, symptoms + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
            // anxietyButton is set to GONE further down in this branch, so this listener cannot be
            // clicked here.
            anxietyButton.setOnClickListener(new TestDepClickListener(this));

            howToButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calling finish() before starting the next screen removes this one from the
                    // back stack. Back from Depression2 therefore does not return here.
                    finish();
                    // The intent only names the target class, and startActivity runs on this
                    // activity, so the application context as the intent's context is enough.
                    Intent intent = new Intent(getApplicationContext(), Depression2.class);
                    startActivity(intent);
                    // push_in_right and pull_out_left give the forward slide, the mirror of the
                    // pair used in onBackPressed.
                    overridePendingTransition(R.anim.push_in_right, R.anim.pull_out_left);
                }
            });

            helpFriendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    // Same finish-then-start sequence and animation, targeting Depression3.
                    Intent intent = new Intent(getApplicationContext(), Depression3.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_in_right, R.anim.pull_out_left);
                }
            });

            helpRelativeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    // Same sequence again, targeting Depression4.
                    Intent intent = new Intent(getApplicationContext(), Depression4.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_in_right, R.anim.pull_out_left);
                }
            });
            titleView.setText("افسردگی");
            // The typeface is loaded from assets once and shared by the title and every button in
            // this branch. createFromAsset throws if the font file is absent.
            Typeface fontTitle = Typeface.createFromAsset(getAssets(), "fonts/" + "tz.ttf");
            titleView.setTypeface(fontTitle);
            // The button is hidden but still gets Persian text and the font, so it is ready if its
            // visibility is changed.
            anxietyButton.setVisibility(View.GONE);
            anxietyButton.setText("آیا من مشکل اضطراب دارم؟");
            anxietyButton.setTypeface(fontTitle);
            howToButton.setText("چگونه بر افسردگی غلبه کنیم؟");
            howToButton.setTypeface(fontTitle);
            helpFriendButton.setText("چگونه به فردی که افسردگی دارد کمک کنیم؟");
            helpFriendButton.setTypeface(fontTitle);
            helpRelativeButton.setText("کمک به فرزندی که دچار افسردگی است!");
            helpRelativeButton.setTypeface(fontTitle);
            joinButton.setText("شروع مراحل ارزیابی و مدیریت افسردگی!");
            joinButton.setTypeface(fontTitle);
            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the key means the next onCreate leaves the join button at its
                    // layout visibility. commit stores the removal before the screen finishes.
                    preferences.edit().remove("pref_notjoindep").commit();
                    finish();
                    Intent intent = new Intent(getApplicationContext(), SelectMH3.class);
                    // The int extra 1 goes under "ID". No overridePendingTransition follows, so
                    // this switch uses the default animation.
                    intent.putExtra("ID", 1);
                    startActivity(intent);
                }


            });

        } else {
            // The English branch uses the same two WebViews and 10-pixel margins, but with system
            // font families and left-to-right text instead of the bundled font.
            WebView tv = (WebView) findViewById(R.id.textContent);
            WebView tv2 = (WebView) findViewById(R.id.textContent2);
            ViewGroup.MarginLayoutParams tvParam = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
            tvParam.leftMargin = 10;
            tvParam.rightMargin = 10;
            tv.setLayoutParams(tvParam);
            String text = "<html><head>"
                    + "<style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}"
                    + "</style></head>"
                    + "<body><p>";
            // The blank lines from \n\n also collapse in HTML, so the separate passages render as
            // one justified paragraph.
            String mytext = "Most people feel anxious or depressed at times. Losing a loved one, getting fired from a job, going through a divorce, and other difficult situations can lead a person to feel sad, lonely, scared, nervous, or anxious. These feelings are normal reactions to life's stressors.But some people experience these feelings daily or nearly daily for no apparent reason, making it difficult to carry on with normal, everyday functioning. These people may have an anxiety disorder, depression, or both.\n" +
                    "\n" +
                    "It is not uncommon for someone with an anxiety disorder to also suffer from depression or vice versa. Nearly one-half of those diagnosed with depression are also diagnosed with an anxiety disorder. The good news is that these disorders are both treatable, separately and together." +
                    "Depression is a condition in which a person feels discouraged, sad, hopeless, unmotivated, or disinterested in life in general. When these feelings last for a short period of time, it may be a case of \"the blues.\"\n" +
                    "\n" +
                    "But when such feelings last for more than two weeks and when the feelings interfere with daily activities such as taking care of family, spending time with friends, or going to work or school, it's likely a major depressive episode.\n" +
                    "\n" +
                    "Major depression is a treatable illness that affects the way a person thinks, feels, behaves, and functions. Depression is one of the most common mental disorders in the United States. In 2014, around 15.7 million adults age 18 or older in the U.S. had experienced at least one major depressive episode in the last year, which represented 6.7 percent of all American adults. At any point in time, 3 to 5 percent of adults suffer from major depression; the lifetime risk is about 17 percent. As many as 2 out of 100 young children and 8 out of 100 teens may have serious depression.";
            tv.loadDataWithBaseURL(null, text + mytext + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);

            ViewGroup.MarginLayoutParams tvParam2 = (ViewGroup.MarginLayoutParams) tv2.getLayoutParams();
            tvParam2.leftMargin = 10;
            tvParam2.rightMargin = 10;
            tv2.setLayoutParams(tvParam2);
            String symptoms = "<html><head>"
                    + "<style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;}  h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}"
                    + "</style></head>"
                    + "<body><p>";
            // The symptom block opens with a bold question, followed by the list items appended in
            // the next statement.
            symptoms = symptoms + "\n" + "    <Strong>What are the symptoms of depression?</Strong></br>";
            symptoms = symptoms + "   <li> Feelings of helplessness and hopelessness. A bleak outlook—nothing will ever get better and there’s nothing you can do to improve your situation.\n" +
                    "</li>" +
                    "   <li> Loss of interest in daily activities. You don’t care anymore about former hobbies, pastimes, social activities, or sex. You’ve lost your ability to feel joy and pleasure.\n" +
                    "</li>" +
                    "    <li>Appetite or weight changes. Significant weight loss or weight gain—a change of more than 5% of body weight in a month.\n" +
                    "</li>" +
                    "    <li>Sleep changes. Either insomnia, especially waking in the early hours of the morning, or oversleeping.\n" +
                    "</li>" +
                    "    <li>Anger or irritability. Feeling agitated, restless, or even violent. Your tolerance level is low, your temper short, and everything and everyone gets on your nerves.\n" +
                    "</li>" +
                    "  <li> Loss of energy. Feeling fatigued, sluggish, and physically drained. Your whole body may feel heavy, and even small tasks are exhausting or take longer to complete.\n" +
                    "</li>" +
                    "    <li>Self-loathing. Strong feelings of worthlessness or guilt. You harshly criticize yourself for perceived faults and mistakes.\n" +
                    "</li>" +
                    "    <li>Reckless behavior. You engage in escapist behavior such as substance abuse, compulsive gambling, reckless driving, or dangerous sports.\n" +
                    "</li>" +
                    "    <li>Concentration problems. Trouble focusing, making decisions, or remembering things.\n" +
                    "</li>" +
                    "    <li>Unexplained aches and pains. An increase in physical complaints such as headaches, back pain, aching muscles, and stomach pain.\n" +
                    "</li>";


            // The types heading and its four items are appended last, before the load call closes
            // the document.
            symptoms = symptoms + "</br><Strong>Types of depression</Strong></br><li>Major depression</li><li>Atypical depression</li><li>Dysthymia (recurrent, mild depression)</li><li>Seasonal affective disorder (SAD)</li>";
            tv2.loadDataWithBaseURL(null, symptoms + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
            // In this branch anxietyButton stays visible with its layout text. Only howToButton
            // gets its text set in code, while the title and the other buttons keep the layout's
            // strings and fonts.
            anxietyButton.setOnClickListener(new TestDepClickListener(this));

            // Named listener classes receive this activity here, in place of the inline listeners
            // of the Persian branch.
            howToButton.setOnClickListener(new Depression2ButtonListener(this));
            howToButton.setText("How to overcome depression?");

            helpFriendButton.setOnClickListener(new OpenDepression3Listener(this));

            helpRelativeButton.setOnClickListener(new OpenDepression4Listener(this));
            // The join button gets its own listener class here; its visibility was already decided
            // from the preference flag above.
            joinButton.setOnClickListener(new SelectMH3SkipListener(this));
        }
    }

}
