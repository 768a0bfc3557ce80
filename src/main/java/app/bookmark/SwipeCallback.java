package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.ProgressCallback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;

public final class SwipeCallback extends ItemTouchHelper.Callback {
  public final ProgressCallback remover;

  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  public boolean isLongPressDragEnabled() {
    return false;
  }

  /**
   * The remover is required, and a null argument ends in a throw.
   */
  public SwipeCallback(ProgressCallback progressCallback) {
    if (progressCallback != null) {
      this.remover = progressCallback;
    } else {
      Intrinsics.checkNotNullParameter(progressCallback, "adapter");
      throw null;
    }
  }

  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder c0Var) {
    if (recyclerView == null) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      throw null;
    } else if (c0Var == null) {
      Intrinsics.checkNotNullParameter(c0Var, "viewHolder");
      throw null;
    } else {
      // Runs the base step first, then restores the highlight on rows that implement
      // ItemHighlighter.
      super.clearView(recyclerView, c0Var);
      if (c0Var instanceof BookmarkAdapter.ItemHighlighter) {
        ((BookmarkAdapter.ItemHighlighter) c0Var).highlight();
      }
    }
  }

  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder c0Var, RecyclerView.ViewHolder c0Var2) {
    if (recyclerView == null) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      throw null;
    } else if (c0Var == null) {
      Intrinsics.checkNotNullParameter(c0Var, "viewHolder");
      throw null;
    } else if (c0Var2 != null) {
      // Every non-null target is accepted.
      return true;
    } else {
      Intrinsics.checkNotNullParameter(c0Var2, "target");
      throw null;
    }
  }

  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder c0Var) {
    if (recyclerView == null) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      throw null;
    } else if (c0Var != null) {
      return makeMovementFlags(0, 48);
    } else {
      Intrinsics.checkNotNullParameter(c0Var, "viewHolder");
      throw null;
    }
  }

  public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder c0Var, float f, float f2, int actionState, boolean z2) {
    if (canvas == null) {
      Intrinsics.checkNotNullParameter(canvas, "c");
      throw null;
    } else if (recyclerView == null) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      throw null;
    } else if (c0Var == null) {
      Intrinsics.checkNotNullParameter(c0Var, "viewHolder");
      throw null;
    } else if (actionState == 1) {
      // While swiping, fade the row out and move it with the finger.
      View view = c0Var.itemView;
      Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
      int width = view.getWidth();
      View view2 = c0Var.itemView;
      Intrinsics.checkNotNullExpressionValue(view2, "viewHolder.itemView");
      // Alpha is 1 - 2*|dx|/width. For a 1000-pixel row, dx 250 gives 0.5, and alpha reaches 0 at
      // half the row width.
      view2.setAlpha(1.0f - (((float) 2) * Math.abs(f)) / ((float) width));
      View view3 = c0Var.itemView;
      Intrinsics.checkNotNullExpressionValue(view3, "viewHolder.itemView");
      view3.setTranslationX(f);
    } else {
      // Every other action state falls back to the base class drawing.
      super.onChildDraw(canvas, recyclerView, c0Var, f, f2, actionState, z2);
    }
  }

  public void onSwiped(RecyclerView.ViewHolder c0Var, int direction) {
    if (c0Var != null) {
      // The direction is ignored. Only the row's position goes to the remover.
      this.remover.onValueChanged(c0Var.getAdapterPosition());
    } else {
      Intrinsics.checkNotNullParameter(c0Var, "viewHolder");
      throw null;
    }
  }

  public void onSelectedChanged(RecyclerView.ViewHolder c0Var, int actionState) {
    // Any state other than 0 removes the highlight from rows that support it. The base step above
    // puts it back afterwards.
    if (!(actionState == 0 || !(c0Var instanceof BookmarkAdapter.ItemHighlighter) || c0Var == null)) {
      ((BookmarkAdapter.ItemHighlighter) c0Var).unhighlight();
    }
    if (c0Var != null) {
      ItemTouchUIUtil wVar = getDefaultUIUtil();
    }
  }
}
