package app.bookmark;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.first.finalwithads.R;

import androidx.appcompat.app.AlertDialog;

public final class AddBookmarkListener implements View.OnClickListener {
  public final AlertDialog dialog;
  public final AlertDialog.Builder dialogBuilder;
  public final Activity activity;
  public final BookmarkWindow bookmarkWindow;
  public final EditText titleEditText;
  public final EditText urlEditText;
  public final View view;

  /**
   * The order matters. Store the bookmark, load the newest row into the list, then notify the
   * adapter about the last index. Notifying before loading would point at a stale slot.
   */
  public final void onClick(View view2) {
    this.bookmarkWindow.database.addBookmark(this.urlEditText.getText().toString(), this.titleEditText.getText().toString());
    BookmarkWindow bookmarkWindow2 = this.bookmarkWindow;
    bookmarkWindow2.database.loadLatestBookmark(bookmarkWindow2.bookmarkDataList);
    BookmarkAdapter adapter = this.bookmarkWindow.adapter;
    adapter.notifyItemInserted(adapter.bookmarks.size() - 1);
    adapter.highlighter.unhighlight();
    // The context the dialog builder was created with.
    Context context = this.dialogBuilder.getContext();
    Toast.makeText(context, context.getText(R.string.added), 0).show();
    // Closing the dialog fires DialogDismissListener, which restores the window background.
    this.dialog.dismiss();
  }

  public AddBookmarkListener(AlertDialog hVar, AlertDialog.Builder builder, Activity activity2, View view2, EditText editText, EditText editText2, BookmarkWindow bookmarkWindow2) {
    this.dialog = hVar;
    this.dialogBuilder = builder;
    this.activity = activity2;
    this.view = view2;
    this.urlEditText = editText;
    this.titleEditText = editText2;
    this.bookmarkWindow = bookmarkWindow2;
  }
}
