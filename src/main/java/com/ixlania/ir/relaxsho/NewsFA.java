/*
 * Persian version of the news screen: it inflates the same news layout, points at a separate feed,
 * and sets the bundled tz font on the response and subtitle views at once. onCreate shows or hides
 * the no-internet views from a connectivity check and hands a JsonArrayRequest, built with this
 * activity's listener objects, to AppController. It then applies the font to the toolbar title
 * and, when the display language matches a fixed name, to the footer.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import org.json.JSONArray;

public class NewsFA extends android.support.v7.app.AppCompatActivity {
	String label1, label2, label3;
	String text1, text2;
    Typeface typeface;

	private TextView noInternetText;
	private TextView footerView,subtitleView;
	TextView titleView;

	private Button noInternetButton;
	private String newsUrl ="http://relax.example/MobSer/relaxsho/api_news_fa.json";
	JSONArray newsArray = null;
	TextView responseView;
	Boolean isConnected;
    EditText noteInput;


    private CoordinatorLayout coordinatorLayout;
    static String TAG = MainActivity.class.getSimpleName();


    /**
     * Changes only the first TextView that matches the toolbar title, and only while the default
     * locale language is fa, using whatever the typeface field holds at call time.
     */
    public void applyFarsiToolbarFont(Activity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {

                TextView tv = (TextView) view;
                String language = Locale.getDefault().getLanguage();
                if (language.equalsIgnoreCase("fa") && tv.getText().equals(toolbar.getTitle())) {
                    tv.setTypeface(typeface);
                    return;
                }
            }
        }
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.news);

		responseView = (TextView) findViewById(R.id.txtResponse);
        titleView = (TextView) findViewById(R.id.plctitle);
		subtitleView = (TextView) findViewById(R.id.textView17);
		footerView = (TextView) findViewById(R.id.textView18);
		noInternetText = (TextView) findViewById(R.id.nointernettxt);
		noInternetButton = (Button) findViewById(R.id.nointernet);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        Typeface tz = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        // Stored in the field because applyFarsiToolbarFont reads the field, not this local
        // variable; the assignment comes before that call below.
        typeface = tz;
        responseView.setTypeface(tz);
        subtitleView.setTypeface(tz);
		noteInput = (EditText) findViewById(R.id.getNote);
		isConnected = false;

		// Connectivity only changes whether the no-internet views are visible; the request is
		// built either way.
		isConnected = new ConnectionChecker(NewsFA.this).isConnectingToInternet();

		if (isConnected) {

			noInternetText.setVisibility(View.GONE);
			noInternetButton.setVisibility(View.GONE);

		} else {
			noInternetText.setVisibility(View.VISIBLE);
			noInternetButton.setVisibility(View.VISIBLE);

		}
		
		noInternetButton.setOnClickListener(new NewsFANoInternetClickListener(this));
		
		com.android.volley.toolbox.JsonArrayRequest jsonObjReq = new com.android.volley.toolbox.JsonArrayRequest(newsUrl, new NewsFAJsonListener(this), new NewsFAErrorListener(this));
		AppController.getInstance().addToRequestQueue(jsonObjReq);
		AppController.getInstance().cancelPendingRequests(jsonObjReq);
        // getDisplayLanguage gives the language name localized for the default locale, so the
        // fixed string below matches only that one localized name.
        String cloc = Locale.getDefault().getDisplayLanguage();
        applyFarsiToolbarFont(NewsFA.this);

        if (cloc.equals("\u0641\u0627\u0631\u0633\u06cc")) {
            footerView.setTypeface(tz);
            responseView.setTypeface(tz);
        }


	}

}
