/*
 * Lets the user choose one of eight icons and returns the choice to the caller as the "icon" extra
 * of a RESULT_OK result. Each image view gets its own listener object built with this activity.
 * resultIntent, created in onCreate, is the shared result that onResume and onBackPressed fill
 * with "1".
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class Icon_LIST extends Activity {
	
	ImageView icon1View, icon2View, icon3View, icon4View, icon5View, icon6View, icon7View, icon8View;
	Intent resultIntent;
	String selectedIcon = "";
	
	/**
	 * Back returns "1" with RESULT_OK instead of cancelling, then closes the screen.
	 */
	@Override
	public void onBackPressed(){
		
		selectedIcon = "1";
		resultIntent.putExtra("icon", selectedIcon);
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
		
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icon_list);
        
        icon1View = (ImageView) findViewById(R.id.icon1);
        icon2View = (ImageView) findViewById(R.id.icon2);
        icon3View = (ImageView) findViewById(R.id.icon3);
        icon4View = (ImageView) findViewById(R.id.icon4);
        icon5View = (ImageView) findViewById(R.id.icon5);
        icon6View = (ImageView) findViewById(R.id.icon6);
        icon7View = (ImageView) findViewById(R.id.icon7);
        icon8View = (ImageView) findViewById(R.id.icon8);
        
        // Must exist before onResume and onBackPressed run, since both write into it.
        resultIntent = new Intent();
        
        icon1View.setOnClickListener(new IconChoice1Listener(this));
        icon2View.setOnClickListener(new IconChoice2Listener(this));
        icon3View.setOnClickListener(new IconChoice3Listener(this));
        icon4View.setOnClickListener(new IconChoice4Listener(this));
        icon5View.setOnClickListener(new IconChoice5Listener(this));
        icon6View.setOnClickListener(new IconChoice6Listener(this));
        icon7View.setOnClickListener(new IconChoice7Listener(this));
        icon8View.setOnClickListener(new IconChoice8Listener(this));
        
    }
    
    /**
     * Sets "1" as the result each time the screen resumes, so leaving without a choice still
     * reports icon "1" unless a later setResult replaces it.
     */
    @Override
    public void onResume(){
   	 super.onResume();
   	 
   	 	selectedIcon = "1";
   	 	resultIntent.putExtra("icon", selectedIcon);
		setResult(Activity.RESULT_OK, resultIntent);
   	 
   }

}
