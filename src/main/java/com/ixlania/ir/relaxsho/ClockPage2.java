/*
 * An activity that shows a header image under a collapsing app bar and a one-column list of three
 * cards, one each for the morning, noon and afternoon notification strings. In onCreate it applies
 * a saved language, builds the screen, fills the AlbumAdapter's list and sends row taps to
 * ClockPage2ItemClickListener. Image changes run in two steps: onRequestPermissionsResult starts a
 * gallery pick (request 10) or a camera capture (request 20), and onActivityResult shows the
 * result in the header. A picked path is also stored in a SQLite table named after the praytime
 * title.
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

// this is for pray time
    public class ClockPage2 extends android.support.v7.app.AppCompatActivity {

        private RecyclerView recyclerView;
        private AlbumAdapter adapter;
        /**
         * Raw list shared with the adapter. onCreate adds three AlbumItems after setAdapter but
         * before the list is first laid out, so all three rows appear.
         */
        private List items;
        ImageView thumbnail;
        private CoordinatorLayout coordinatorLayout;
        /**
         * Holds the praytime string after onCreate. It is shown as the header text and is also
         * used as the SQLite table name for the picked image path.
         */
        private String title;


        String imageUrl = "";

        /**
         * Only its size is read, for the count text; the displayed rows come from items.
         */
        private List itemList = new ArrayList<NoteEntry>();

        ArrayList dayList = new ArrayList<String>();
        ArrayList weekList = new ArrayList<String>();
        ArrayList monthList = new ArrayList<String>();
        ArrayList yearList = new ArrayList<String>();
        ArrayList hourList = new ArrayList<String>();
        ArrayList minuteList = new ArrayList<String>();
        ArrayList secondList = new ArrayList<String>();
        ArrayList alarmList = new ArrayList<Integer>();
        private int unsetValue = -98765432;
        private int defaultValue = -87654321;

        NoteEntry reminderTime = new NoteEntry();


        CardView cardView;
        /**
         * A single drawable; each of the three rows uses index 0.
         */
        int[] iconIds = {R.drawable.bg_gradient_dark3};


        /**
         * overridePendingTransition applies to the finish started by the default back handling, so
         * it comes after super.onBackPressed. finish() then ends the activity if it is still
         * running.
         */
        @Override
        public void onBackPressed() {
            super.onBackPressed();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            finish();
        }

        /**
         * Filled by createCenterCropBitmap; onActivityResult reads this field rather than the
         * return value.
         */
        Bitmap scaledBitmap;
        Intent intent;
        AlbumItem albumItem;

        TextView titleText;

        TextView countText;


        /**
         * Converts dp to pixels with the display metrics and rounds. For example, 10 dp at density
         * 3.0 gives 30 px, the list spacing passed in onCreate.
         */
        private int dpToPx(int dp) {
            Resources r = getResources();
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
        }

        private ImageView backdropImage, backdropImage2;


        /**
         * Starts the app bar expanded with a one-space title, so the collapsing layout draws no
         * text. ClockPage2OffsetListener receives this activity and the collapsing layout and
         * reacts to offset changes.
         */
        private void setupCollapsingToolbar() {
            final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

            collapsingToolbarLayout.setTitle(" ");
            final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
            appBarLayout.setExpanded(true);

            appBarLayout.addOnOffsetChangedListener(new ClockPage2OffsetListener(this, collapsingToolbarLayout));

        }


        /**
         * Renders bm into a new ARGB_8888 bitmap of exactly newWidth × newHeight, uniformly scaled
         * and centred. The bitmap is kept in scaledBitmap and also returned.
         */
        public Bitmap createCenterCropBitmap(int newWidth, int newHeight, Bitmap bm) {
            scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            float middleX = 0;
            float middleY = 0;
            float scaleX = 0, scaleY = 0;

            Canvas canvas = new Canvas(scaledBitmap);

            // A landscape source is scaled by the larger of the two ratios so it covers the
            // target. For example, 1600×900 into 1024×768 gives
            // scale 768/900 ≈ 0.853, scaled width ≈ 1365 and dx ≈ (1024 − 1365) / 2 ≈ −171, so
            // about 171 px is cut from each side.
            if (bm.getWidth() > bm.getHeight()) {
                float scale = Math.max(newHeight / (float) bm.getHeight(), newWidth / (float) bm.getWidth());
                float dx = (newWidth - bm.getWidth() * scale) / 2;
                scaleX = scale;
                scaleY = scale;
                middleX = dx;
                middleY = (newHeight - bm.getHeight() * scale) / 2;
            } else {
                float scale = newWidth / (float) bm.getWidth();
                float dy = (newHeight - bm.getHeight() * scale) / 2;
                scaleX = scale;
                scaleY = scale;
                middleX = 0;
                middleY = dy;

            }

            // preScale puts the scale ahead of the translation already in the matrix, so points
            // are scaled first and then moved by offsets given in target pixels.
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postTranslate(middleX, middleY);
            scaleMatrix.preScale(scaleX, scaleY);
            Paint paint = new Paint();
            // Filtering smooths the resampled pixels.
            paint.setFilterBitmap(true);
            canvas.drawBitmap(bm, scaleMatrix, paint);

            return scaledBitmap;

        }


        /**
         * Turns a content URI into a file path by reading the media DATA column of the first row.
         * It falls back to the URI's own path when the query yields no cursor, and returns null
         * for a null URI.
         */
        public String getPathFromUri(Uri contentUri) {
            String res = null;
            if (contentUri != null) {

                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
                if (cursor != null) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    res = cursor.getString(column_index);
                    cursor.close();
                } else {
                    res = contentUri.getPath();
                }

            }
            return res;
        }

        Bitmap selectedBitmap;


        /**
         * An empty code is ignored. Otherwise the code is saved and then applied through a branch
         * chosen by API level, and each branch also sets the locale as the JVM default.
         */
        public void setLanguage(String lang) {

            if (!lang.equalsIgnoreCase("")) {
                saveLanguagePreference(lang);
                // Below API 24, a new Configuration holding only the locale is pushed to the base
                // context's resources.
                if (Build.VERSION.SDK_INT < 24) {
                    Locale locale = new Locale(lang);
                    locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.locale = locale;
                    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

                } else if (Build.VERSION.SDK_INT == 24) {

                    // At exactly API 24, the activity's current configuration is edited in place
                    // and applied again with its display metrics.
                    Locale locale = new Locale(lang);
                    Resources resources = getResources();
                    Configuration configuration = resources.getConfiguration();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                    configuration.setLocale(locale);
                    Locale.setDefault(locale);
                    resources.updateConfiguration(configuration, displayMetrics);
                } else if (Build.VERSION.SDK_INT > 24) {

                    // Above API 24 the locale becomes the default and the changed configuration
                    // goes through updateConfiguration.
                    Locale locale = new Locale(lang);
                    Resources resources = getResources();
                    Configuration configuration = resources.getConfiguration();
                    resources.getDisplayMetrics();

                    configuration.setLocale(locale);
                    Locale.setDefault(locale); resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }

        /**
         * Writes the code under key "Language" in the private "language" preferences file; commit
         * completes the write before returning.
         */
        public void saveLanguagePreference(String languageCode) {
            // getting preference
            SharedPreferences pref = getSharedPreferences("language", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Language", languageCode);
            editor.commit();
        }

        /**
         * Reads key "languageToLoad" from the same file. If that key is absent, the empty default
         * makes setLanguage do nothing.
         */
        public void loadSavedLanguage() {
            SharedPreferences pref = getSharedPreferences("language", Context.MODE_PRIVATE);
            String languageToLoad = pref.getString("languageToLoad", "");
            setLanguage(languageToLoad);
        }

        /**
         * Request 10 is the gallery pick started from onRequestPermissionsResult. Request 1 shows
         * the file at imagePath only if it exists. Request 20 shows the camera's thumbnail.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
            super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

            switch (requestCode) {
                case 1:
                    // The image at imagePath is shown only for a successful result and an existing
                    // file.
                    if (resultCode == RESULT_OK) {
                        File imgFile = new  File(imagePath);
                        if(imgFile.exists()){

                            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                            backdropImage.setImageBitmap(myBitmap);

                        }
                    }
                    break;
                case 20:
                    // The camera's small bitmap arrives under the "data" extra and goes straight
                    // to the header. A null intent or missing extras leaves the header unchanged.
                    if (resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getExtras() != null) {
                        backdropImage.setImageBitmap((Bitmap) imageReturnedIntent.getExtras().get("data"));
                    }
                    break;
                case 10:
                    // Records the picked image path in the "ppi" database, in a table named after
                    // the title, and shows a 1024×768 centre crop of it.
                    if (resultCode == RESULT_OK) {
                        String filePath = getPathFromUri(imageReturnedIntent.getData());

                        SQLiteDatabase db2 = openOrCreateDatabase("ppi", Context.MODE_PRIVATE, null);

                        String scc = "CREATE TABLE IF NOT EXISTS  " + title + " (Id\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,imageurl\tTEXT );";
                        db2.execSQL(scc);
                        // The row count decides between replacing the stored path and inserting a
                        // first one.
                        Cursor curc2 = db2.rawQuery("select Id from " + title, null);
                        int length2 = curc2.getCount();
                        curc2.close();

                        // Existing rows cause the table to be dropped and recreated before the
                        // insert. Either way the table ends with exactly one row holding the
                        // newest path.
                        if (length2 >= 1) {
                            db2.execSQL("DROP TABLE IF EXISTS " + title);

                            ContentValues values = new ContentValues();
                            values.put("Id", 1);
                            values.put("imageurl", filePath);
                            String sc = "CREATE TABLE if not exists " + title + " (Id\tINTEGER NOT NULL UNIQUE PRIMARY KEY AUTOINCREMENT,imageurl\tTEXT );";
                            db2.execSQL(sc);
                            Log.d("Update", sc);
                            db2.execSQL("insert into " + title + " (imageurl) values(?)", new Object[]{filePath});

                        } else {
                            db2.execSQL("insert into " + title + " (imageurl) values(?)", new Object[]{filePath});
                            Log.d("Update", scc);
                        }

                        // decodeFile gives null for an unreadable file, and the header then stays
                        // unchanged.
                        selectedBitmap = BitmapFactory.decodeFile(filePath);

                        if (selectedBitmap != null) {
                            createCenterCropBitmap(1024, 768, selectedBitmap);
                            backdropImage.setImageBitmap(scaledBitmap);
                        }

                        db2.close();
                    }
                    break;
            }

        }


        /**
         * A dialog still held here is dismissed and the reference cleared, so it does not outlive
         * the activity.
         */
        public void onDestroy() {
            super.onDestroy();

            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

        }

        /**
         * Acts only when the first permission was granted. Code 123 opens an image picker, whose
         * result returns as request 10, and code 1234 opens the camera, whose result returns as
         * request 20. Other codes go to the default handling.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode,
                                               String permissions[], int[] grantResults) {
            switch (requestCode) {
                case 123:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Up to API 19 a GET_CONTENT chooser for openable images is used; later
                        // levels pick straight from external media images. The two conditions
                        // together cover every API level.
                        if(Build.VERSION.SDK_INT <= 19) {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, 10);
                        } else if(Build.VERSION.SDK_INT > 19) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 10);
                        }

                    }
                    break;
                case 1234:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, 20);
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        private String imagePath = "";

        String selectedId = "-1";
        int selectedIndex = 0;
        int lastIndex = 0;
        String lastId = "-1";
        int pendingCount = 0;

        ProgressDialog progressDialog;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The saved language is applied before setContentView, so the inflated layout and the
            // strings use it.
            loadSavedLanguage();
            setContentView(R.layout.dailyp);

            cardView = (CardView) findViewById(R.id.card_view);
            backdropImage = (ImageView) findViewById(R.id.backdrop);
            backdropImage2 = (ImageView) findViewById(R.id.backdrop2);


            intent = getIntent();
            title = getString(R.string.praytime);


            titleText = (TextView) findViewById(R.id.love_music);
            items = new ArrayList<>();
            adapter = new AlbumAdapter(this, items);

            // The default locale's display name is compared with a fixed string. On a match, the
            // title and count texts use the tz.ttf font from assets.
            String selectedLang = Locale.getDefault().getDisplayLanguage();

            if (selectedLang.equals("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
                titleText.setTypeface(myTypeface);
                titleText.setText(title);

            } else {
                titleText.setText(title);
            }

            countText = (TextView) findViewById(R.id.countitem);

            coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cardlay);


            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
            setSupportActionBar(toolbar);

            setupCollapsingToolbar();

            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            thumbnail = (ImageView) findViewById(R.id.thumbnail);

            // A one-column grid. The spacing decoration receives the column count, 10 dp converted
            // to pixels and true.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.addItemDecoration(new ClockPage2GridSpacingDecoration(this, 1, dpToPx(10), true));

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

            // the same entry is added once per row; itemList only drives the item count
            reminderTime.setMessage("dsds");
            reminderTime.setPosition(2010);
            reminderTime.setCount(2000);
            itemList.add(reminderTime);
            albumItem = new AlbumItem(getString(R.string.praymorningnoti), getString(R.string.morning), getString(R.string.setnoti), "", "", iconIds[0]);
            items.add(albumItem);

            reminderTime.setMessage("dsds");
            reminderTime.setPosition(2010);
            reminderTime.setCount(2000);
            itemList.add(reminderTime);
            albumItem = new AlbumItem(getString(R.string.praynoonnoti), getString(R.string.noon), getString(R.string.setnoti), "", "", iconIds[0]);
            items.add(albumItem);

            reminderTime.setMessage("dsds");
            reminderTime.setPosition(2010);
            reminderTime.setCount(2000);
            itemList.add(reminderTime);
            albumItem = new AlbumItem(getString(R.string.prayafternoonnoti), getString(R.string.afternoon), getString(R.string.setnoti), "", "", iconIds[0]);
            items.add(albumItem);


            if (selectedLang.equals("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tz.ttf");
                countText.setTypeface(myTypeface);
                // itemList holds three entries here, so the text reads "3" followed by the item
                // string.
                countText.setText(String.valueOf(itemList.size()) + " " + getString(R.string.item));

            } else {
                countText.setText(String.valueOf(itemList.size()) + " " + getString(R.string.item));
            }


            // Row taps go to ClockPage2ItemClickListener, which is given this activity.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener2(this,
                    recyclerView, new ClockPage2ItemClickListener(this)));

        }


    }
