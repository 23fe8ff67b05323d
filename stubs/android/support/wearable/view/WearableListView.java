// Stand-in for the Wear UI library's WearableListView (com.google.android.support:wearable is not served): a
// vertical RecyclerView that gives a tapped row's holder to its ClickListener, a tap above the rows (in the list's
// top padding) to onTopEmptyRegionClick, and tells rows that listen whether they are the one nearest the centre.
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WearableListView extends RecyclerView {

    private ClickListener clickListener;

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the Wear library's list, which snaps the row nearest the centre into place, this
        // stub scrolls freely with a plain LinearLayoutManager.
        setLayoutManager(new LinearLayoutManager(context));
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View row) {
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.onClick((ViewHolder) getChildViewHolder(view));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
                row.setOnClickListener(null);
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && clickListener != null
                && findChildViewUnder(event.getX(), event.getY()) == null) {
            clickListener.onTopEmptyRegionClick();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        notifyCentre();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        notifyCentre();
    }

    private void notifyCentre() {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            int distance = Math.abs((row.getTop() + row.getBottom()) / 2 - getHeight() / 2);
            if (distance < nearestDistance) {
                nearest = row;
                nearestDistance = distance;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row instanceof OnCenterProximityListener) {
                if (row == nearest) {
                    ((OnCenterProximityListener) row).onCenterPosition(false);
                } else {
                    ((OnCenterProximityListener) row).onNonCenterPosition(false);
                }
            }
        }
    }

    public abstract static class Adapter extends RecyclerView.Adapter<ViewHolder> {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        void onTopEmptyRegionClick();
    }

    public interface OnCenterProximityListener {
        void onCenterPosition(boolean animate);

        void onNonCenterPosition(boolean animate);
    }
}
