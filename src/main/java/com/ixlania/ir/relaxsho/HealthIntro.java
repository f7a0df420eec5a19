/*
 * Plays an intro screen for one app section. It starts a slide animation on an image, then picks
 * the section from the launching intent's extras and shows that section's image on a blue
 * background. For the chosen section it posts two runnables on a Handler, one after 2300 ms and
 * one after 3600 ms, each built with this activity. Back presses are swallowed, so the back button
 * cannot leave the intro while those runnables are pending. A second slide animation is loaded
 * into a field but not started here.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class HealthIntro extends Activity {
	ImageView runningImage;
	LinearLayout backgroundLayout;
	SharedPreferences prefs;
	private MediaPlayer mediaPlayer = null;
	private int counter = 0;
	Intent intent;
	Animation secondSlideAnimation;

	@Override
	public void onBackPressed() {
	 
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healthintro);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		runningImage = (ImageView) findViewById(R.id.running);            
        Animation firstSlideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide);
        // Kept in a field, unlike the first animation, so it stays reachable after onCreate
        // returns.
        secondSlideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide2);
        // The first slide starts before the section image is set, so the section picture replaces
        // the layout's image while the animation is already running.
        runningImage.startAnimation(firstSlideAnimation);
        
        	backgroundLayout = (LinearLayout) findViewById(R.id.bg);
            intent = getIntent();
            //Each section shows its own image, then runs two delayed intro steps
            if (intent.getExtras() != null && intent.getExtras().containsKey("reading")) {
            	runningImage.setImageResource(R.drawable.mh2);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		// new Handler() binds to the looper of the calling thread, here the main thread,
        		// so both steps run on the UI thread; the second follows the first by 1300 ms
        		// (3600 minus 2300).
        		new Handler().postDelayed(new IntroAnimationStarter1(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher1(this), 3600);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("bedtime")) {
            	runningImage.setImageResource(R.drawable.bedtimebg);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		new Handler().postDelayed(new IntroAnimationStarter2(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher2(this), 3600);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("note")) {
            	runningImage.setImageResource(R.drawable.note1);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		new Handler().postDelayed(new IntroAnimationStarter3(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher3(this), 3600);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("selfimpro")) {
            	runningImage.setImageResource(R.drawable.si1);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		new Handler().postDelayed(new IntroAnimationStarter4(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher4(this), 3600);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("nature")) {
            	runningImage.setImageResource(R.drawable.nt1);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		new Handler().postDelayed(new IntroAnimationStarter5(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher5(this), 3600);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("quotes")) {
            	runningImage.setImageResource(R.drawable.q1);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		new Handler().postDelayed(new IntroAnimationStarter6(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher6(this), 3600);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("journal")) {
            	runningImage.setImageResource(R.drawable.jo1);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		new Handler().postDelayed(new IntroAnimationStarter7(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher7(this), 3600);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("reminder")) {
            	runningImage.setImageResource(R.drawable.rm1);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		new Handler().postDelayed(new IntroAnimationStarter8(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher8(this), 3600);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("health")) {
            	runningImage.setImageResource(R.drawable.he2);
            	backgroundLayout.setBackgroundResource(R.color.blue);
        		new Handler().postDelayed(new IntroAnimationStarter9(this), 2300);
        		new Handler().postDelayed(new IntroAnimationFinisher9(this), 3600);
            }
            
            
	}
	


}
