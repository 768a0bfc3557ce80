/*
 * Opens a bookmark when its row is tapped. It reads the URL at the stored position in the
 * adapter's list, passes it together with the loader from the adapter's sessionUseCases to a
 * helper, and then dismisses the bookmark window.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import e.d.b.b.e.a.v22;

import f.a.a.e.c.c_2;

public final class OpenUrlListener implements View.OnClickListener {
  public final BookmarkAdapter adapter;
  public final int position;

  public final void onClick(View view) {
    c_2 urlLoader = this.adapter.sessionUseCases.a();
    String url = ((BookmarkData) this.adapter.bookmarks.get(this.position)).url;
    // A null URL throws an uninitialized-property error instead of loading anything.
    if (url != null) {
      v22.a(urlLoader, url, null, null, 6, null);
      this.adapter.window.dismiss();
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("url");
    throw null;
  }

  public OpenUrlListener(BookmarkAdapter bookmarkAdapter, int i) {
    this.adapter = bookmarkAdapter;
    this.position = i;
  }
}
