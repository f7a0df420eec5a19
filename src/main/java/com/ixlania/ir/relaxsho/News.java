/*
 * Shows the English news screen. onCreate binds the views of the news layout, clears the Volley
 * cache, shows or hides the no-internet text and button from a connectivity check, and queues an
 * uncached JsonArrayRequest on AppController's shared queue. The response and error handlers are
 * separate listener classes that are given this activity, so they reach its views through it.
 * applyFarsiToolbarFont needs the typeface field to be set first, which onCreate does just before
 * calling it.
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

public class News extends android.support.v7.app.AppCompatActivity {
	String label1, label2, label3;
	String text1, text2;
    Typeface typeface;

	private TextView noInternetText;
	TextView titleView;

	private TextView footerView;
    private TextView subtitleView;
	Button noInternetButton;
	private String newsUrl ="http://relax.example/MobSer/relaxsho/api_news.json";
	JSONArray newsArray = null;
	TextView responseView;
	Boolean isConnected;

    EditText noteInput;


    private CoordinatorLayout coordinatorLayout;
    static String TAG = MainActivity.class.getSimpleName();

    /**
     * Walks the toolbar's children and gives the typeface to the first TextView whose text equals
     * the toolbar title, but only when the default locale's language is fa. It returns after that
     * one view and does nothing for any other language.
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
        AppController.getInstance().getRequestQueue().getCache().clear();

        titleView = (TextView) findViewById(R.id.plctitle);

        subtitleView = (TextView) findViewById(R.id.textView17);
		footerView = (TextView) findViewById(R.id.textView18);
		noInternetText = (TextView) findViewById(R.id.nointernettxt);
		noInternetButton = (Button) findViewById(R.id.nointernet);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        AppController.getInstance().getRequestQueue().getCache().remove(newsUrl);

		noteInput = (EditText) findViewById(R.id.getNote);
		isConnected = false;

		// The check only switches the no-internet views; the request below is queued whether or
		// not a connection was found.
		isConnected = new ConnectionChecker(News.this).isConnectingToInternet();

		if (isConnected) {

			noInternetText.setVisibility(View.GONE);
			noInternetButton.setVisibility(View.GONE);

		} else {
			noInternetText.setVisibility(View.VISIBLE);
			noInternetButton.setVisibility(View.VISIBLE);

		}
		
		noInternetButton.setOnClickListener(new NewsNoInternetClickListener(this));

        com.android.volley.toolbox.JsonArrayRequest jor = new com.android.volley.toolbox.JsonArrayRequest(newsUrl, new NewsJsonListener(this), new NewsErrorListener(this));

        // Turning off caching here, together with clearing the cache above, makes each opening of
        // the screen fetch the feed again.
        jor.setShouldCache(false);

        AppController.getInstance().addToRequestQueue(jor);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
        applyFarsiToolbarFont(News.this);

	}

}
