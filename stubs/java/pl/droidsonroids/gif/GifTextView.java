/*
 * Stand-in for the GIF library's GifTextView (see GifDrawable): a TextView whose background set
 * from a resource is a GifDrawable.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GifTextView extends TextView {
    public GifTextView(Context context) {
        super(context);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundResource(int resId) {
        setBackground(new GifDrawable(getResources(), resId));
    }
}
