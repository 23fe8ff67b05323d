// Stand-in for the Wear UI library's WatchViewStub (com.google.android.support:wearable is not served): it has no
// round or rectangular variants; its content is the layout inside it, reported to the listener once it is attached.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WatchViewStub extends FrameLayout {

    private OnLayoutInflatedListener listener;
    private boolean inflated;

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.listener = listener;
        if (inflated) {
            listener.onLayoutInflated(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!inflated) {
            inflated = true;
            if (listener != null) {
                listener.onLayoutInflated(this);
            }
        }
    }

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }
}
