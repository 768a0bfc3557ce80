/*
 * Runs when the add-bookmark dialog closes, whether through AddBookmarkListener or any other way.
 * It makes BookmarkWindow's background visible again after onClick hid it.
 */
package app.bookmark;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final Activity activity;
  public final BookmarkWindow bookmarkWindow;
  public final EditText titleEditText;
  public final EditText urlEditText;
  public final View view;

  public final void onDismiss(DialogInterface dialogInterface) {
    this.bookmarkWindow.background.setVisibility(View.VISIBLE);
  }

  public DialogDismissListener(Activity activity2, View view2, EditText editText, EditText editText2, BookmarkWindow bookmarkWindow2) {
    this.activity = activity2;
    this.view = view2;
    this.urlEditText = editText;
    this.titleEditText = editText2;
    this.bookmarkWindow = bookmarkWindow2;
  }
}
