package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v7.a.ae;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public class ReferenceFragment extends s {
	TextView referenceText;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

	    // Inflate the layout for this fragment
	    View myview = inflater.inflate(R.layout.fragment_reference, container, false);
	    
	    // getDisplayLanguage() names the language in the default locale's own language, so "فارسی"
	    // matches only when the device runs in Persian.
	    final String lang=Locale.getDefault().getDisplayLanguage();
	    referenceText = (TextView) myview.findViewById(R.id.textView2);       	
	    
		// Only then is the bundled font applied; other languages keep the default typeface.
		if (lang.equals("فارسی")) {
		//Set persian font
			Typeface myfont = Typeface.createFromAsset(b()
					.getAssets(), "fonts/tz.ttf");
			referenceText.setTypeface(myfont);

		}		
	    // The cast requires the host activity to be an ae; any other host throws
	    // ClassCastException.
	    ae x = (ae) b();
	    x.f().a(a(R.string.reference));
	    return myview;
	    			
		}
	@Override
	public void a(Activity activity) {
		super.a(activity);

	}
	@Override
	public void o() {
		super.o();

	}
	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);

	}
}
