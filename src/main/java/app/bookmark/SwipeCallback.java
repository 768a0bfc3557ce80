/*
 * Drives swipe-to-remove on the bookmark list for ItemTouchHelper. Rows can be swiped left or
 * right but not dragged. A finished swipe passes the row's adapter position to the
 * ProgressCallback given at construction, which BookmarkWindow supplies as its adapter. While
 * swiped, a row fades and follows the finger. Its highlight is removed when the swipe starts, in
 * onSelectedChanged, and restored in clearView when the interaction ends.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.ProgressCallback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;

public final class SwipeCallback extends ItemTouchHelper.Callback {
  /**
   * Receives the swiped row's position through onValueChanged.
   */
  public final ProgressCallback remover;

  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  /**
   * Drag is also turned off in getMovementFlags, so dragging never leads to onMove.
   */
  public boolean isLongPressDragEnabled() {
    return false;
  }

  public SwipeCallback(ProgressCallback progressCallback) {
    if (progressCallback != null) {
      this.remover = progressCallback;
    } else {
      Intrinsics.checkNotNullParameter(progressCallback, "adapter");
      throw null;
    }
  }

  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    if (recyclerView == null) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      throw null;
    } else if (viewHolder == null) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      throw null;
    } else {
      // The default cleanup runs first and resets the row's drawn state; the highlight is restored
      // after it.
      super.clearView(recyclerView, viewHolder);
      if (viewHolder instanceof BookmarkAdapter.ItemHighlighter) {
        ((BookmarkAdapter.ItemHighlighter) viewHolder).highlight();
      }
    }
  }

  /**
   * Every move is reported as accepted. This only matters if the drag flags stop being zero.
   */
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    if (recyclerView == null) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      throw null;
    } else if (viewHolder == null) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      throw null;
    } else if (target != null) {
      return true;
    } else {
      Intrinsics.checkNotNullParameter(target, "target");
      throw null;
    }
  }

  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    if (recyclerView == null) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      throw null;
    } else if (viewHolder != null) {
      // Drag flags of 0 turn drag off. START and END allow a swipe in either horizontal direction
      // and follow the layout direction.
      return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
    } else {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      throw null;
    }
  }

  public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    if (canvas == null) {
      Intrinsics.checkNotNullParameter(canvas, "c");
      throw null;
    } else if (recyclerView == null) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      throw null;
    } else if (viewHolder == null) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      throw null;
    } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      // While swiping, fade the row out and move it with the finger.
      View view = viewHolder.itemView;
      Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
      int width = view.getWidth();
      View view2 = viewHolder.itemView;
      Intrinsics.checkNotNullExpressionValue(view2, "viewHolder.itemView");
      // Alpha falls twice as fast as the row moves across its width. A 1000-pixel row moved 250
      // pixels gets 1 - 500/1000 = 0.5, and reaches 0 at half its width.
      view2.setAlpha(1.0f - (((float) 2) * Math.abs(dX)) / ((float) width));
      View view3 = viewHolder.itemView;
      Intrinsics.checkNotNullExpressionValue(view3, "viewHolder.itemView");
      // The default drawing is skipped for swipes, so this translation is what moves the row.
      view3.setTranslationX(dX);
    } else {
      // Other action states use the default drawing.
      super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    if (viewHolder != null) {
      // Passes the row's current index in the adapter.
      this.remover.onValueChanged(viewHolder.getAdapterPosition());
    } else {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      throw null;
    }
  }

  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // The highlight is removed only when a highlightable row becomes selected for a non-idle
    // action. clearView adds it back.
    if (!(actionState == ItemTouchHelper.ACTION_STATE_IDLE || !(viewHolder instanceof BookmarkAdapter.ItemHighlighter) || viewHolder == null)) {
      ((BookmarkAdapter.ItemHighlighter) viewHolder).unhighlight();
    }
    if (viewHolder != null) {
      ItemTouchUIUtil defaultUtil = getDefaultUIUtil();
    }
  }
}
