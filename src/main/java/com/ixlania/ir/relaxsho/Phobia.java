/*
 * Shows an information screen about phobias in Persian or English, chosen by the default locale
 * once a saved language preference has been applied. onCreate first reads the private "language"
 * preferences file and, when a language code is stored, pushes it into the resources configuration
 * and the JVM default locale before inflating the layout. It then compares the default locale's
 * display language with the Persian name to pick one of two branches. Each branch fills two
 * WebViews with inline HTML, sets the title and button texts, and attaches a branch-specific
 * listener class to each of the four topic buttons and the join button. The default shared
 * preferences only decide whether the join button is forced visible.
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

/**
 * The view fields are assigned in onCreate after setContentView and stay null before it, so
 * nothing may touch them earlier.
 */
public class Phobia extends Activity {
    Button stressTestBtn;
    Button stressTestBtn2;
    Button stressTestBtn3;
    Button stressTestBtn4;
    Button stressJoinBtn;
    TextView stressTitle;
    /**
     * Both preference fields refer to the app's default shared preferences, not the "language"
     * file used by the locale methods.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Reads key "languageToLoad" from the private "language" file. A missing key yields "", which
     * applyLanguage treats as no change, so the device locale stays in effect.
     */
    public void applySavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = prefs.getString("languageToLoad", "");
        applyLanguage(language);
    }
    /**
     * Takes a language code such as "en" and builds a Locale from it. An empty string, in any
     * letter case, returns at once with no effect; a null argument would throw on
     * equalsIgnoreCase. A non-empty code is stored through saveLanguage before the configuration
     * is changed.
     */
    public void applyLanguage(String language) {
        if (!language.equalsIgnoreCase("")){
            saveLanguage(language);
            // Three SDK paths: below 24 it uses the older Configuration.locale field and also sets
            // the JVM default locale. At 24 it updates the activity's resources in place. Above 24
            // it does the same and also sets the JVM default locale.
            if (Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                // A fresh Configuration that carries only the new locale is applied, rather than a
                // modified copy of the current one.
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(language);
                Resources resources = getResources();
                // The locale is set on the configuration taken from the activity's resources, and
                // the current display metrics are passed back so that only the locale changes.
                Configuration config = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(config,dm);
            } else if (Build.VERSION.SDK_INT > 24) {
                Locale locale = new Locale(language);
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                resources.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(config, resources.getDisplayMetrics());
            }
        }
    }
    /**
     * Writes the code under key "Language" in the "language" file. commit writes synchronously and
     * returns a success flag, which is ignored here.
     */
    public void saveLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("language", Context.MODE_PRIVATE).edit();
        editor.putString("Language", language);
        editor.commit();
    }
    @Override
    public void onBackPressed() {
        // finish runs after the default back handling, and the transition override directly after
        // it chooses the animations: pull_in_left for the screen that appears and push_out_right
        // for this one leaving.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the layout is inflated with the resources after any
        // locale change; the Persian check below follows it too.
        applySavedLanguage();
        setContentView(R.layout.phobiaovercome);
        stressTestBtn = (Button) findViewById(R.id.stresstestbtn);
        stressTestBtn2 = (Button) findViewById(R.id.stresstestbtn2);
        stressTestBtn3 = (Button) findViewById(R.id.stresstestbtn3);
        stressTestBtn4 = (Button) findViewById(R.id.stresstestbtn4);
        stressTitle = (TextView)findViewById(R.id.stresstitle);
        stressJoinBtn = (Button) findViewById(R.id.stressjoinbtn);
        // Only the presence of "pref_notjoinpho" is checked, not its value. When it is absent the
        // join button keeps whatever visibility the layout declares.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        if(preferences.contains("pref_notjoinpho")) {
            stressJoinBtn.setVisibility(View.VISIBLE);
        }
        // getDisplayLanguage names the language in the default locale itself, so under a Persian
        // default it returns the Persian name; every other language, and the case where no saved
        // code is present on a non-Persian device, runs the English branch.
        String language = (Locale.getDefault().getDisplayLanguage());
        if (language.equals("فارسی")) {
            stressTitle.setText("هراس-فوبیا");
            WebView textContent = (WebView) findViewById(R.id.textContent);
            WebView textContent2 = (WebView) findViewById(R.id.textContent2);
            // The cast requires the WebView's parent to supply MarginLayoutParams, otherwise a
            // ClassCastException is thrown. The margins are in pixels and take effect only through
            // the following setLayoutParams call.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textContent.getLayoutParams();
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            textContent.setLayoutParams(layoutParams);
            String BOOK = "";
            // The header embeds the bundled font through an android_asset URL and sets
            // right-to-left, justified text. It leaves a paragraph open that is closed when the
            // page is loaded.
            BOOK = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}" +
                    "body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} " +
                    "p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>";
            // Newline characters inside the paragraph are ordinary HTML whitespace, so these
            // sentences flow together as one block in the rendered page.
            BOOK += "تقریبا هر انسانی یکی دو مورد ترس غیرمنطقی دارد ، مانند ترس از موش یا ترس از دندانپزشکی. برای اکثر مردم این ترس ها سطحی و کم هستند. اما وقتی که ترس و هراس آنقدر شدید شود که به موجب آن فرد دچار اضطراب در زندگی اش شود آن زمان آنرا هراس می نامند. خبر خوب این است که افرادی که به هراس دچار هستند می توانند مشکلشان را کنترل و حل کنند. تکنیک های تراپی شخصی می تواند تا حد زیادی بر مشکل هراس فرد غلبه کند و زندگی که همیشه به دنبالش بوده را به فرد تقدیم کند..\n";
            BOOK = BOOK + "هراس چیست؟";
            BOOK = BOOK + "مشکل هراس " + "، ترس شدید نسبت به چیزی که در واقع هیچ خطری برای فرد ندارد است . مشکلات هراس رایج در مردم " + "، ترس از فضاهای بسته " + "، ترس از ارتفاع " + "، رانندگی در اتوبان " + "، حشرات در حال پرواز " + "، مار یا آمپول است. هرچند ما می توانیم نسبت به هرچیزی هراس پیدا کنیم اما اغلب هراس های ما از زمان کودکی ما نشات می گیرد. اما در بزرگسالی هم می تواند ترس های جدیدی به ما اضافه شود.\nاگر شما به مشکل هراس دچار هستید ، حتما متوجه هستید که ترس شما غیرمنطقی است اما باز هم نمیتوانید احساساتتان را کنترل کنید. حتی فکر کردن به آن باعث اضطراب و ترس درون شما میشود و وقتی که در آن شرایط قرار بگیرید وحشت خود به خود در شما شکل میگیرد.\n\n";
            // A null base URL is passed; the MIME type and the "utf-8" encoding both declare UTF-8
            // so that the non-ASCII text decodes correctly.
            textContent.loadDataWithBaseURL(null, BOOK + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) textContent2.getLayoutParams();
            layoutParams2.leftMargin = 10;
            layoutParams2.rightMargin = 10;
            textContent2.setLayoutParams(layoutParams2);
            // The second page repeats the same header so that both WebViews render with the same
            // font, direction and color.
            String BOOKd = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/tz.ttf\")}" +
                    "body {font-family:MyFont;direction:rtl;font-size: 1.1em;text-align: justify;} " +
                    "p{font-family:MyFont;direction:rtl;color:#3d3d3d; }</style></head><body><p>";
            BOOKd = BOOKd + " نشانه های هراس \n \n ";
            BOOKd = BOOKd + " نشانه های مشکل هراس از سطح ملایم ترس تا پانیک اتک که حمله هراس به فرد است می تواند متغیر باشد.\n";
            BOOKd = BOOKd + "نشانه های فیزیکی هراس:\n";
            BOOKd = BOOKd + "به سختی نفس کشیدن\n";
            BOOKd = BOOKd + "افزایش شدید ضربان قلب\n";
            BOOKd = BOOKd + "درد قفسه سینه\n";
            BOOKd = BOOKd + "لرزان شدن صدا و لرزش اندام\n";
            BOOKd = BOOKd + "حس گیجی\n";
            BOOKd = BOOKd + "سوزش معده\n";
            BOOKd = BOOKd + "حس سوزن سوزن شدن بدن\n";
            BOOKd = BOOKd + "عرق کردن\n";
            BOOKd = BOOKd + "\n";
            BOOKd = BOOKd + "نشانه های احساسی هراس:\n";
            BOOKd = BOOKd + "حس اضطراب و وحشت\n";
            BOOKd = BOOKd + "احساس فرار کردن از موقعیت\n";
            BOOKd = BOOKd + "حس جدا از شدن از خود\n";
            BOOKd = BOOKd + "حس از دست دادن کنترل یا دیوانه شدن\n";
            BOOKd = BOOKd + "حس کردن اینکه در حال مرگ یا بیهوشی هستید\n";
            BOOKd = BOOKd + "حس اینکه می دانید بیش از حد واکنش نشان میدهید اما در عین حالی نمی توانید جلوی خود را بگیرید\n";
            textContent2.loadDataWithBaseURL(null, BOOKd+ "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
            // The Persian branch uses the listener classes without "Open" in their names, each
            // constructed with this activity.
            stressTestBtn.setOnClickListener(new PhobiaTestAnxietyListener(this));
            stressTestBtn2.setOnClickListener(new PhobiaPhobia2Listener(this));
            stressTestBtn3.setOnClickListener(new PhobiaPhobia3Listener(this));
            stressTestBtn4.setOnClickListener(new PhobiaPhobia4Listener(this));
            // The font is loaded once from the assets and shared by the title and all five
            // buttons; the WebViews load it separately through their own CSS.
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            stressTitle.setTypeface(myTypeface);
            stressTestBtn.setText("آیا من مشکل اضطراب دارم؟");
            stressTestBtn.setTypeface(myTypeface);
            stressTestBtn2.setText("چگونه بر هراس غلبه کنیم؟");
            stressTestBtn2.setTypeface(myTypeface);
            stressTestBtn3.setText("چگونه به فردی که هراس دارد کمک کنیم؟");
            stressTestBtn3.setTypeface(myTypeface);
            stressTestBtn4.setText("کمک به فرزندی که دچار هراس است!");
            stressTestBtn4.setTypeface(myTypeface);
            stressJoinBtn.setText("شروع مراحل ارزیابی و مدیریت هراس");
            stressJoinBtn.setTypeface(myTypeface);
            // The join button gets the Reset variant of the selection listener here, unlike the
            // English branch.
            stressJoinBtn.setOnClickListener(new PhobiaSelectMH6ResetListener(this));
        } else {
            // The English branch sets no custom typeface, so the title and buttons keep the fonts
            // declared in the layout.
            stressTitle.setText("Phobia");
            WebView textContent = (WebView) findViewById(R.id.textContent);
            WebView textContent2 = (WebView) findViewById(R.id.textContent2);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textContent.getLayoutParams();
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            textContent.setLayoutParams(layoutParams);
            String BOOK = "";
            // The CSS names system font families and left-to-right direction instead of the
            // bundled font.
            BOOK = "<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;} " +
                    " h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>";
            BOOK += "Almost everyone has an irrational fear or two—of mice, for example, or your annual dental checkup. For most people, these fears are minor. But when fears become so severe that they cause tremendous anxiety and interfere with your normal life, they’re called phobias. The good news is that phobias can be managed and cured. Self-help strategies and therapy can help you overcome your fears and start living the life you want.\n";
            BOOK = BOOK + "What is a phobia?";
            BOOK += "A phobia is an intense fear of something that, in reality, poses little or no actual danger. Common phobias and fears include closed-in places, heights, highway driving, flying insects, snakes, and needles. However, we can develop phobias of virtually anything. Most phobias develop in childhood, but they can also develop in adults.\nIf you have a phobia, you probably realize that your fear is irrational, yet you still can’t control your feelings. Just thinking about the feared object or situation may make you anxious. And when you’re actually exposed to the thing you fear, the terror is automatic and overwhelming.\n";
            textContent.loadDataWithBaseURL(null, BOOK + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) textContent2.getLayoutParams();
            layoutParams2.leftMargin = 10;
            layoutParams2.rightMargin = 10;
            textContent2.setLayoutParams(layoutParams2);
            String BOOKd = "<html><head><style type=\"text/css\">body {font-family:sans-serif-light;direction:ltr;font-size: medium;text-align: justify;} " +
                    " h4,li{color:#3d3d3d;} strong{font-size: 18px;font-family: sans-serif-smallcaps;color:#3d3d3d;} p{padding-left:15dp;color:#3d3d3d; text-align: justify;}</style></head><body><p>";
            // HTML tag names are case-insensitive, so the capitalized Strong tag is styled by the
            // strong rule; the break tags are the only markup that splits lines here.
            BOOKd = BOOKd + "\n    <Strong>Signs and symptoms of phobias</Strong></br>";
            BOOKd = BOOKd + " The symptoms of a phobia can range from mild feelings of apprehension and anxiety to a full-blown panic attack. \n" +
                    "Physical symptoms of a phobia\n" +
                    "Difficulty breathing\n" +
                    "Racing or pounding heart\n" +
                    "Chest pain or tightness\n" +
                    "Trembling or shaking\n" +
                    "Feeling dizzy or light-headed\n" +
                    "A churning stomach\n" +
                    "Hot or cold flashes; tingling sensations\n" +
                    "Sweating\n" +
                    "\n" +
                    "Emotional symptoms of a phobia\n" +
                    "Feeling overwhelming anxiety or panic\n" +
                    "Feeling intense need to escape\n" +
                    "Feeling \"unreal\" or detached from yourself\n" +
                    "Fear of losing control or going crazy\n" +
                    "Feeling like you're going to die or pass out\n" +
                    "Knowing that you're overreacting, but feeling powerless to control fear\n" +
                    "</br>";
            textContent2.loadDataWithBaseURL(null, BOOKd + "</p></body></html>", "text/html; charset=UTF-8", "utf-8", null);
            // The English branch wires the listener classes whose names end in "Open", each
            // constructed with this activity.
            stressTestBtn.setOnClickListener(new PhobiaTestAnxietyOpenListener(this));
            stressJoinBtn.setText("Start phobia management wizard!");
            stressTestBtn2.setText("How to overcome phobia?");
            stressTestBtn3.setText("How to help a phobia one?");
            stressTestBtn4.setText("Helping kids cope with phobia!");
            stressTestBtn2.setOnClickListener(new PhobiaPhobia2OpenListener(this));
            stressTestBtn3.setOnClickListener(new PhobiaPhobia3OpenListener(this));
            stressTestBtn4.setOnClickListener(new PhobiaPhobia4OpenListener(this));
            // The join button uses PhobiaSelectMH6Listener rather than the Reset variant chosen in
            // the Persian branch.
            stressJoinBtn.setOnClickListener(new PhobiaSelectMH6Listener(this));
        }
    }
}
