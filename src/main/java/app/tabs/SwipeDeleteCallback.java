/*
 * Configures swipe handling for a RecyclerView: a row swiped up or down is reported by its adapter
 * position to a ProgressCallback, and dragging stays off. ItemTouchHelper calls getMovementFlags
 * to learn the allowed directions and onChildDraw on each frame of a gesture. It calls
 * onSelectedChanged when a row is picked up and onSwiped once the row has been swiped away. Every
 * override first checks its non-null parameters through Intrinsics, which throws on null, so the
 * throw null after each check is not reached.
 */
package app.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.BookmarkAdapter;
import app.browser.ProgressCallback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;

public final class SwipeDeleteCallback extends ItemTouchHelper.Callback {
    /**
     * Receives each swiped position through onValueChanged; it is set once in the constructor.
     */
    public final ProgressCallback adapter;

    // every move between items is accepted
    @Override
    public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }
        if (target == null) {
            Intrinsics.checkNotNullParameter(target, "target");
            throw null;
        }
        // ItemTouchHelper calls this only while a row is being dragged, and getMovementFlags
        // offers no drag directions.
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning false stops a long press from starting a drag; swipes still start from touch
        // because isItemViewSwipeEnabled returns true.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    // a swiped-away item is passed on to the adapter by its position
    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }
        // The holder's current adapter position is forwarded unchanged and the direction is
        // ignored, so up and down swipes are handled alike.
        final int pos = viewHolder.getAdapterPosition();
        this.adapter.onValueChanged(pos);
    }

    @Override
    public void onChildDraw(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        if (c == null) {
            Intrinsics.checkNotNullParameter(c, "c");
            throw null;
        }
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }
        // Only swipe frames get the custom drawing; every other state falls back to the default
        // drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // fade the item and shift it with the vertical offset
            final View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
            final int swipeArea = itemView.getHeight();
            // Opacity falls linearly with vertical distance and reaches zero at half the row
            // height: a 200-pixel row moved 50 pixels gets 1 - 50*2/200 = 0.5. dX is not applied,
            // matching the vertical-only swipe flags.
            final float alpha = 1.0f - Math.abs(dY) * 2 / swipeArea;
            final View itemView2 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "viewHolder.itemView");
            itemView2.setAlpha(alpha);
            final View itemView3 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView3, "viewHolder.itemView");
            itemView3.setTranslationY(dY);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        // Any non-idle state, swipe or drag, clears the highlight of a holder that implements
        // BookmarkAdapter.ItemHighlighter; in the idle state viewHolder may be null, and nothing
        // is unhighlighted.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof BookmarkAdapter.ItemHighlighter) {
            ((BookmarkAdapter.ItemHighlighter)viewHolder).unhighlight();
        }
        if (viewHolder != null) {
            ItemTouchUIUtil touchUiUtil = getDefaultUIUtil();
        }
    }

    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }
        // The same flags, a vertical swipe and no drag, apply to every holder whatever its position.
        return makeMovementFlags(0, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    /**
     * A null adapter throws before the field is set.
     */
    public SwipeDeleteCallback(final ProgressCallback adapter) {
        super();
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            throw null;
        }
        this.adapter = adapter;
    }
}
