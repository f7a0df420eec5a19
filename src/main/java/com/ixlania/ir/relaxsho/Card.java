/*
 * Shows a single-column list of six topic cards under a collapsing toolbar, with a header image
 * the user can replace. onCreate applies the saved language first, then inflates the layout,
 * builds the card entries and writes the count text. A granted permission starts either an image
 * picker (request code 10) or the camera (request code 20). onActivityResult then shows the chosen
 * picture in the backdrop. For the picker, it also keeps the picked path as the single row of an
 * SQLite table named by a string resource, then draws the image through fitBitmap.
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
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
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

/**
 * Activity whose list entries, database row and header image are all set up or changed from
 * onCreate, the permission callback and onActivityResult.
 */
public class Card extends AppCompatActivity {

    TextView loveMusicView;
    private ImageView backdrop;
    TextView countView;
    private ImageView backdrop2;
    Bitmap selectedBitmap, canvasBitmap;
    Intent launchIntent;
   private CoordinatorLayout coordinatorLayout;

    ProgressDialog progressDialog;
 /**
  * Set in onCreate from R.string.mentalhealth and used both as the title text and as the SQLite
  * table name in onActivityResult.
  */
 private String tableName;
    ImageView thumbnail;
    AlbumItem albumItem;


    CardView cardView;

    private RecyclerView recyclerView;
    private AlbumAdapter adapter;
    /**
     * Passed to the adapter in onCreate, then filled with six AlbumItem entries before setAdapter
     * is called.
     */
    private List items;

    private String imagePath = "";
    String pendingPath = "";
/**
 * Only its size is read, to build the item count text; each add call raises it by one.
 */
private List cardList = new ArrayList<>();
    /**
     * The same instance is added to cardList six times, so the list holds six references to one
     * object.
     */
    NoteEntry tracker = new NoteEntry();

        ArrayList photoList = new ArrayList<>();
        ArrayList musicList = new ArrayList<>();
        ArrayList videoList = new ArrayList<>();
        ArrayList tagList = new ArrayList<>();
        ArrayList pathList = new ArrayList<>();
        ArrayList urlList = new ArrayList();
        ArrayList cacheList= new ArrayList();
        ArrayList historyList = new ArrayList();

    private int defaultKey = -98765432;
    private int secondaryKey = -87654321;

 /**
  * Holds two entries, read by index 0 and 1 when the cards are built; any other index would throw.
  */
 int[] gradientIds = {
            R.drawable.bg_gradient_dark3,
            R.drawable.bg_gradient_dark3
    };


    int pageIndex =0;
    int lastIndex = 0;
    String selectedId ="-1";
    int selectedPosition =0;
    String selectedKey ="-1";


           /**
            * Converts density-independent pixels to whole pixels for this screen; at density 2.0,
            * 10 dp gives 20 px.
            */
           private int dpToPx(int dp) {
            Resources r = getResources();
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
        }

/**
 * Leaves the title blank while the bar is expanded and shows the app name only when the bar is
 * fully collapsed.
 */
private void setupCollapsingToolbar() {
    final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
    collapsingToolbarLayout.setTitle(" ");

    AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

           @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total range is read once, on the first callback, and reused for every later
                // offset.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                    // verticalOffset runs from 0 down to minus the range. With a range of 300, an
                    // offset of -300 sums to 0 and shows the title; an offset of -200 sums to 100
                    // and blanks it.
                    if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle(getString(R.string.relaxname));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");

                    isShow = false;
                }
            }
        });
    }

/**
 * Fills a new targetWidth by targetHeight bitmap so the source covers it fully, scaling up or down
 * and cropping the overflow evenly on both sides. The result is stored in canvasBitmap as well as
 * returned, and onActivityResult reads the field.
 */
public Bitmap fitBitmap(int targetWidth, int targetHeight, Bitmap bitmap)
    {
        canvasBitmap = Bitmap.createBitmap(targetWidth,targetHeight,Bitmap.Config.ARGB_8888);

        float effectiveWidth;
        float effectiveHeight;
        float dx,dy,scale = 1;
        dx = dy = 0;

        effectiveHeight = bitmap.getHeight();
        effectiveWidth = bitmap.getWidth();
    Canvas canvas = new Canvas(canvasBitmap);
        // The larger of the two side ratios is used. For example, 1000x1000 into 1024x768 gives scale
        // 1.024, scaled height 1024, and dy = (768 - 1024) / 2 = -128.
        scale = Math.max((float) targetWidth / effectiveWidth, (float) targetHeight / effectiveHeight);

        // Center the scaled bitmap along the axis that overflows the target
        dx = ((float) targetWidth - effectiveWidth * scale) / 2;
        dy = ((float) targetHeight - effectiveHeight * scale) / 2;

        Matrix transformation = new Matrix();
        transformation.postTranslate(dx, dy);
        // preScale runs before the earlier translation, so each source point is scaled first and
        // then shifted by dx and dy.
        transformation.preScale(scale, scale);

        Paint paint = new Paint();

        // Filtering smooths the image when it is scaled by a non-integer factor.
        paint.setFilterBitmap(true);

        canvas.drawBitmap(bitmap, transformation, paint);

        return canvasBitmap;
    }

    /**
     * Asks the content resolver for the MediaStore DATA column of the URI and returns its first
     * row. It falls back to the URI's own path when the query gives no cursor, and returns null
     * for a null URI.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String realPath = null;
        if (contentUri != null) {
            String[] proj = {android.provider.MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                realPath = cursor.getString(column_index);
                cursor.close();
            } else {
                realPath = contentUri.getPath();
            }
        }
        return realPath;
    }

    /**
     * An empty string changes nothing. Otherwise the code saves the code, makes it the default
     * locale and pushes it into the resources. Below API 24 it builds a fresh Configuration
     * through the locale field; from 24 up it edits the current configuration with setLocale.
     */
    public void setLanguage(String language) {
        if (!language.equalsIgnoreCase("")) {
            saveLanguage(language);

            if (android.os.Build.VERSION.SDK_INT < 24) {
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources()
                        .updateConfiguration(config,
                                getBaseContext().getResources().getDisplayMetrics());

            } else if (android.os.Build.VERSION.SDK_INT == 24) {
                Locale locale = new Locale(language);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale);
                res.updateConfiguration(config, dm);
            } else if (android.os.Build.VERSION.SDK_INT > 24) {
                Locale locale = new Locale(language);
                Resources res = getResources();
                Configuration config = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();
                config.setLocale(locale);
                Locale.setDefault(locale); res.updateConfiguration(config, dm);
            }
        }

    }

    /**
     * Writes the value under the key Language in the private language preferences; commit writes
     * synchronously before returning.
     */
    public void saveLanguage(String language) {
        SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", language);
        editor.commit();

    }


        /**
         * Reads the key languageToLoad with an empty default, which setLanguage treats as no
         * change.
         */
        public void loadSavedLanguage() {
            SharedPreferences prefs = getSharedPreferences("language", Context.MODE_PRIVATE);
            String language = prefs.getString("languageToLoad", "");

            setLanguage(language);
        }



/**
 * Only RESULT_OK results are handled. Code 1 decodes the file at imagePath, code 20 takes the
 * camera thumbnail from the extras, and code 10 takes a picked image URI.
 */
@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == 1) {
                 File f3 = new File(imagePath);
                if (f3.exists()) {
                    Bitmap myBitmap2 = BitmapFactory.decodeFile(f3.getAbsolutePath());
                    backdrop.setImageBitmap(myBitmap2);

                }

            }



            if (requestCode == 20 && data != null && data.getExtras() != null) {
                backdrop.setImageBitmap((Bitmap) data.getExtras().get("data"));
            }

            if (requestCode == 10)
            {
                // Code 10 is what both picker intents in onRequestPermissionsResult use, so data
                // carries the picked image URI.
                String path = getRealPathFromUri(data.getData());

               /*  SQLite statements */
                SQLiteDatabase db2;
                db2 = openOrCreateDatabase("ppi", Context.MODE_PRIVATE, null);

                String query3 = "CREATE TABLE IF NOT EXISTS  " + tableName + " (Id	INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,imageurl	TEXT );";
                db2.execSQL(query3);

                String query2 = "select Id from " + tableName;
                Cursor cursor2 = db2.rawQuery(query2, null);
                int rowCount = cursor2.getCount();
                cursor2.close();

                // When the table already has rows, it is dropped, recreated and given the new
                // path. An empty table just receives the insert. Either way the table ends with
                // one row, holding the latest path.
                if (rowCount >= 1) {
                    String deleteTable = "DROP TABLE IF EXISTS " + tableName;
                    db2.execSQL(deleteTable);

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("Id", 1);
                    contentValues.put("imageurl", path);
                    String newString = "CREATE TABLE if not exists " + tableName + " (Id	INTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,imageurl	TEXT );";

                    db2.execSQL(newString);
                    Log.d("Update", newString);

                    // The path is bound as a parameter rather than joined into the SQL text, so
                    // quotes in it do not alter the statement.
                    db2.execSQL("insert into " + tableName + " (imageurl) values(?)", new Object[]{path});

                } else {
                    db2.execSQL("insert into " + tableName + " (imageurl) values(?)", new Object[]{path});
                    Log.d("Update", query3);

                }
                    selectedBitmap = BitmapFactory.decodeFile(path);

                   // A path that cannot be decoded leaves the current backdrop in place.
                   if (selectedBitmap != null) {
                   // 1024x768 is the fixed size the header image is fitted and cropped to before
                   // display.
                   fitBitmap(1024,768,selectedBitmap);
                  backdrop.setImageBitmap(canvasBitmap);
                   }
                db2.close();
                  }
      }
  }

    @Override
    public void onBackPressed() {

        finish(); // Function Back
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Runs before setContentView and the getString calls below, so those resolve in the
          // applied locale.
          loadSavedLanguage();

           setContentView(R.layout.ard_layout);
          Boolean loginby = false;

           cardView = (CardView) findViewById(R.id.card_view);
           backdrop = (ImageView) findViewById(R.id.backdrop);
           backdrop2 = (ImageView) findViewById(R.id.backdrop2);
           launchIntent = getIntent();
           tableName = getString(R.string.mentalhealth);
           loveMusicView = (TextView) findViewById(R.id.love_music);
           items = new ArrayList<>();
           adapter = new AlbumAdapter(this, items);

          String currentString = Locale.getDefault().getDisplayLanguage();
          // The Persian display name selects the bundled font for the title; both branches set the
          // same text.
          if (currentString.equals("فارسی")) {
              final Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/tz.ttf");
              loveMusicView.setTypeface(tf);
              loveMusicView.setText(tableName);
          } else {
              loveMusicView.setText(tableName);
          }

           countView = (TextView) findViewById(R.id.countitem);
           coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cardlay);
           Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
           setSupportActionBar(toolbar);
           setupCollapsingToolbar();
           recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
           thumbnail = (ImageView) findViewById(R.id.thumbnail);
           // A span count of 1 gives one card per row, and the spacing decoration below is given
           // the same span count with 10 dp gaps.
           RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
           recyclerView.setLayoutManager(mLayoutManager);
           recyclerView.addItemDecoration(new CardGridSpacingDecoration(this, 1, dpToPx(10), true));
           recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
           recyclerView.setAdapter(adapter);

           // Each of the six blocks adds the shared tracker to cardList and one AlbumItem to
           // items, keeping the two lists the same length.
           tracker.setMessage("dsds");
           tracker.setPosition(2010);
           tracker.setCount(2000);
           cardList.add(tracker);
           albumItem = new AlbumItem(getString(R.string.overcomestress), getString(R.string.overcomestress2),getString(R.string.readmore), "", "", gradientIds[0]);
           items.add(albumItem);

          tracker.setMessage("dsds");
          tracker.setPosition(2010);
          tracker.setCount(2000);
          cardList.add(tracker);
          albumItem = new AlbumItem(getString(R.string.overcomeanixity), getString(R.string.overcomeanixity2),getString(R.string.readmore), "", "", gradientIds[1]);
          items.add(albumItem);

          tracker.setMessage("dsds");
          tracker.setPosition(2010);
          tracker.setCount(2000);
          cardList.add(tracker);
          albumItem = new AlbumItem(getString(R.string.overcomedepression), getString(R.string.overcomedepression2),getString(R.string.readmore), "", "", gradientIds[0]);
          items.add(albumItem);

          tracker.setMessage("dsds");
          tracker.setPosition(2010);
          tracker.setCount(2000);
          cardList.add(tracker);
          albumItem = new AlbumItem(getString(R.string.overcomeocd), getString(R.string.overcomeocd2),getString(R.string.readmore), "", "", gradientIds[0]);
          items.add(albumItem);

          tracker.setMessage("dsds");
          tracker.setPosition(2010);
          tracker.setCount(2000);
          cardList.add(tracker);
          albumItem = new AlbumItem(getString(R.string.overcomeinsomnia), getString(R.string.overcomeinsomnia2),getString(R.string.readmore), "", "", gradientIds[0]);
          items.add(albumItem);

          tracker.setMessage("dsds");
          tracker.setPosition(2010);
          tracker.setCount(2000);
          cardList.add(tracker);
          albumItem = new AlbumItem(getString(R.string.overcomephobia), getString(R.string.overcomephobia2),getString(R.string.readmore), "", "", gradientIds[0]);
          items.add(albumItem);

          if (currentString.equals("فارسی")) {
              final Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/tz.ttf");
              countView.setTypeface(tf);
              // With six blocks above, the text is the number 6 followed by the item string.
              countView.setText(String.valueOf(cardList.size()) + " " + getString(R.string.item));
          } else {
              countView.setText(String.valueOf(cardList.size()) + " " + getString(R.string.item));
          }

          // Taps on list rows are routed through the touch helper to CardItemClickListener.
          recyclerView.addOnItemTouchListener(new RecyclerTouchListener2(this,recyclerView, new CardItemClickListener(this)));

      }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog if one was created and drops the reference.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each branch acts only when the first grant result is PERMISSION_GRANTED; a denied or
        // empty result launches nothing.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // API 19 and below open a document-style picker limited to openable images;
                    // newer versions pick from external media images. Both report back with
                    // request code 10.
                    if (Build.VERSION.SDK_INT <= 19) {
                        Intent photoPickerIntent = new Intent();
                        photoPickerIntent.setType("image/*");
                        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(photoPickerIntent, 10);
                    } else if (Build.VERSION.SDK_INT > 19) {
                        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 10);
                    }
                }
                break;

            case 1234:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Started without an output URI, so the result comes back as a small bitmap in
                    // the extras under data, handled by request code 20.
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, 20);
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
