/*
 * Switches the app to Persian from the SelectLanguage2 screen and continues to Welcome_A. A click
 * sets pref_langpage to 1 and applies a "fa" locale to the resources, choosing the path by API
 * level. It also saves "fa" as languageToLoad in the private "language" preferences file. The
 * locale applied to the resources lasts only for this process, while the saved string stays on
 * disk.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Locale;

class PersianWelcomeListener implements View.OnClickListener {
    final SelectLanguage2 activity;

    PersianWelcomeListener(SelectLanguage2 activity) {
        this.activity = activity;
    }
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View view) {
		activity.preferencesEditor.putInt("pref_langpage", 1);
		activity.preferencesEditor.commit();
		// Exactly one branch runs: below 24, exactly 24, or above 24. The below-24 and above-24
		// branches also change Locale.setDefault.
		if(Build.VERSION.SDK_INT < 24){
			Locale locale = new Locale("fa");
			Locale.setDefault(locale);
			// On APIs below 24, a new Configuration holding only the locale replaces the base
			// context's configuration through the deprecated locale field.
			Configuration config = new Configuration();
			config.locale = locale;
			activity.getBaseContext().getResources()
					.updateConfiguration(config,
							activity.getBaseContext().getResources().getDisplayMetrics());		
			}else if(Build.VERSION.SDK_INT == 24){
				//update to  24 
				Locale locale = new Locale("fa");
		        Resources resources = activity.getResources();
		       
		        // From API 24 on, the existing configuration is changed in place via setLocale, so
		        // its other fields are preserved.
		        Configuration configuration = resources.getConfiguration();
		        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		        configuration.setLocale(locale);
		        Locale.setDefault(locale);
		        resources.updateConfiguration(configuration, displayMetrics);
			} else if(Build.VERSION.SDK_INT > 24){
				//update > 24 
				Locale locale = new Locale("fa");
		        Resources resources = activity.getResources();        
		        Configuration configuration = resources.getConfiguration();
		
		        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		 
		        configuration.setLocale(locale);
		        Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
			}
				//made change and commit
				SharedPreferences prefs2 = activity.getSharedPreferences("language", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs2.edit();
				editor.putString("languageToLoad", "fa");
				editor.commit();			
				// Welcome_A starts and then this screen is finished, so going back from Welcome_A
				// does not return here.
				Intent   intent = new   Intent();   
				intent.setClass(activity, Welcome_A.class);   
				activity.startActivity(intent);
				activity.finish();
				activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
	}
}
