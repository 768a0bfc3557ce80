/*
 * Shows the bookmark list as a full-screen popup. The constructor reads every row of the bookmark
 * table into bookmarkDataList, binds that list to a RecyclerView through BookmarkAdapter and adds
 * swipe handling through SwipeCallback. The dismiss and add buttons both route to onClick. The add
 * button opens a dialog: its AddBookmarkListener saves a new bookmark, and its
 * DialogDismissListener undoes the background hiding done here. Those listeners reach the shared
 * database, list and adapter through this window's fields.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.ext.ExtKt;
import app.dialog.DialogShower;

import com.first.finalwithads.R;

import f.a.b.b.d0_2;

import java.util.ArrayList;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class BookmarkWindow extends PopupWindow implements View.OnClickListener {
  public final BookmarkAdapter adapter;
  public ImageButton addButton;
  public LinearLayout background;
  /**
   * This list is filled in the constructor and grown by AddBookmarkListener. The adapter is built
   * on this same list.
   */
  public final ArrayList<BookmarkData> bookmarkDataList;
  public View contentView;
  public final Context context;
  public final DatabaseHelper database;
  public RelativeLayout dismissButton;
  public ItemTouchHelper itemTouchHelper;
  public RecyclerView recyclerView;

  @SuppressLint({"InflateParams"})
  public void onClick(View view) {
    // A null view throws. A click whose id matches neither button does nothing.
    if (view == null) {
      Intrinsics.throwNpe();
      throw null;
    } else if (view.getId() == R.id.bookmark_dismiss) {
      dismiss();
    } else if (view.getId() == R.id.bookmark_add) {
      Activity activity = ExtKt.findActivity(this.context);
      // The view is inflated with no parent because it becomes the dialog's content.
      View inflate = LayoutInflater.from(activity).inflate(R.layout.bookmark_add_more, null);
      EditText editText = (EditText) inflate.findViewById(R.id.edit_bookmark_url);
      EditText editText2 = (EditText) inflate.findViewById(R.id.edit_bookmark_title);
      // The session manager's result must be non-null; otherwise the code below throws after the
      // fields are created and before any dialog is shown. Its two values pre-fill the title field
      // and the URL field.
      d0_2 currentPage = ExtKt.getComponents(this.context).getSessionManager().c();
      if (currentPage != null) {
        editText2.setText(currentPage.h(), TextView.BufferType.EDITABLE);
        editText.setText(currentPage.i(), TextView.BufferType.EDITABLE);
        if (activity != null) {
          AlertDialog.Builder builder = new AlertDialog.Builder(activity);
          builder.setView(inflate);
          // The dismiss listener is set before the dialog is shown, so closing the dialog by any
          // route makes the background visible again.
          DialogDismissListener dialogDismissListener = new DialogDismissListener(activity, inflate, editText, editText2, this);
          builder.setOnDismissListener(dialogDismissListener);
          AlertDialog dialog = builder.show();
          ((ImageButton) inflate.findViewById(R.id.bookmark_add_add)).setOnClickListener(new AddBookmarkListener(dialog, builder, activity, inflate, editText, editText2, this));
          Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
          DialogShower.show(dialog);
        }
        // The background stays hidden while the dialog is up. DialogDismissListener shows it
        // again.
        this.background.setVisibility(View.GONE);
        return;
      }
      Intrinsics.throwNpe();
      throw null;
    }
  }

  public BookmarkWindow(Context context) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    this.context = context;
    this.contentView = LayoutInflater.from(context).inflate(R.layout.bookmark_window, null);
    this.bookmarkDataList = new ArrayList<>();
    setContentView(this.contentView);
    // Gets the shared database helper for history.db. The bookmark table is read here and written
    // through the same helper by AddBookmarkListener.
    this.database = DatabaseHelper.Companion.getInstance(this.context, 1, "history.db");
    ArrayList<BookmarkData> list = this.bookmarkDataList;
    if (list == null) {
      Intrinsics.checkNotNullParameter(list, "bookmarkDataList");
      throw null;
    }
    // Load the saved bookmarks.
    Cursor cursor = this.database.getReadableDatabase()
        .query("bookmark", new String[]{"title", "url", "rowid"}, null, null, null, null, null);
    int nameIndex = cursor.getColumnIndexOrThrow("title");
    int urlIndex = cursor.getColumnIndexOrThrow("url");
    int rowIdIndex = cursor.getColumnIndexOrThrow("rowid");
    // The query has no filter or ordering, so all bookmark rows are read in whatever order the
    // database returns them. rowid is SQLite's implicit row key.
    while (cursor.moveToNext()) {
      String name = cursor.getString(nameIndex);
      // A null title or URL in a row throws here.
      Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(nameIndex)");
      BookmarkData bookmarkData = new BookmarkData(name);
      String url = cursor.getString(urlIndex);
      Intrinsics.checkNotNullExpressionValue(url, "cursor.getString(urlIndex)");
      bookmarkData.url = url;
      bookmarkData.rowId = cursor.getLong(rowIdIndex);
      list.add(bookmarkData);
    }
    cursor.close();
    View dismissView = this.contentView.findViewById(R.id.bookmark_dismiss);
    Intrinsics.checkNotNullExpressionValue(dismissView, "window.findViewById(R.id.bookmark_dismiss)");
    this.dismissButton = (RelativeLayout) dismissView;
    this.dismissButton.setOnClickListener(this);
    View backgroundView = this.contentView.findViewById(R.id.bookmark_background);
    Intrinsics.checkNotNullExpressionValue(backgroundView, "window.findViewById(R.id.bookmark_background)");
    this.background = (LinearLayout) backgroundView;
    View addView = this.contentView.findViewById(R.id.bookmark_add);
    Intrinsics.checkNotNullExpressionValue(addView, "window.findViewById(R.id.bookmark_add)");
    this.addButton = (ImageButton) addView;
    this.addButton.setOnClickListener(this);
    View listView = this.contentView.findViewById(R.id.bookmark_linear);
    Intrinsics.checkNotNullExpressionValue(listView, "window.findViewById(R.id.bookmark_linear)");
    this.recyclerView = (RecyclerView) listView;
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
    // The adapter also gets this window, which OpenUrlListener uses to dismiss the popup after
    // opening a bookmark.
    this.adapter = new BookmarkAdapter(this.context, this.bookmarkDataList, this);
    this.recyclerView.setAdapter(this.adapter);
    // A finished swipe reports the row's position back to this adapter through SwipeCallback.
    SwipeCallback swipeCallback = new SwipeCallback(this.adapter);
    this.itemTouchHelper = new ItemTouchHelper(swipeCallback);
    this.itemTouchHelper.attachToRecyclerView(this.recyclerView);
    setFocusable(true);
    // -1 is MATCH_PARENT, so the popup fills the screen in both directions.
    setHeight(-1);
    setWidth(-1);
    setContentView(this.contentView);
  }
}
