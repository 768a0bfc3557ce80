/*
 * Immutable history row with title, URL, time and row id, giving value equality over all four
 * fields and a readable toString. It passes every value to HistoryEntry, which rejects nulls, and
 * keeps its own copies, which its getters, equals and hashCode use.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryData extends HistoryEntry {
    public final String title;
    public final String url;
    public final String time;
    public final long rowid;

    @Override
    public long getRowId() {
        return this.rowid;
    }

    @Override
    public String getTime() {
        return this.time;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    public HistoryData(String title, String url, String time, long rowid) {
        // HistoryEntry rejects null title, url and time.
        super(title, url, time, rowid);
        this.title = title;
        this.url = url;
        this.time = time;
        this.rowid = rowid;
    }

    @Override
    public String toString() {
        return new StringBuilder("HistoryData(title=").append(this.title).append(", url=").append(this.url).append(", time=").append(this.time).append(", rowid=").append(this.rowid).append(")").toString();
    }

    @Override
    public int hashCode() {
        String value = this.title;
        // Combines the fields as ((title*31 + url)*31 + time)*31 + folded rowid, with a null field
        // counting as 0, so objects that are equal by equals share a hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.url;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.time;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        long rowidValue = this.rowid;
        // Folds the 64-bit id into 32 bits by XOR of its two halves: rowid 5 gives 5, and rowid
        // 2^32 gives 1.
        return result + (int)(rowidValue ^ rowidValue >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HistoryData) {
                HistoryData data = (HistoryData)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
                if (Intrinsics.areEqual(this.title, data.title) && Intrinsics.areEqual(this.url, data.url) && Intrinsics.areEqual(this.time, data.time)) {
                    if (this.rowid == data.rowid) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
