/*
 * Full-screen alarm that starts the sunrise sound on creation, shows the current time and pulses
 * both the stop control and the time. The window is flagged to show over the lock screen, turn the
 * screen on and keep it on, and the back button is disabled. Stopping comes either from
 * AlarmStopListener on the stop control or from AlarmStopTask, which is posted to run two minutes
 * after creation. Both receive this activity.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class AlarmAlert extends Activity {

    private TextView stopButton, timeView;
    String amPmText,hourText,minuteText;
    int hourOfDay,minuteOfHour;
    private MediaPlayer mediaPlayer = null;

    /**
     * Reads languageToLoad from the private language preferences, defaulting to empty so that
     * applyLanguage leaves the locale unchanged.
     */
    public void loadSavedLanguage (){
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        String languagetoload;
        languagetoload  = pref.getString("languageToLoad", "");
        applyLanguage(languagetoload);
    }

    /**
     * Skips the empty code. Otherwise it saves the code, sets the JVM default Locale and updates
     * resources. Below API 24 this uses a new Configuration on the base context; from API 24 it
     * changes the current configuration in place.
     */
    public void applyLanguage (String languageCode){
        if (!languageCode.equalsIgnoreCase("")) {
            saveLanguage(languageCode);
            if (Build.VERSION.SDK_INT<24) {
                //old android
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
            else if (Build.VERSION.SDK_INT==24){
                Locale myLocale = new Locale(languageCode);
                Resources res = getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                Configuration conf = res.getConfiguration();
                conf.setLocale(myLocale);
                Locale.setDefault(myLocale);
                res.updateConfiguration(conf, dm);
            }
            else if (Build.VERSION.SDK_INT>24 ){
                Locale myLocale = new Locale(languageCode);
                Resources res = getResources();
                Configuration conf = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();
                conf.setLocale(myLocale);
                Locale.setDefault(myLocale); res.updateConfiguration(conf, dm);
            }
        }
    }

    /**
     * Stores the code under the Language key, committing synchronously.
     */
    public void saveLanguage (String languageCode){
        SharedPreferences pref = getSharedPreferences("language", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("Language", languageCode);
        editor.commit();
    }

    /**
     * Left empty and without a super call, so pressing back does not close the alarm.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSavedLanguage();
        setContentView(R.layout.alarmalert);
        // The sunrise raw resource is handed to LoopingPlayer with this activity as context, right
        // after the layout is inflated.
        LoopingPlayer.play(AlarmAlert.this, R.raw.sunrise);

        String st;
        st=  Locale.getDefault().getDisplayLanguage();
        stopButton = (TextView)findViewById(R.id.stopbtn);
        TextView mTitle= (TextView) findViewById(R.id.textView5);
        timeView = (TextView) findViewById(R.id.timenow);
        if (st.equals("فارسی")) {
            Typeface myTypeface = Typeface.createFromAsset(getAssets(),"fonts/tz.ttf");
            stopButton.setTypeface(myTypeface);
            mTitle.setTypeface(myTypeface);
        }
        // 2 * 60000 ms is 120000 ms, two minutes. The no-argument Handler binds to the looper of
        // the calling thread, the main thread, since onCreate runs there.
        new Handler().postDelayed(new AlarmStopTask(this), 2 * 60000);

        Calendar hour= Calendar.getInstance();
        hourOfDay = hour.get(Calendar.HOUR_OF_DAY);
        Calendar min= Calendar.getInstance();
        minuteOfHour = min.get(Calendar.MINUTE);
        // Hour and minute are zero-padded to two digits. The hour stays in 24-hour form while
        // still getting a suffix: 9:07 reads 09:07 AM and 14:05 reads 14:05 PM.
        if (hourOfDay<10){
            hourText = "0"+String.valueOf(hourOfDay);
        }
        else  hourText =""+String.valueOf(hourOfDay);
        if (minuteOfHour<10){
            minuteText = "0"+String.valueOf(minuteOfHour);
        }
        else {
            minuteText =""+String.valueOf(minuteOfHour);
        }
        if(hourOfDay < 12) {
            amPmText="AM";
        } else {
            amPmText="PM";
        }
        hourText=hourText+":"+minuteText+" "+amPmText;
        timeView.setText(hourText);

        // Both views grow to 120 percent and back, taking 5000 ms each way and repeating without
        // end.
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                stopButton,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleDown.setDuration(5000);
        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDown.start();
        ObjectAnimator scaleDown2 = ObjectAnimator.ofPropertyValuesHolder(
                timeView,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleDown2.setDuration(5000);
        scaleDown2.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown2.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDown2.start();
        // These flags let the alert appear above the keyguard, wake the display and keep it lit
        // while shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        stopButton.setOnClickListener(new AlarmStopListener(this));
    }
}
