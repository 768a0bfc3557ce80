/*
 * ItemTouchHelper callback that lets list rows be swiped left or right but not dragged, and hands
 * the swiped row's position to the ProgressCallback given at construction. During a swipe it moves
 * and fades the row itself; once any non-idle state starts it greys the row's background, and when
 * the interaction ends it restores the row's background drawable. HistoryFragment creates a new
 * one each time it builds an adapter.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.ProgressCallback;

import com.first.finalwithads.R;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;

public final class SwipeCallback extends ItemTouchHelper.Callback {
    /**
     * Receives the swiped positions; HistoryFragment passes its HistoryAdapter here.
     */
    public final ProgressCallback itemAdapter;

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drag is off both here and in getMovementFlags, so dragging never reaches onMove.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else if (target == null) {
            Intrinsics.checkNotNullParameter(target, "target");
            throw null;
        } else {
            // Returns true without moving any data.
            return true;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else {
            // Drag flags are 0 and swipe flags are START | END, so a row swipes horizontally in
            // either direction and cannot be dragged.
            return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else {
            // The position comes from viewHolder.getAdapterPosition() at swipe time, so the adapter gets the row's
            // current index.
            this.itemAdapter.onValueChanged(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (c == null) {
            Intrinsics.checkNotNullParameter(c, "c");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else {
            // While swiping, the row fades as it moves: alpha = 1 - |dX| / width. For
            // example, a width of 400 and dX of -100 give 0.75, and a full-width move gives 0.
            // Other states use the base drawing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                int width = itemView.getWidth();
                float alpha = 1.0F - Math.abs(dX) / (float) width;
                itemView.setAlpha(alpha);
                // translationX is set directly to dX, so the row moves by the full swipe distance.
                itemView.setTranslationX(dX);
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state on a HistoryAdapter.ViewHolder gets the half-gray background; other
        // holders and the idle state are left unchanged, and the base method is not called.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof HistoryAdapter.ViewHolder) {
                View itemView = viewHolder.itemView;
                itemView.setBackgroundResource(R.color.colorPrimaryGrayHalf);
            }
        }

        if (viewHolder != null) {
            ItemTouchUIUtil defaultUtil = getDefaultUIUtil();
        }

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else {
            // super.clearView runs first so its default cleanup happens before the background is
            // restored to item_background_bottom_weak_ripple, undoing onSelectedChanged.
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof HistoryAdapter.ViewHolder) {
                View itemView = viewHolder.itemView;
                itemView.setBackgroundResource(R.drawable.item_background_bottom_weak_ripple);
            }

        }
    }

    public SwipeCallback(ProgressCallback itemAdapter) {
        super();
        // A null adapter throws a NullPointerException naming the parameter adapter.
        if (itemAdapter == null) {
            Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
            throw null;
        }
        this.itemAdapter = itemAdapter;
    }
}
