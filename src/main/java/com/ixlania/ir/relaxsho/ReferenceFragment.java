/*
 * Shows the reference text. It inflates fragment_reference and switches textView2 to the bundled
 * tz.ttf font when the default locale's display language is Persian. It also sets the host's
 * action bar title to the reference string.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public class ReferenceFragment extends Fragment {
	TextView referenceText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

	    // Inflate the layout for this fragment
	    View myview = inflater.inflate(R.layout.fragment_reference, container, false);
	    
	    // getDisplayLanguage names the language in the default locale itself, so under a "fa"
	    // default it yields the native name compared below.
	    final String lang=Locale.getDefault().getDisplayLanguage();
	    referenceText = (TextView) myview.findViewById(R.id.textView2);       	
	    
		if (lang.equals("فارسی")) {
		//Set persian font
			Typeface myfont = Typeface.createFromAsset(getActivity()
					.getAssets(), "fonts/tz.ttf");
			referenceText.setTypeface(myfont);

		}		
	    // The cast requires the host activity to be an AppCompatActivity; any other host throws
	    // ClassCastException.
	    AppCompatActivity x = (AppCompatActivity) getActivity();
	    // Requires the host to have a support action bar; without one getSupportActionBar returns
	    // null.
	    x.getSupportActionBar().setTitle(getString(R.string.reference));
	    return myview;
	    			
		}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}
	@Override
	public void onDetach() {
		super.onDetach();

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
}
