/*
 * Holds one saved bookmark. The title is stored in name and a null name is rejected;
 * BookmarkWindow fills in the URL and database row id after construction.
 */
package app.bookmark;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilders;

public final class BookmarkData {
  public String url;
  public long rowId;
  public String name;

  public BookmarkData(String name) {
    if (name == null) {
      Intrinsics.checkNotNullParameter(name, "name");
      throw null;
    }
    this.name = name;
  }

  /**
   * Equality and the hash use only the name. Two bookmarks with the same title but different URLs
   * or row ids count as equal.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof BookmarkData) {
        BookmarkData bookmarkData = (BookmarkData) obj;
        if (Intrinsics.areEqual(this.name, bookmarkData.name)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    String name = this.name;
    return name != null ? name.hashCode() : 0;
  }

  public String toString() {
    return StringBuilders.appendTwoStrings(StringBuilders.newBuilder("BookmarkData(name="), this.name, ")");
  }
}
