package app.history;

import a0.r.c.i;

/**
 * Immutable row. The constructor throws for a null title, url or time. rowId may be any value.
 */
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
        if (title == null) {
            i.a("title");
            throw null;
        }
        if (url == null) {
            i.a("url");
            throw null;
        }
        if (time == null) {
            i.a("time");
            throw null;
        }

        this.title = title;
        this.url = url;
        this.time = time;
        this.rowId = rowId;
    }
}
