// Stand-in for the Wear UI library's CircledImageView (com.google.android.support:wearable is not served): it shows
// the image it is given.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircledImageView extends ImageView {

    public CircledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
