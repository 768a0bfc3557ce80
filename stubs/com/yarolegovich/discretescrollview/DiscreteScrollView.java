package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import ui.pager.transform.PageTransformer;

/**
 * Stand-in for DiscreteScrollView: a horizontal RecyclerView that snaps to one item, keeps the
 * current item and hands each visible card's offset from the centre to the item transformer.
 */
public class DiscreteScrollView extends RecyclerView {
    private PageTransformer transformer;
    private int currentItem;
    private boolean slideOnFling;
    private int transitionTimeMillis;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain horizontal LinearLayoutManager with a LinearSnapHelper takes the place of the
        // library's own layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    View child = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
                    if (child != null) currentItem = getChildAdapterPosition(child);
                }
            }
        });
    }

    public void setSlideOnFling(boolean slideOnFling) {
        // Only stored; nothing reads it, so flings are not limited to one item as they are with
        // the library's setting.
        this.slideOnFling = slideOnFling;
    }

    public void setItemTransitionTimeMillis(int millis) {
        // Only stored; scroll timing stays RecyclerView's own, where the library uses this
        // duration.
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public int getCurrentItem() {
        Adapter<?> adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    @Override
    public void scrollToPosition(int position) {
        currentItem = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTransformer();
    }

    private void applyTransformer() {
        if (transformer == null) return;
        float centre = getWidth() / 2f;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            float width = Math.max(1, child.getWidth());
            float offset = (child.getLeft() + width / 2f - centre) / width;
            transformer.transformPage(child, Math.max(-1f, Math.min(1f, offset)));
        }
    }
}
