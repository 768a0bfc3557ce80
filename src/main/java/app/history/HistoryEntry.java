/*
 * Base holder for one list row with title, URL, time and row id; its constructor rejects a null
 * title, url or time, and subclasses such as HistoryData override its getters.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public class HistoryEntry {

    public final String title;
    public final String url;
    public final String time;
    public final long rowId;

    public long getRowId() {
        return this.rowId;
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public HistoryEntry(String title, String url, String time, long rowId) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, so the throw
        // null after it is never reached.
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
            throw null;
        }
        if (time == null) {
            Intrinsics.checkNotNullParameter(time, "time");
            throw null;
        }

        this.title = title;
        this.url = url;
        this.time = time;
        this.rowId = rowId;
    }
}
