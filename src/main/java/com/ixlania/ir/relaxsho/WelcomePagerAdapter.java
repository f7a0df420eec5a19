/*
 * Supplies the welcome pager's pages, one per entry of the activity's pageLayouts. instantiateItem
 * inflates the layout for a position and adds it to the container. Positions 0 to 8 start an
 * endless scale animation on the page's picture and keep the animator in the view's tag. Position
 * 9 wires the setup page by storing its views in the activity's fields and attaching the icon and
 * save listeners. destroyItem removes a page and cancels its animator, and the page view itself is
 * the key that isViewFromObject matches.
 */
package com.ixlania.ir.relaxsho;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public class WelcomePagerAdapter extends PagerAdapter {
    /**
     * The owning activity; the icon listeners reach its fields through this reference.
     */
    final Welcome_A activity;
    /**
     * Fetched again from the system service on each instantiateItem call and used only there.
     */
    private LayoutInflater inflater;

    public WelcomePagerAdapter(Welcome_A welcome_A) {
        this.activity = welcome_A;
    }

    @Override
    public int getCount() {
        // Positions beyond 9 get only their inflated layout, since instantiateItem has no branch
        // for them.
        return this.activity.pageLayouts.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.inflater = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The layout is inflated with attachToRoot false and then added explicitly, as the pager
        // expects of instantiateItem. The same view is returned as the page key.
        View pageView = this.inflater.inflate(this.activity.pageLayouts[position], container, false);
        container.addView(pageView);
        // Each branch from 0 to 8 finds the page's title, message and picture by ids numbered
        // position + 1, so position 0 uses welcome1, welcome1msg and pic1.
        if (position == 0) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome1);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome1msg);


            // With one value per property, the animator starts from the picture's current scale,
            // normally 1.0, and runs to 0.9.
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic1),
                    PropertyValuesHolder.ofFloat("scaleX",  0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            // The tag lets destroyItem find and cancel this animator. An INFINITE animator left
            // running would keep animating a page that is no longer shown.
            pageView.setTag(objectAnimator);

            // 4000 ms each way with REVERSE repeat: the picture shrinks to 0.9 over 4 s and grows
            // back over 4 s, an 8 s cycle that never ends on its own.
            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            // The animator starts at once, so it runs even while the pager has only preloaded the
            // page off screen.
            objectAnimator.start();

            // Pages 0 and 1 compare displayLanguage with the escaped literal using equals; later
            // pages use equalsIgnoreCase.
            if (this.activity.displayLanguage.equals("\u0641\u0627\u0631\u0633\u06cc")) {
                // A new Typeface is loaded from the fonts/tz.ttf asset each time such a page is
                // instantiated, and only the title and message views receive it.
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        // Same steps as position 0, with welcome2, welcome2msg and pic2.
        if (position == 1) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome2);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome2msg);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic2),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
            PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            pageView.setTag(objectAnimator);

            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            objectAnimator.start();

            if (this.activity.displayLanguage.equals("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        // From here to position 8 the branches differ only in their ids, each numbered position +
        // 1.
        if (position == 2) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome3);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome3msg);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic3),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            pageView.setTag(objectAnimator);

            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            objectAnimator.start();
            if (this.activity.displayLanguage.equalsIgnoreCase("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        if (position == 3) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome4);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome4msg);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic4),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            pageView.setTag(objectAnimator);

            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            objectAnimator.start();
            if (this.activity.displayLanguage.equalsIgnoreCase("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        // Example: position 4 uses welcome5, welcome5msg and pic5.
        if (position == 4) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome5);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome5msg);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic5),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            pageView.setTag(objectAnimator);

            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            objectAnimator.start();
            if (this.activity.displayLanguage.equalsIgnoreCase("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        if (position == 5) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome6);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome6msg);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic6),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            pageView.setTag(objectAnimator);

            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            objectAnimator.start();
            if (this.activity.displayLanguage.equalsIgnoreCase("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        if (position == 6) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome7);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome7msg);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic7),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            pageView.setTag(objectAnimator);

            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            objectAnimator.start();
            if (this.activity.displayLanguage.equalsIgnoreCase("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        if (position == 7) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome8);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome8msg);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic8),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            pageView.setTag(objectAnimator);

            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            objectAnimator.start();
            if (this.activity.displayLanguage.equalsIgnoreCase("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        // Position 8 is the last animated page. Position 9 below sets no animator, so destroyItem
        // finds no ObjectAnimator in its tag.
        if (position == 8) {
            TextView titleView = (TextView) pageView.findViewById(R.id.welcome9);
            TextView messageView = (TextView) pageView.findViewById(R.id.welcome9msg);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((ImageView)pageView.findViewById(R.id.pic9),
                    PropertyValuesHolder.ofFloat("scaleX", 0.9f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.9f));
            pageView.setTag(objectAnimator);

            objectAnimator.setDuration(4000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            objectAnimator.start();
            if (this.activity.displayLanguage.equalsIgnoreCase("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                titleView.setTypeface(typeface);
                messageView.setTypeface(typeface);
            }
        }
        // Position 9 is the setup page. Its views are stored in the activity's fields, where the
        // icon listeners read them, so those fields are filled only once this page has been
        // instantiated.
        if (position == 9) {
            // The two radio buttons are only stored here; this method attaches no listener to
            // them.
            this.activity.languageRadio1 = (RadioButton) pageView.findViewById(R.id.english);
            this.activity.languageRadio2 = (RadioButton) pageView.findViewById(R.id.persian);
            this.activity.actionButton = (Button) pageView.findViewById(R.id.starter);
            // The eight icon views become activity fields because each icon listener tints and
            // clears them by these names.
            this.activity.icon1View = (ImageView) pageView.findViewById(R.id.icon1);
            this.activity.icon2View = (ImageView) pageView.findViewById(R.id.icon2);
            this.activity.icon3View = (ImageView) pageView.findViewById(R.id.icon3);
            this.activity.icon4View = (ImageView) pageView.findViewById(R.id.icon4);
            this.activity.icon5View = (ImageView) pageView.findViewById(R.id.icon5);
            this.activity.icon6View = (ImageView) pageView.findViewById(R.id.icon6);
            this.activity.icon7View = (ImageView) pageView.findViewById(R.id.icon7);
            this.activity.icon8View = (ImageView) pageView.findViewById(R.id.icon8);
            TextView firstLabel = (TextView) pageView.findViewById(R.id.textView11);
            TextView secondLabel = (TextView) pageView.findViewById(R.id.textView9);
            TextView textView = (TextView) pageView.findViewById(R.id.selectimage);
            this.activity.skipLabel = textView;
            // Unlike the other lookups, this one searches the activity's view tree, not pageView.
            this.activity.userNameInput = (EditText) this.activity.findViewById(R.id.editText);
            // Same literal check as the other pages, applied to the button, both labels, skipLabel
            // and userNameInput.
            if (this.activity.displayLanguage.equalsIgnoreCase("\u0641\u0627\u0631\u0633\u06cc")) {
                Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf");
                this.activity.actionButton.setTypeface(typeface);
                firstLabel.setTypeface(typeface);
                secondLabel.setTypeface(typeface);
                this.activity.skipLabel.setTypeface(typeface);
                this.activity.userNameInput.setTypeface(typeface);
            }
            // Each icon gets its own listener built with this adapter. The first four write icon1
            // to icon4 to pref_userImage and tint only their own icon.
            this.activity.icon1View.setOnClickListener(new IconOneSelectListener(this));
            this.activity.icon2View.setOnClickListener(new IconTwoSelectListener(this));
            this.activity.icon3View.setOnClickListener(new IconThreeSelectListener(this));
            this.activity.icon4View.setOnClickListener(new IconFourSelectListener(this));
            this.activity.icon5View.setOnClickListener(new ImageIcon5Listener(this));
            this.activity.icon6View.setOnClickListener(new ImageIcon6Listener(this));
            this.activity.icon7View.setOnClickListener(new ImageIcon7Listener(this));
            this.activity.icon8View.setOnClickListener(new ImageIcon8Listener(this));
            // The action button saves through SaveUserNameListener, which also receives this
            // adapter.
            this.activity.actionButton.setOnClickListener(new SaveUserNameListener(this));
            // contains guards the read, so languageName changes only when an icon choice is
            // already stored. After IconFourSelectListener has run it becomes "icon4", and the
            // "n/a" default is not used.
            if (this.activity.preferences.contains("pref_userImage")) {
                this.activity.languageName = this.activity.preferences.getString("pref_userImage", "n/a");
            }
        }
        return pageView;
    }

    /**
     * Undoes instantiateItem: the view leaves the container, and on pages 0 to 8 the looping
     * animator stops. Page 9 has no animator and is only removed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
        Object tag = ((View) object).getTag();
        // A null tag fails the instanceof test, so pages without an animator are skipped safely.
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match, because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
