/*
 * Handles the tap on the add button inside the add-bookmark dialog. It saves the typed URL and
 * title through the window's database and pulls the new row into the window's bookmark list. It
 * then tells the adapter a row was added at the end, clears the highlight, shows a short
 * confirmation and closes the dialog.
 */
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

  public final void onClick(View clicked) {
    // Both fields are read as typed. Empty text is passed on unchanged.
    this.bookmarkWindow.database.addBookmark(this.urlEditText.getText().toString(), this.titleEditText.getText().toString());
    this.bookmarkWindow.database.loadLatestBookmark(this.bookmarkWindow.bookmarkDataList);
    BookmarkAdapter adapter = this.bookmarkWindow.adapter;
    // This assumes the reload above added one item at the end of the adapter's list. With three
    // bookmarks after it, row 2 is reported as inserted.
    adapter.notifyItemInserted(adapter.bookmarks.size() - 1);
    adapter.highlighter.unhighlight();
    // The context the dialog builder was created with.
    Context context = this.dialogBuilder.getContext();
    Toast.makeText(context, context.getText(R.string.added), Toast.LENGTH_SHORT).show();
    // Dismissing fires the DialogDismissListener that the window set, which shows the window's
    // background again.
    this.dialog.dismiss();
  }

  public AddBookmarkListener(AlertDialog dialog, AlertDialog.Builder dialogBuilder, Activity activity, View view, EditText urlEditText, EditText titleEditText, BookmarkWindow bookmarkWindow) {
    this.dialog = dialog;
    this.dialogBuilder = dialogBuilder;
    this.activity = activity;
    this.view = view;
    this.urlEditText = urlEditText;
    this.titleEditText = titleEditText;
    this.bookmarkWindow = bookmarkWindow;
  }
}
