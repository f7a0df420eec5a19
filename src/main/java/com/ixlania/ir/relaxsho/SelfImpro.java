/*
 * Shows a single-column scrolling list of seventy-four text cards, titled from string resources r1
 * through r74, under a collapsing toolbar whose header image can be replaced by a picked or
 * captured photo. Startup happens in onCreate: the stored language is applied first, then the
 * layout is inflated, the toolbar, list and item count are set up, and card taps go to
 * SuccessCardClickListener. Image handling has two stages. onRequestPermissionsResult launches a
 * gallery pick (request 10) or a camera capture (request 20). onActivityResult then receives the
 * image, records a picked file path in a local SQLite table named by a string resource,
 * center-crops it with createCenterCropBitmap and shows it in the backdrop.
 */
package com.ixlania.ir.relaxsho;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fields carry state between lifecycle callbacks: onCreate sets tableName and the view references,
 * and onActivityResult later reads them to store and display a chosen image.
 */
public class SelfImpro extends AppCompatActivity {

    CardView cardView;
    ImageView thumbnail;
    TextView loveMusicTitle;

    private ImageView backdrop;
    private ImageView backdrop2;

    TextView itemCountView;

    /**
     * Full-size image decoded from the gallery path. It is null when decoding fails, and then the
     * backdrop keeps its current image.
     */
    Bitmap pickedBitmap;
    /**
     * Written by createCenterCropBitmap as a new ARGB_8888 bitmap on every call. onActivityResult
     * reads this field instead of the method's return value, so the two must stay the same object.
     */
    Bitmap scaledBitmap;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ProgressDialog progressDialog;

    /**
     * File path read when request code 1 returns. It starts empty, so a File built from it points
     * at no image until something assigns a real path.
     */
    private String capturePath = "";
    String emptyText = "";
    private CoordinatorLayout rootLayout;
    /**
     * Raw list whose size becomes the number shown in itemCountView. onCreate adds one entry per
     * card.
     */
    private List noteEntries = new ArrayList<NoteEntry>();

    /**
     * A single NoteEntry instance that onCreate reuses for every card. Because the list holds
     * repeated references, each element reflects the last values set.
     */
    NoteEntry currentTrack = new NoteEntry();


    private AlbumAdapter itemAdapter;
    private List<AlbumItem> items;

    private RecyclerView recyclerView;

    /**
     * Assigned in onCreate from the selfimprovement string resource. It serves as both the header
     * title and the SQLite table name in onActivityResult, so changing that string (or its
     * translation) changes which table is used.
     */
    private String tableName;


    /**
     * Holds the most recently built card. It is reassigned for each card before being added to
     * items.
     */
    AlbumItem currentItem;
    Intent launchIntent;

    ArrayList titles = new ArrayList<>();
    ArrayList subtitles = new ArrayList<>();
    ArrayList descriptions = new ArrayList<>();
    ArrayList imagePaths = new ArrayList<>();
    ArrayList links = new ArrayList<>();
    ArrayList ids = new ArrayList<>();
    ArrayList dates = new ArrayList<>();
    ArrayList counts = new ArrayList<>();
    private int sentinelPrimary = -98765432;
    private int sentinelSecondary = -87654321;
    int position = 0;
    int previousPosition = 0;
    String selectedId = "-1";
    int selectedIndex = 0;
    String previousSelectedId = "-1";

    /**
     * Converts density-independent pixels to pixels: applyDimension multiplies by the display
     * density, and the result is rounded to the nearest int. Example: 10 dp at density 2.0 gives
     * 20 px; at 1.5 it gives 15 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Wires the collapsing header. It must run after setContentView, because both views are looked
     * up by id in the inflated layout.
     */
    private void setupCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // Starts with a blank title. The offset listener receives the activity and the layout so
        // it can change the title as the bar moves.
        collapsingToolbarLayout.setTitle(" ");

        // hiding & showing the title when toolbar expanded & collapsed
        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        // Opens the header fully on entry so the backdrop image is visible before any scrolling.
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, collapsingToolbarLayout));
    }

    /**
     * Scales the source uniformly so it covers the whole width-by-height target, then centers it,
     * so the overflow on one axis is cut off equally on both sides. Width and height must be
     * positive for createBitmap. The result is also stored in scaledBitmap.
     */
    public Bitmap createCenterCropBitmap(int width, int height, Bitmap bitmapToCrop) {
        float scale;
        scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float originalWidth = bitmapToCrop.getWidth(), originalHeight = bitmapToCrop.getHeight();
        // The canvas draws straight into scaledBitmap, so the returned bitmap is the canvas's
        // target.
        Canvas canvas = new Canvas(scaledBitmap);

        float dx = 0, dy = 0;

        // The side to fit is chosen by comparing the source's aspect ratio with the target's. A
        // square source takes the else branch and is fitted to the target width.
        // Example: a 2048x1024 source into 1024x768 gives scale 768 / 1024 = 0.75, a scaled width
        // of 1536 and dx = (1024 - 1536) / 2 = -256, so 256 px are cut from each side.
        if (originalWidth * height > originalHeight * width) {
            // Here the source is relatively wider than the target. Height is matched, and dx
            // becomes negative or zero to center the excess width.
            scale = (float) height / originalHeight;
            dx = (width - originalWidth * scale) / 2;
        } else {
            // Here the source is relatively taller, or has the same ratio. Width is matched, and
            // dy centers the excess height. Example: 1000x2000 into 1024x768 gives scale 1.024, a
            // scaled height of 2048 and dy = (768 - 2048) / 2 = -640.
            scale = (float) width / originalWidth;
            dy = (height - originalHeight * scale) / 2;
        }

        // preScale puts the scale before the existing translation, so each point is scaled first
        // and then shifted by dx, dy. The offsets are therefore in target pixels, not source
        // pixels.
        Matrix transformation = new Matrix();
        transformation.postTranslate(dx, dy);
        transformation.preScale(scale, scale);
        Paint paint = new Paint();
        // Filtering smooths the resampled pixels when the scale is not 1.
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmapToCrop, transformation, paint);

        return scaledBitmap;

    }



    /**
     * Resolves a content Uri to a file path by querying the MediaStore DATA column. It returns
     * null for a null Uri. onActivityResult passes the result straight to the database insert and
     * to BitmapFactory.decodeFile.
     */
    public String getPathFromUri(Uri uri) {
        String path = null;

        if (uri != null) {
            // Only the DATA column is requested; it holds the file path string.
            String[] projection = {MediaStore.Images.Media.DATA};

            // Try to extract the path from the supplied Uri with a content resolver.
            android.content.ContentResolver resolver = getContentResolver();

            // Query the content resolver.
            Cursor cursor = resolver.query(uri,
                    projection, null, null, null);

            // When the resolver returns no cursor (for example, a Uri no provider answers), the
            // code falls back to the Uri's own path component.
            if(cursor!=null) {
                int columnIndex;

                // Get the column index for the data uri.
                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                // Set the cursor to the first, and only, row.
                cursor.moveToFirst();

                // Extract the file path from the data Uri.
                path = cursor.getString(columnIndex);
                // The cursor is closed as soon as the single value is read, before the method
                // returns.
                cursor.close();
            } else {
                // For a file Uri, getPath yields the file system path directly.
                path = uri.getPath();
            }

        }

        return path;
    }

    /**
     * An empty code changes nothing and is not saved. Below API 24, both the JVM default locale
     * and the base context's resources are updated. At exactly 24, only this activity's resources
     * configuration is updated. Above 24, that update is made and the locale also becomes the
     * default.
     */
    public void setAppLanguage(String lang) {
        // The code is persisted through saveLanguagePref before any configuration change is
        // applied, so the stored value updates even if the resource update has no visible effect.
        if (!lang.equalsIgnoreCase("")) {
            saveLanguagePref(lang);
            // new Locale(lang) treats lang as a language code only, with no country. For example,
            // "en" yields a locale with language en and an empty country.
            if (Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            } else if (Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            } else if (Build.VERSION.SDK_INT > 24) {
                Locale locale = new Locale(lang);
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.setLocale(locale);
                Locale.setDefault(locale); resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    /**
     * Stores the code under key Language in the private preference file named language. commit
     * writes synchronously and returns a success flag, which this method ignores.
     */
    public void saveLanguagePref(String ValueToSave) {

        SharedPreferences spref = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spref.edit();
        editor.putString("Language", ValueToSave);
        editor.commit();

    }

    /**
     * Reads key languageToLoad from the same language preference file. A missing key yields an
     * empty string, which setAppLanguage treats as no change. onCreate calls this before
     * setContentView.
     */
    public void loadLanguagePref() {

        SharedPreferences spref = getSharedPreferences("language", Context.MODE_PRIVATE);
        String loadedLanguageId = spref.getString("languageToLoad", "");
        setAppLanguage(loadedLanguageId);

    }

    /**
     * Handles results from the camera and gallery intents by request code. Each branch changes
     * only the backdrop image, and the gallery branch also writes to the database.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, leaving the backdrop unchanged.
        if (resultCode == RESULT_OK) {

            // Request 1 loads the image from the file at capturePath. Nothing happens when that
            // file does not exist.
            if (requestCode == 1 ) {
                File imgFile = new File(capturePath);

                if (imgFile.exists()) {

                    Bitmap temp_bmp = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    backdrop.setImageBitmap(temp_bmp);

                }
            }

            // Request 20 is the camera intent launched in onRequestPermissionsResult. Without an
            // output location, the camera returns a small Bitmap under the data extra, which is
            // shown directly.
            if (requestCode == 20 && data != null && data.getExtras() != null) {
                backdrop.setImageBitmap((Bitmap) data.getExtras().get("data"));
            }

            // Request 10 is the gallery pick. The chosen Uri is turned into a file path, recorded
            // in the table named by tableName, then decoded, cropped and shown.
            if (requestCode == 10 ) {

                Uri imgUri = data.getData();
                String imgPath = getPathFromUri(imgUri);

                // Opens or creates the private database ppi on every pick. It is closed at the end
                // of this branch.
                SQLiteDatabase itemdb = openOrCreateDatabase("ppi", MODE_PRIVATE, null);

                // The tab characters inside the statement are ordinary SQL whitespace between
                // column names and types.
                String createTableDt = "CREATE TABLE IF NOT EXISTS  " + tableName +
                        " (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,imageurl\tTEXT );";

                itemdb.execSQL(createTableDt);

                // Counts the existing rows only to decide whether the table must be reset before
                // inserting.
                String selectQuery = "select Id from " + tableName;
                Cursor cursor2 = itemdb.rawQuery(selectQuery, null);
                int recordCount = cursor2.getCount();
                cursor2.close();

                // When any row exists, the table is dropped and recreated before the insert. The
                // table therefore ends up with exactly one row, holding the newest path.
                if (recordCount >= 1) {

                    String dropTable = "DROP TABLE IF EXISTS " + tableName;
                    itemdb.execSQL(dropTable);

                    ContentValues testBrdge = new ContentValues();
                    testBrdge.put("Id", 1);
                    testBrdge.put("imageurl", imgPath );

                    String createTableNe = "CREATE TABLE if not exists " + tableName + " (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,imageurl\tTEXT );";
                    itemdb.execSQL(createTableNe);
                    Log.d("Update", createTableNe);

                    // The path is bound as a parameter rather than joined into the SQL text, so
                    // quotes in a file name do not break the statement.
                    itemdb.execSQL("insert into " + tableName  +  " (imageurl) " + "values(?)", new Object[]{imgPath});

                }

                else {
                    // On an empty table the path is inserted into the table created above. Either
                    // branch leaves one row.
                    itemdb.execSQL("insert into " + tableName  +  " (imageurl) " + "values(?)", new Object[]{imgPath});
                    Log.d("Update", createTableDt);
                }

                // decodeFile returns null when the path cannot be decoded. The null check below
                // then skips cropping and display.
                pickedBitmap = BitmapFactory.decodeFile(imgPath);
                if (pickedBitmap != null) {
                    // The picked image is cropped to a fixed 1024x768 size. The crop lands in
                    // scaledBitmap, which is what the next line displays.
                    createCenterCropBitmap(1024,768, pickedBitmap );
                    backdrop.setImageBitmap(scaledBitmap);
                }

                // The database is closed after decoding and display, so the handle is held while
                // the image is processed.
                itemdb.close();

            }

        }

    }
    /**
     * finish closes this activity directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Only one background drawable exists, and every card is built with index 0.
     */
    int[] backgroundIds = {
            R.drawable.bg_gradient_dark3,
    };

    /**
     * Builds the screen. The language is loaded before setContentView so that inflation and
     * getString calls use the stored locale.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadLanguagePref();
        setContentView(R.layout.selfimpro_layout);

        Boolean newLoad = false;
        cardView = (CardView) findViewById(R.id.card_view);
        backdrop = (ImageView) findViewById(R.id.backdrop);
        backdrop2 = (ImageView) findViewById(R.id.backdrop2);

        launchIntent = getIntent();
        // tableName is read after the locale is applied, so its value follows the active language.
        tableName = getString(R.string.selfimprovement);
         loveMusicTitle = (TextView) findViewById(R.id.love_music);
        items = new ArrayList<>();
        itemAdapter = new AlbumAdapter(this, items);
        // The display language of the default locale is read after loadLanguagePref, which may
        // have changed that default.
        final String langString = Locale.getDefault().getDisplayLanguage();
        // When the display language equals this fixed name, the title uses the bundled font at
        // fonts/tz.ttf. Otherwise it keeps the layout's default typeface.
        if (langString.equals("\u0641\u0627\u0631\u0633\u06cc")) {
            Typeface typeFaceBold = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            loveMusicTitle.setTypeface(typeFaceBold);
            loveMusicTitle.setText(tableName);

        } else {
            loveMusicTitle.setText(tableName);
        }

        itemCountView = (TextView) findViewById(R.id.countitem);
        rootLayout = (CoordinatorLayout) findViewById(R.id.cardlay);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);

        setSupportActionBar(toolbar);

        setupCollapsingToolbar();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        thumbnail = (ImageView) findViewById(R.id.thumbnail);
        // One column with 10 dp spacing, including outer edges. The spacing is converted to pixels
        // before the decoration receives it.
        int spanCount = 1; // 1 column
        int spacing = 10; // in dp
        boolean includeEdge = true;

        // The grid is given a span count of 1 directly, which matches spanCount above.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration2(this, spanCount, dpToPx(spacing), includeEdge));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(itemAdapter);

        // The same track entry is added once per list item; only the count is shown.
        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        // Each card's title comes from the next numbered string resource. It also takes the
        // read-more label, empty strings for the other text fields, and the only background
        // drawable.
        currentItem = new AlbumItem( getString(R.string.r1), "", getString(R.string.readmore), "" ,"", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r2),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r3), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r4), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r5),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r6),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r7), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r8),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r9), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r10), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r11),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r12),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r13), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r14),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r15), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r16), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r17),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r18),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r19), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r20),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r21), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r22), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r23),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r24),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r25), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r26),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r27), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r28), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r29),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r30),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r31), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r32),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r33), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r34), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r35),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r36),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r37), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r38),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r39), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r40), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r41),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r42),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r43), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r44),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r45), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r46), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r47),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r48),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r49), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r50),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r51), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r52), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r53),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r54),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r55), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r56),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r57), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r58), "", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r59),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r60),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r61),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r62),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r63),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r64),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r65),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r66),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r67),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r68),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r69),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r70),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r71),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r72),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r73),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);

        currentTrack.setMessage("dsds");
        currentTrack.setPosition(2010);
        currentTrack.setCount(2000);
        noteEntries.add(currentTrack);
        currentItem = new AlbumItem(getString(R.string.r74),"", getString(R.string.readmore), "","", backgroundIds[0]);
        items.add(currentItem);




        // The count shown is the size of noteEntries, which gets one addition per card. The
        // seventy-four blocks above give the number 74, followed by a space and the item label.
        if (langString.equals("\u0641\u0627\u0631\u0633\u06cc")) {

            Typeface typeFaceBold = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            itemCountView.setTypeface(typeFaceBold);
            itemCountView.setText(String.valueOf(noteEntries.size()) + " " + getString(R.string.item));

        } else {
            itemCountView.setText(String.valueOf(noteEntries.size()) + " " + getString(R.string.item));
        }

        // Default shared preferences and an editor are kept in fields for use outside onCreate.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Taps and presses on list rows are detected by RecyclerTouchListener2, which receives the
        // list itself and a click listener built with this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener2(this, recyclerView, new SuccessCardClickListener(this)));

    }


    /**
     * Dismisses any progress dialog still showing so it does not outlive the activity window, and
     * clears the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    /**
     * Launches the image intent that matches each permission request once access is granted.
     * Denial, or an empty result array from an interrupted request, launches nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123: {

                // An empty grantResults array means the request was interrupted, so the length is
                // checked before reading index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // At API 19 and lower, the gallery is opened with GET_CONTENT for openable
                    // images. Above that, ACTION_PICK on external media images is used. Both
                    // report back under request 10.
                    if (Build.VERSION.SDK_INT <= 19) {
                        Intent pictureIntent = new Intent();
                        pictureIntent.setType("image/*");
                        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
                        pictureIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(pictureIntent, 10);
                    } else if (Build.VERSION.SDK_INT > 19) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 10);
                    }
                }


            }
            // This break sits after the braced block, so case 123 does not fall through into case
            // 1234.
            break;
            // Permission request 1234 leads to the camera. Its result arrives in onActivityResult
            // under request 20.
            case 1234:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // No output location is supplied, so the camera returns only a thumbnail in
                    // the data extra, which the request 20 branch reads.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    startActivityForResult(intent, 20);
                }
                break;
            // Permission results with any other request code go to the superclass.
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            break;

        }

    }

}
