/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and a container that shows one
 * content fragment at a time. onCreate applies the stored language, restores the saved profile
 * picture and user name, sets up the toolbar and drawer, and opens the home entry. Drawer taps
 * come back through onItemClick into displayFragment, which either swaps the fragment and toolbar
 * title or starts another screen, a share chooser or an exit dialog. A single push receiver is
 * registered with the local broadcast manager in onResume and removed in onPause, so it only
 * receives broadcasts while the screen is in the foreground.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlania.ir.relaxsho.push.PushRegistration;

import java.util.Locale;

/**
 * Receives drawer taps as the ItemClickHandler that onCreate registers with the FragmentDrawer.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity implements ItemClickHandler {

    private static final String TAG = MainActivity.class.getSimpleName();
    private Toolbar toolbar;
    private FragmentDrawer fragmentDrawer;
    private BroadcastReceiver receiver;
    String stateFlag = "false";
    ImageView profileImage;
    SharedPreferences preferences;
    String userName;
    String userImage;
    DrawerLayout drawerLayout;
    Typeface typeface;

    int iconResources[] = new int[]{

            R.drawable.icon1,
            R.drawable.icon2,
            R.drawable.icon3,
            R.drawable.icon4,
            R.drawable.icon5,
            R.drawable.icon6,
            R.drawable.icon7,
            R.drawable.icon8

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        this.loadSavedLanguage();

        setContentView(R.layout.activity_main);
        // The receiver is created once here and reused by every onResume/onPause pair, so register
        // and unregister always refer to the same object.
        receiver = new MainPushReceiver(this);
        logRegistrationId();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);


        profileImage = (ImageView) findViewById(R.id.profile);


        // Loaded once and reused by applyToolbarFont for the toolbar title.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");


        // Each stored value from "icon1" to "icon8" selects the matching drawable; any other value
        // leaves the image the layout defines.
        if (preferences.contains("pref_userImage")) {

            userImage = preferences.getString("pref_userImage", "n/a");
            if (userImage.equals("icon1")) profileImage.setImageResource(R.drawable.icon1);
            if (userImage.equals("icon2")) profileImage.setImageResource(R.drawable.icon2);
            if (userImage.equals("icon3")) profileImage.setImageResource(R.drawable.icon3);
            if (userImage.equals("icon4")) profileImage.setImageResource(R.drawable.icon4);
            if (userImage.equals("icon5")) profileImage.setImageResource(R.drawable.icon5);
            if (userImage.equals("icon6")) profileImage.setImageResource(R.drawable.icon6);
            if (userImage.equals("icon7")) profileImage.setImageResource(R.drawable.icon7);
            if (userImage.equals("icon8")) profileImage.setImageResource(R.drawable.icon8);


        }

        if (preferences.contains("pref_userName")) {

            userName = preferences.getString("pref_userName", "n/a");
            TextView userNameTextView = (TextView) findViewById(R.id.useremail);
            userNameTextView.setText(userName);
            // The custom font is applied only when the default locale's language name, written in
            // Persian, is the Persian name itself.
            if(Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            userNameTextView.setTypeface( Typeface.createFromAsset(this.getAssets(), "fonts/tz.ttf"));


        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // use the toolbar as the action bar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // On API 21 and above the status bar is made translucent, so the toolbar is padded down by
        // the status bar height to keep its content from sitting underneath it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);

        }

        // The drawer fragment comes from the layout, so setContentView must already have run;
        // setUp receives the drawer layout and toolbar it works with.
        fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        fragmentDrawer.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);

        fragmentDrawer.setDrawerClickListener(this);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Runs before displayFragment(0) sets the home title, so it matches whatever title the
        // toolbar shows at this point.
        applyToolbarFont(this);
        displayFragment(0);


    }

    /**
     * Walks the toolbar's direct children and gives the custom typeface to the first TextView
     * whose text equals the toolbar title; this happens only when the locale language is "fa", and
     * otherwise nothing changes.
     */
    public void applyToolbarFont(Activity context) {


        Toolbar tb = ((Toolbar) context.findViewById(R.id.toolbar));
        for (int i = 0; i < tb.getChildCount(); i++) {
            View v = tb.getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = ((TextView) v);
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("fa")) {


                    if (tv.getText().equals(tb.getTitle())) {
                        tv.setTypeface(typeface);
                        break;
                    }
                }
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Opening settings replaces this activity: zero transition animations are requested on
        // both sides of startActivity, and finish() removes the main screen from the task.
        if (id == R.id.setting) {

            Intent menuIntent = new Intent(MainActivity.this, com.ixlania.ir.relaxsho.Settings.class);
            overridePendingTransition(0, 0);
            startActivity(menuIntent);
            overridePendingTransition(0, 0);
            finish();
            return true;

        } else if (id == R.id.email) {
            // The Persian news screen is chosen by the same display-language test used for the
            // user name font.
            if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                startActivity(new Intent(MainActivity.this, NewsFA.class));
            } else
                startActivity(new Intent(MainActivity.this, News.class));
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a drawer position to an action. Positions 0, 1 and 4 build a fragment with a title.
     * Positions 2 and 6 open another activity and finish this one. Position 3 shares text, and
     * position 5 shows a dialog. Any other value does nothing. Only a non-null fragment reaches
     * the transaction at the end.
     */
    private void displayFragment(int drawerItemPos) {
        android.support.v4.app.Fragment fragment = null;
        // The app name is the fallback title, but each fragment case sets its own title.
        String title = getString(R.string.app_name);
        switch (drawerItemPos) {

            case 0:
                fragment = new HomeFragment();
                title = getString(R.string.title_home);
                break;
            case 1:
                fragment = new AboutFragment();
                title = getString(R.string.app_name);
                break;
            // Opening settings from the drawer also finishes this activity, just as the toolbar
            // menu does.
            case 2:
                Intent SettingIntent = new Intent(MainActivity.this, Settings.class);
                startActivity(SettingIntent);
                finish();
                break;
            // Sends a plain-text share with the app name as subject and a localized message plus a
            // store link. Any exception from building or starting the chooser is caught and
            // discarded.
            case 3:
                try {

                    if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        String shareMessage = "\n" + " دانلود برنامه ریلکس شو" + "\n";

                        shareMessage = shareMessage + "\n" + "اپلیکیشنی برای مدیریت استرس ، اضطراب ، افسردگی ، وسواس ، بی خوابی و هراس که با راهکارهای روانشناسانه سعی در بهبود وضعیت سلامت روان فرد دارد. ریلکس شو، همچنین دارای موزیک های آرامشبخش ، داستان های الهامبخش ، نویز سفید ، مناظر زیبای طبیعت به همراه صدا ، دفترچه خاطرات ، آموزش و تمرین یوگا ، تمرین عمیق نفس کشیدن و چندین ابزار دیگر که همگی در جهت ایجاد انگیزه در انسان و حفظ آرامش درونی فرد ساخته شده می باشد." + "\n\n";

                        shareMessage = shareMessage + "https://cafebazaar.ir/app/com.ixlania.ir.relaxsho/" + " \n\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(Intent.createChooser(shareIntent, "Choose one!"));

                    } else {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        String shareMessage = "\n" + "Download Relaxsho On CafeBazaar" + "\n\n";

                        shareMessage = shareMessage + "\n" + "Relaxsho is an Android multi self-assessment app that has only one goal, helps you to relax and keeps you on that way!" + "\n\n";

                        shareMessage = shareMessage + "https://cafebazaar.ir/app/com.ixlania.ir.relaxsho/?l=en" + " \n\n";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(Intent.createChooser(shareIntent, "Choose one!"));

                    }
                } catch (Exception e) {
                }
                break;

            case 4:
                fragment = new ReferenceFragment();
                title = getString(R.string.title_messages);
                break;

            // The three buttons hand this activity to separate listener classes, which decide what
            // each choice does.
            case 5:

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_delete)
                        .setTitle(getString(R.string.exittitle))
                        .setMessage(getString(R.string.exitmsg))
                        .setNegativeButton(getString(R.string.ok), new MainWebsiteListener(this))
                        .setPositiveButton(getString(R.string.exit), new MainExitListener(this))
                        .setNeutralButton(getString(R.string.cancel), new MainDialogCancelListener(this));

                AlertDialog alert = builder.create();
                alert.show();
                break;
            case 6:
                Intent langIntent = new Intent(MainActivity.this, SelectLanguage.class);
                startActivity(langIntent);
                finish();
                break;
            default:

                break;
        }

        if (fragment != null) {
            android.support.v4.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_body, fragment);
            // The transaction goes onto the back stack only when the container already holds a
            // fragment. The first home fragment from onCreate is therefore not stacked, and Back
            // from it goes to the activity's default handling.
            if (getSupportFragmentManager().findFragmentById(R.id.container_body) != null)
                fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

            // set the toolbar title
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Reads the token stored under "regId" in the "ah_firebase" preferences and logs it. Before
     * any token is saved, the text "null" is logged.
     */
    final void logRegistrationId() {
        String token = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)
                .getString("regId", null);
        Log.e(TAG, "Firebase reg id: " + token);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The same receiver is registered for both actions; one unregisterReceiver call in onPause
        // removes it for every filter.
        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("registrationComplete"));

        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("pushNotification"));

        // Called on every resume, after the receiver is in place, so a "registrationComplete"
        // broadcast sent as a result can be delivered.
        PushRegistration.refresh(getApplicationContext());
    }

    @Override
    protected void onPause() {
        android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onItemClick(View view, int position) {
        displayFragment(position);
    }

    /**
     * An empty code returns before anything is saved or changed, so the default locale stays.
     * Otherwise the code is saved and the JVM default locale and resource configuration are
     * updated. For example, "fa" gives new Locale("fa"), and getLanguage() then returns "fa" for
     * applyToolbarFont.
     */
    public void changeLanguage(String language) {
        if (language.equalsIgnoreCase(""))
            return;

        saveLanguage(language);
        // Below API 24 a fresh Configuration carrying only the new locale is applied to the base
        // context's resources. From API 24 on, the current configuration is changed with setLocale
        // and applied again.
        if (Build.VERSION.SDK_INT < 24) {
            Locale myLocale = new Locale(language);

            Locale.setDefault(myLocale);
            android.content.res.Configuration config = new android.content.res.Configuration();
            config.locale = myLocale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        } else if (Build.VERSION.SDK_INT == 24) {

            Locale newLocale = new Locale(language);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();

            configuration.setLocale(newLocale);
            Locale.setDefault(newLocale);
            resources.updateConfiguration(configuration, dm);
        } else if (Build.VERSION.SDK_INT > 24) {

            Locale newLocale = new Locale(language);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();

            configuration.setLocale(newLocale);

            Locale.setDefault(newLocale); resources.updateConfiguration(configuration, dm);
        }
    }

    /**
     * Stores the code under the key "Language" in the "language" preferences file. commit() writes
     * synchronously, so the value is on disk when this returns.
     */
    public void saveLanguage(String language) {

        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Language", language);
        editor.commit();
    }

    /**
     * Reads the key "languageToLoad" from the same "language" file, with "" as default; an empty
     * result makes changeLanguage return at once. onCreate calls this before setContentView, so
     * inflated views resolve their strings under the updated configuration.
     */
    public void loadSavedLanguage() {

        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        String languageToLoad = sharedPreferences.getString("languageToLoad", "");
        this.changeLanguage(languageToLoad);
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name. getIdentifier returns 0 when it
     * is absent, so the padding falls back to 0 pixels.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Back first closes whichever drawer is open, left then right, and only uses the default
     * behaviour when neither is open.
     */
    @Override
    public void onBackPressed() {

        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        if (this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            this.drawerLayout.closeDrawer(Gravity.LEFT);
        } else if (this.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            this.drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }

        // Only logs one line per back stack entry index; the entry names are read but not kept.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.getBackStackEntryAt(i).getName();
            Log.i("BC", "stackEntry" + i);
        }
        // Runs after every Back press, including one that only closed a drawer, so the toolbar
        // shows the home title even if another fragment stays visible.
        getSupportActionBar().setTitle(getString(R.string.title_home));

    }

}
