/*
 * Shows a fixed list of five reminder categories in a single-column RecyclerView under a
 * collapsing toolbar, and lets a backdrop image be set from the camera or the gallery. onCreate
 * applies the saved language, wires the views, fills the items list that AlbumAdapter renders, and
 * passes row taps to PlannerItemClickListener. Image selection runs in two steps: a granted
 * permission result with code 123 or 1234 starts a gallery picker (code 10) or a camera capture
 * (code 20), and onActivityResult then shows the result. For a gallery image, the file path is
 * stored as the only row of an SQLite table in the ppi database, named by R.string.dailynoti, and
 * the picture is center-cropped to 1024x768 before display.
 */
package com.ixlania.ir.relaxsho;

import android.app.ProgressDialog;
import android.content.ContentValues;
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
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// reminder list
public class DailyPlanner extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Built in onCreate around the items list object itself, so the rows added to items later in
     * onCreate are the ones it shows.
     */
    private AlbumAdapter adapter;
    private List<AlbumItem> items;
    AlbumItem currentItem;
    private CoordinatorLayout coordinatorLayout;

    TextView titleView, countView;
    CardView cardView;
    private ImageView backdropImage, backdropImage2;
    /**
     * sourceBitmap holds the decoded gallery image; scaledBitmap is overwritten on every
     * scaleBitmapCenterCrop call, and onActivityResult displays that field.
     */
    Bitmap sourceBitmap, scaledBitmap;
    ProgressDialog progressDialog;

    ImageView thumbnailView;
    Intent intent;
    /**
     * photoPath is read for request code 1 in onActivityResult. tableName is set from
     * R.string.dailynoti in onCreate and is used both as the title text and as the SQLite table
     * that stores the chosen image path.
     */
    private String photoPath = "", tableName;
    String placeholder = "";
    /**
     * Its size drives the count text. onCreate adds the same planTracker object once per row, so
     * it ends with five entries that all refer to one instance.
     */
    private List<NoteEntry> plans = new ArrayList<>();

    ArrayList cachedList1 = new ArrayList();
    ArrayList cachedList2 = new ArrayList();
    ArrayList cachedList3 = new ArrayList();
    ArrayList cachedList4 = new ArrayList();
    ArrayList cachedList5 = new ArrayList();
    ArrayList cachedList6 = new ArrayList();
    ArrayList cachedList7 = new ArrayList();
    ArrayList cachedList8 = new ArrayList();
    private int noValueCode = -98765432;
    private int altNoValueCode = -87654321;


    /* Start :: Utils */



    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension multiplies by the display density, so 10 dp at density 2.0 gives 20 px;
        // Math.round then turns that into whole pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Sets the collapsing title to a single space and starts the app bar expanded.
     * CollapsingTitleListener is given the toolbar layout so it can react to scroll offset
     * changes.
     */
    private void setupCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(" ");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new CollapsingTitleListener(this, collapsingToolbarLayout));
    }

    /* End :: Utils */



    // getting cropped image
    public Bitmap scaleBitmapCenterCrop(int newWidth, int newHeight, Bitmap source) {
        // The result is stored in the scaledBitmap field and also returned; onActivityResult
        // ignores the return value and reads the field.
        scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        // Get the source image's dimensions
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        Canvas canvas = new Canvas(scaledBitmap);
        float scale, dx = 0, dy = 0;
        // The source is scaled until it covers the target on both axes, and the overflow is
        // centred. For example, a 2000x1000 source into 1024x768 gives scale 0.768, a scaled width
        // of 1536 and dx = (1024 - 1536) / 2 = -256, so 256 px is cut from each side.
        if (sourceWidth > sourceHeight) {
            //LANDSCAPE MODE
            scale = Math.max(newHeight / (float) sourceHeight, newWidth / (float) sourceWidth);
            dx = (newWidth - sourceWidth * scale) * 0.5f;
            dy = (newHeight - sourceHeight * scale) * 0.5f;
        } else {
            //PORTRAIT MODE
            scale = newWidth / (float) sourceWidth;
            // A portrait source is scaled to the target width with dx left at 0, and only the
            // vertical overflow is centred. For example, 768x1024 into 1024x768 gives scale 1.333,
            // a scaled height of about 1365, and dy of about -299.
            dy = (newHeight - sourceHeight * scale) * 0.5f;
        }

        Matrix shaderMatrix = new Matrix();
        shaderMatrix.postTranslate(dx, dy);
        // Calling preScale after postTranslate makes the matrix scale first and translate second,
        // so each source point p lands at p * scale + (dx, dy).
        shaderMatrix.preScale(scale, scale);
        Paint paint = new Paint();
        // Filtering smooths the pixels when the matrix resizes the image.
        paint.setFilterBitmap(true);
        canvas.drawBitmap(source, shaderMatrix, paint);
        return scaledBitmap;
    }


    /**
     * Turns a content URI into a file path by reading the MediaStore DATA column of the first row.
     * A null URI returns null, and when the resolver gives no cursor the URI's own path is
     * returned.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        if (contentUri != null) {
            Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                int column_index =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
                cursor.close();
            } else {
                result = contentUri.getPath();
            }

        }
        return result;
    }

    /**
     * An empty code is ignored. Otherwise the code is saved and set as the default Locale and
     * resource configuration: below Android N a new Configuration is applied through the base
     * context's resources, and from N on the activity's current configuration is changed with
     * setLocale.
     */
    public void setAppLanguage(String languageToLoad) {
        if (!languageToLoad.equalsIgnoreCase("")) {
            saveLanguagePref(languageToLoad);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Locale locale = new Locale(languageToLoad);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
            } else {

                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    Locale locale = new Locale(languageToLoad);
                    Resources res = getResources();
                    Configuration configuration = res.getConfiguration();
                    DisplayMetrics displayMetrics = res.getDisplayMetrics();
                    configuration.setLocale(locale);
                    Locale.setDefault(locale);
                    res.updateConfiguration(configuration, displayMetrics);
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        Locale locale = new Locale(languageToLoad);
                        Resources res = getResources();
                        Configuration configuration = res.getConfiguration();
                        DisplayMetrics displayMetrics = res.getDisplayMetrics();
                        configuration.setLocale(locale);
                        Locale.setDefault(locale); res.updateConfiguration(configuration, displayMetrics);
                    }
                }
            }
        }
    }

    public void saveLanguagePref(String lang) {
        // commit writes synchronously, so the value is stored before the method returns.
        SharedPreferences.Editor editor = getSharedPreferences("language", MODE_PRIVATE).edit();
        editor.putString("Language", lang);
        editor.commit();
    }

    /**
     * Reads the languageToLoad key from the language preference file with an empty default, which
     * setAppLanguage treats as leaving the locale unchanged.
     */
    public void loadSavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("language", MODE_PRIVATE);
        String languageToLoad = prefs.getString("languageToLoad", "");
        setAppLanguage(languageToLoad);
    }

    /**
     * Acts only on RESULT_OK. Code 1 loads the file at photoPath, code 20 shows the camera
     * thumbnail bitmap from the extras key data, and code 10 stores and shows a gallery pick.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                File f = new File(photoPath);
                if (f.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                    backdropImage.setImageBitmap(myBitmap);
                }
            }
            if (requestCode == 20 && data != null && data.getExtras() != null) {
                backdropImage.setImageBitmap((Bitmap) data.getExtras().get("data"));
            }
            // getting image from gallery
            if (requestCode == 10) {
                Uri selectedImage = data.getData();
                String imagePath = getRealPathFromUri(selectedImage);
                // The ppi database is opened for each gallery result and closed at the end of this
                // branch.
                SQLiteDatabase db = openOrCreateDatabase("ppi", MODE_PRIVATE, null);
                String query = "CREATE TABLE IF NOT EXISTS  " + tableName + " (" +
                        "Id	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                        "imageurl	TEXT );";
                db.execSQL(query);
                ContentValues cv = new ContentValues();

                // An existing row means an image was stored earlier. In that case the table is
                // dropped and recreated, so after the insert it holds only the new path.
                Cursor c = db.rawQuery("select Id from " + tableName, null);
                if (c.getCount() >= 1) {
                    // updating image
                    db.execSQL("DROP TABLE IF EXISTS " + tableName);
                    cv.put("Id", 1);
                    cv.put("imageurl", imagePath);
                    String query1 = "CREATE TABLE if not exists " + tableName + " (" +
                            "Id	INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT," +
                            "imageurl	TEXT );";
                    db.execSQL(query1);
                    Log.d("Update", query1);
                    String updateQuery = "insert into " + tableName + " (imageurl) values(?)";
                    db.execSQL(updateQuery, new Object[]{imagePath});

                } else {
                    // insert new image
                    String insertQuery = "insert into " + tableName + " (imageurl) values(?)";
                    db.execSQL(insertQuery, new Object[]{imagePath});
                    Log.d("Update", query);
                }
                c.close();
                // If decoding fails and returns null, the backdrop is left unchanged.
                sourceBitmap = BitmapFactory.decodeFile(imagePath);

                // Fixed 4:3 target; the gallery image is center-cropped to this size before it is
                // shown.
                int w = 1024;
                int h = 768;
                if (sourceBitmap != null) {
                    scaleBitmapCenterCrop(w, h, sourceBitmap);
                    backdropImage.setImageBitmap(scaledBitmap);
                }
                db.close();

            }

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, MainActivity.class);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Backdrop drawables for the rows; every row built in onCreate uses index 0.
     */
    int backgroundIds[] = {
            R.drawable.bg_gradient_dark3,
    };

    int pendingCount = 0, tempIndex = 0;
    String lastId = "-1", lastName = "-1";
    int flagIndex = 0;

    NoteEntry planTracker = new NoteEntry();

    /**
     * loadSavedLanguage runs before setContentView so the layout inflates with the chosen locale's
     * resources.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSavedLanguage();
        setContentView(R.layout.dailyp);

        Boolean setImageCheck = false;

        cardView = (CardView) findViewById(R.id.card_view);


        backdropImage = (ImageView) findViewById(R.id.backdrop);

        backdropImage2 = (ImageView) findViewById(R.id.backdrop2);


        intent = getIntent();

        tableName = getString(R.string.dailynoti);

        titleView = (TextView) findViewById(R.id.love_music);

        items = new ArrayList<>();
        adapter = new AlbumAdapter(this, items);

        // When the default locale's display language is Persian, the title uses the bundled tz.ttf
        // font. Both branches set the same text.
        Locale locale = Locale.getDefault();
        String currLang = locale.getDisplayLanguage();
        if (currLang.equals("فارسی")) {
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            titleView.setTypeface(font);
            titleView.setText(tableName);
        } else {
            titleView.setText(tableName);
        }


        countView = (TextView) findViewById(R.id.countitem);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cardlay);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        setupCollapsingToolbar();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        thumbnailView = (ImageView) findViewById(R.id.thumbnail);

        // One span gives a single-column list. GridSpacingDecoration receives the 10 dp spacing
        // converted to pixels.
        int spanCount = 1;
        int spacing = 10;
        boolean includeEdge = true;

        RecyclerView.LayoutManager mLayoutManager2 = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(mLayoutManager2);

        recyclerView.addItemDecoration(new GridSpacingDecoration(this, spanCount,
                dpToPx(spacing), includeEdge));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        // Before each row, planTracker gets the same message, position 2010 and count 2000 and is
        // added to plans again.
        String nothing = "dsds";

        planTracker.setMessage(nothing);
        planTracker.setPosition(2010);
        planTracker.setCount(2000);
        plans.add(planTracker);

        // Each AlbumItem takes three string resources, two empty strings and the shared backdrop;
        // the order of these adds is the row order on screen.
        currentItem = new AlbumItem(getString(R.string.sleepalarm), getString(R.string.sleepalarm2), getString(R.string.sleepalarm3), "", "", backgroundIds[0]);
        items.add(currentItem);

        planTracker.setMessage(nothing);
        planTracker.setPosition(2010);
        planTracker.setCount(2000);
        plans.add(planTracker);

        currentItem = new AlbumItem(getString(R.string.praytime), getString(R.string.praytime), getString(R.string.setnoti), "", "", backgroundIds[0]);
        items.add(currentItem);

        planTracker.setMessage(nothing);
        planTracker.setPosition(2010);
        planTracker.setCount(2000);
        plans.add(planTracker);

        currentItem = new AlbumItem(getString(R.string.readtime), getString(R.string.readtime2), getString(R.string.setnoti), "", "", backgroundIds[0]);
        items.add(currentItem);

        planTracker.setMessage(nothing);
        planTracker.setPosition(2010);
        planTracker.setCount(2000);
        plans.add(planTracker);

        currentItem = new AlbumItem(getString(R.string.worktime), getString(R.string.worktime2), getString(R.string.setnoti), "", "", backgroundIds[0]);
        items.add(currentItem);

        planTracker.setMessage(nothing);
        planTracker.setPosition(2010);
        planTracker.setCount(2000);
        plans.add(planTracker);

        currentItem = new AlbumItem(getString(R.string.exrtime), getString(R.string.exrtime2), getString(R.string.setnoti), "", "", backgroundIds[0]);
        items.add(currentItem);

        // The count text is plans.size(), which is 5 here, followed by the R.string.item label,
        // with the Persian font applied under the same condition as the title.
        if (currLang.equals("فارسی")) {
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
            countView.setTypeface(font);
            countView.setText(String.valueOf(plans.size()) + " " + getString(R.string.item));

        } else {
            countView.setText(String.valueOf(plans.size()) + " " + getString(R.string.item));
        }

        // Row taps go through RecyclerTouchListener2 to a PlannerItemClickListener that is given
        // this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener2(this, recyclerView, new PlannerItemClickListener(this)));


    }

    /**
     * Dismisses any open progress dialog and clears the reference so it does not outlive the
     * activity's window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // checking for permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Nothing starts unless the first permission was granted. Code 123 opens an image chooser
        // that returns with code 10: GET_CONTENT with the openable category up to KITKAT, and
        // ACTION_PICK on MediaStore images after it. Code 1234 starts a camera capture that
        // returns with code 20.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, 10);
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        startActivityForResult(
                                new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                10);
                    }
                }
                break;
            case 1234:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 20);
                }
                break;
            default:
                // Any other request code goes to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

}
