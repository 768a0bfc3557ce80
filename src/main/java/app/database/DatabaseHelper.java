/*
 * Keeps one SQLite database of bookmarks, downloads, history and a word list behind a single
 * shared helper. The first getInstance call builds the helper and checks whether the database file
 * opens; if it does not, it creates the file and four tables and seeds starter bookmarks and word
 * cards, with FeatureFlags.enabled choosing the set. The load methods read rows newest first by
 * rowid and either append them to a list the caller owns or fill a Word in place. Word row ids
 * come from a counter kept in AppPreferences, so that stored value and the word_list table have to
 * advance together.
 */
package app.database;

import kotlin.text.StringsKt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Patterns;

import com.first.finalwithads.R;

import app.bookmark.BookmarkData;
import app.history.HistoryData;
import app.settings.AppPreferences;
import app.settings2.FeatureFlags;
import app.settings2.UrlUtils;
import app.wordlist.Word;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Only createDatabaseIfMissing assigns this, to the connection that creates the file, and it
     * closes it at once; every other method goes through getReadableDatabase or
     * getWritableDatabase instead.
     */
    public SQLiteDatabase database;
    public Context context;
    public final AppPreferences preferences;

    private DatabaseHelper(Context context, int databaseVersion, String databaseName) {
        super(context, databaseName, null, databaseVersion);
        // The application context is kept because this helper lives as long as the static
        // instance, and a shorter-lived context held here would stay alive with it.
        this.context = context.getApplicationContext();
        this.preferences = AppPreferences.Companion.getInstance(context);
    }

    /**
     * Set once inside Companion.getInstance while holding the Companion's lock; nothing shown here
     * resets it.
     */
    public static DatabaseHelper instance = null;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the first call uses databaseVersion and databaseName; later calls return that first
         * helper whatever they pass. Creation and seeding run inside the lock, so a second caller
         * waits until the tables and starter rows exist.
         */
        public final DatabaseHelper getInstance(Context mcontext, int databaseVersion, String databaseName) {
            synchronized (this) {
                if (instance == null) {
                    DatabaseHelper databaseHelper = new DatabaseHelper(mcontext, databaseVersion, databaseName);
                    instance = databaseHelper;
                    databaseHelper.createDatabaseIfMissing();
                }

                DatabaseHelper currentInstance = instance;
                // The field is public and static, so this read is checked rather than assumed to
                // hold the object that was just built.
                if (currentInstance == null) {
                    throw new AssertionError("Instance cleared");
                }

                return currentInstance;
            }
        }
    }

    public static final Companion Companion = new Companion();

    public static DatabaseHelper getInstance(Context context, int databaseVersion, String databaseName) {
        return Companion.getInstance(context, databaseVersion, databaseName);
    }

    /**
     * No schema work happens in onCreate or onUpgrade; the tables are created in
     * createDatabaseIfMissing after the file is made.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Any SQLException from a read-write open counts as a missing database, and the probe
     * connection is closed right away so it does not linger beside the helper's own connection.
     */
    public final void createDatabaseIfMissing() {
        SQLiteDatabase checkDB = null;
        try {
            String DB_PATH = context.getDatabasePath(getDatabaseName()).getPath();
            checkDB = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e("DB_ERROR", "checkDatabase(): Could not open DB");
        }
        if (checkDB != null) {
            checkDB.close();
        }

        boolean dbExist = checkDB != null;
        if (!dbExist) {
            try {
                String DB_PATH = context.getDatabasePath(getDatabaseName()).getPath();
                database = SQLiteDatabase.openOrCreateDatabase(DB_PATH, null);
                // Only creates the file: the tables are made through the helper's own connection.
                database.close();

                // The helper's own connection is the one the other methods reuse, so the tables
                // are created through it.
                final SQLiteDatabase db = getWritableDatabase();

                // None of the tables declares a key; rows are told apart by SQLite's implicit
                // rowid, which the queries below select explicitly.
                db.execSQL("CREATE TABLE bookmark( url TEXT, title TEXT)");
                db.execSQL("CREATE TABLE download( url TEXT, title TEXT, time TEXT)");
                db.execSQL("CREATE TABLE history( url TEXT, title TEXT, time TEXT)");
                db.execSQL("CREATE TABLE word_list( word TEXT, mean TEXT)");

                // Seed rows go through addBookmark and addWord, so bookmarks are normalized and
                // trigger a favicon preload, and each word advances the stored row-id counter
                // (from the default, the first seed word gets 100001).
                if (FeatureFlags.enabled) {
                    addBookmark("https://www.google.com", "Google");
                    addBookmark("https://m.naver.com", "NAVER");
                    addBookmark("https://m.daum.net", "Daum");
                    addBookmark("about:blank", "\uc606\uc73c\ub85c \ubc00\uba74 \uc0ad\uc81c \ub429\ub2c8\ub2e4");

                    addWord("\ud3bc\uccd0\ubcf4\uc138\uc694! (3)",
                            "\uce74\ub4dc\ub294 \uc606\uc73c\ub85c \ubc00\uba74 \uc0ad\uc81c \ub429\ub2c8\ub2e4", null);
                    addWord("\ud3bc\uccd0\ubcf4\uc138\uc694! (2)",
                            "\uc6b0\uce21 \uc0c1\ub2e8\uc758 \uc704\uc544\ub798 \ud654\uc0b4\ud45c\ub97c \ub20c\ub7ec \ub2e8\uc5b4\ub97c \ub9e8 \uc704 \ub610\ub294 \ub9e8 \uc544\ub798\ub85c \ubcf4\ub0bc \uc218 \uc788\uc2b5\ub2c8\ub2e4",
                            null);
                    addWord("\ud3bc\uccd0\ubcf4\uc138\uc694! (1)",
                            "\uc5f0\ud544 \ubc84\ud2bc\uc744 \ub204\ub974\uba74 \ub2e8\uc5b4\uc640 \ub73b\uc744 \uc218\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4",
                            null);
                    addWord("\uce74\ub4dc \ud558\ub2e8\uc744 \ub20c\ub7ec\ubcf4\uc138\uc694",
                            "\uce74\ub4dc\ub97c \ud3bc\uce58\uace0 \ub2eb\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4", null);
                } else {
                    addBookmark("https://www.google.com", "Google");
                    addBookmark("https://www.bing.com/", "Bing");
                    addBookmark("https://duckduckgo.com/", "DuckDuckGo");
                    addBookmark("https://en.m.wikipedia.org/wiki/Main_Page", "Wikipedia");
                    addBookmark("about:blank", "Swipe to delete");

                    addWord("Expand! (3)", "You can swipe to delete cards", null);
                    addWord("Expand! (2)",
                            "You can send a card to the top or bottom by pressing the up and down arrow button", null);
                    addWord("Expand! (1)", "You can edit words and meanings by pressing the pencil button", null);
                    addWord("Press the bottom part", "You can expand and close the card", null);
                }
            } catch (Exception e) {
                // A failure partway through is only printed: tables and rows created before it
                // remain, and no retry follows.
                e.printStackTrace();
            }
        }
    }

    /**
     * Pages through history newest first. The query fetches the newest size + 20 rows and the
     * cursor starts at position size, skipping the rows already in the list; with 20 items in the
     * list it reads rows 20 to 39. If the table has no more rows than the list holds,
     * moveToPosition fails and nothing is added.
     */
    public final void loadHistory(ArrayList<Object> dataArrayList) {
        SQLiteDatabase db = getReadableDatabase();
        String selectStatement = "select *, rowid from history order by rowid desc limit " + (dataArrayList.size() + 20);
        Cursor cursor = db.rawQuery(selectStatement, null);

        if (cursor.moveToPosition(dataArrayList.size())) {
            // The cursor holds at most 20 rows past the start position, so moveToNext ends the
            // loop before the counter does.
            for (int i = 0; i <= 50; i++) {
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                long rowId = (long) cursor.getLong(cursor.getColumnIndex("rowid"));

                dataArrayList.add(new HistoryData(title, url, time, rowId));
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        cursor.close();
    }

    /**
     * Same paging as loadHistory, 20 rows at a time, over the download table; its rows are also
     * wrapped as HistoryData because both tables share the url, title, time layout.
     */
    public final void loadDownloads(ArrayList<Object> dataArrayList) {
        SQLiteDatabase db = getReadableDatabase();
        String selectStatement = "select *, rowid from download order by rowid desc limit " + (dataArrayList.size() + 20);
        Cursor cursor = db.rawQuery(selectStatement, null);
        if (cursor.moveToPosition(dataArrayList.size())) {
            for (int i = 0; i < 20; i++) {
                String title = cursor.getString(cursor.getColumnIndex("title"));

                String url = cursor.getString(cursor.getColumnIndex("url"));

                String time = cursor.getString(cursor.getColumnIndex("time"));

                long rowId = (long) cursor.getLong(cursor.getColumnIndex("rowid"));

                dataArrayList.add(new HistoryData(title, url, time, rowId));
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        cursor.close();
    }

    /**
     * Works on any table, since every table relies on the implicit rowid.
     */
    public final void deleteRow(String table, long rowToDelete) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(table, "rowid = " + rowToDelete, null);
    }

    /**
     * Appends only the single newest bookmark, leaving existing list entries untouched; an empty
     * table adds nothing.
     */
    public final void loadLatestBookmark(ArrayList<BookmarkData> bookmarkDataList) {
        SQLiteDatabase db = getReadableDatabase();
        String selectStatement = "select *, rowid from bookmark order by rowid desc limit 1";

        Cursor cursor = db.rawQuery(selectStatement, null);
        if (cursor.moveToNext()) {
            int nameIndex = cursor.getColumnIndexOrThrow("title");
            int urlIndex = cursor.getColumnIndexOrThrow("url");
            int id = cursor.getColumnIndexOrThrow("rowid");

            String title = cursor.getString(nameIndex);
            BookmarkData bookmarkData = new BookmarkData(title);

            String url = cursor.getString(urlIndex);
            bookmarkData.url = url;

            long rowId = (long) cursor.getLong(id);
            bookmarkData.rowId = rowId;
            bookmarkDataList.add(bookmarkData);
        }
        cursor.close();
    }

    /**
     * Fills the given Word with one random row. The orderBy text is placed into the ORDER BY
     * clause, so the query becomes ordered by random() and limited to one row. On an empty table,
     * the fields of word keep their previous values.
     */
    public final void loadRandomWord(Word word) {
        SQLiteDatabase db = getReadableDatabase();
        String table = "word_list";
        String[] columns = {"word", "mean", "rowid"};

        String random_limit_one = "random() limit 1";

        Cursor cursor = db.query(table, columns, null, null, null, null, random_limit_one);
        // Column indexes come from the query's column list, so they resolve even when the cursor
        // has no rows.
        int nameIndex = cursor.getColumnIndexOrThrow("word");
        int meanIndex = cursor.getColumnIndexOrThrow("mean");
        int rowIdIndex = cursor.getColumnIndexOrThrow("rowid");

        if (cursor.moveToNext()) {
            String wordCursor = cursor.getString(nameIndex);
            word.word = wordCursor;

            String mean = cursor.getString(meanIndex);
            word.mean = mean;

            long rowId = cursor.getLong(rowIdIndex);
            word.rowId = rowId;
        }
        cursor.close();
    }

    public final void addBookmark(String urlString, String title) {
        String url = urlString;

        url = url.trim();

        // Text that Patterns.WEB_URL accepts as an address takes the plain normalize; any other
        // text goes to the overload that also takes the context.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            url = UrlUtils.normalize(url);
        } else {
            url = UrlUtils.normalize(context, url);
        }

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues(2);

        values.put("url", url);
        values.put("title", title);
        // The row is inserted before the host is parsed, so an address that URI cannot parse,
        // such as one with a space, is still stored.
        db.insert("bookmark", null, values);

        String uri;
        try {
            uri = new URI(url).getHost();
        } catch (URISyntaxException e) {
            // Such an address has no host to preload a favicon from.
            return;
        }
        // Reduces the host through UrlUtils.extractDomain before it is used as the base of the
        // favicon address.
        uri = UrlUtils.extractDomain(uri);

        // Preload the site's favicon into the image cache
        RequestManager requestManager = Glide.with(context);
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
        requestBuilder = requestBuilder.load(uri + "/favicon.ico");
        // With disk caching set to ALL, later loads of the same favicon address can be served from
        // Glide's cache instead of the network.
        RequestBuilder<Drawable> preloadBuilder = requestBuilder.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
        preloadBuilder.preload();
    }

    /**
     * Single quotes in word and meaning are stored as backticks, so stored text contains no single
     * quote.
     */
    public final void addWord(String word, String mean, Word wordToSave) {
        String newWord = StringsKt.replace(word, "'", "`", false);
        String newMean = StringsKt.replace(mean, "'", "`", false);

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues(3);

        // Row ids continue from the last id stored in the preferences
        int defaultValue = 100000;
        // Example: with no stored counter, the default 100000 gives row id 100001, and that value
        // is saved for the next call, which then uses 100002.
        int currentRowId = preferences.prefs
                .getInt(preferences.getResourceString(R.string.preference_get_last_row_id), defaultValue) + 1;

        if (wordToSave != null) {
            // The caller's Word gets its id before the insert, so it can refer to the new row
            // without querying for it.
            wordToSave.rowId = (long) currentRowId;
        }
        values.put("word", newWord);
        values.put("mean", newMean);
        values.put("rowid", currentRowId);

        db.insert("word_list", null, values);
        // The counter is saved after the insert whatever insert returns, and apply writes it
        // asynchronously.
        preferences.prefs.edit()
                .putInt(preferences.getResourceString(R.string.preference_get_last_row_id), currentRowId).apply();
    }

    /** Adds a row with the current time to the history or download table. */
    public final void addRow(String table, String url, String title) {
        ContentValues values = new ContentValues(3);
        values.put("url", url);
        values.put("title", title);
        // The time is stored as the display text from getFormattedTime, not as a sortable value;
        // ordering elsewhere relies on rowid.
        values.put("time", getFormattedTime());
        getWritableDatabase().insert(table, null, values);
    }

    public final void deleteWord(long rowToDelete) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("word_list", "rowid = " + rowToDelete, null);
    }

    /**
     * Empties history or downloads by dropping and recreating the table; the column list here must
     * match the one in createDatabaseIfMissing, or later inserts and loads would not line up.
     */
    public final void resetTable(boolean isHistory) {
        String tableName = isHistory ? "history" : "download";

        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS '" + tableName + "'");
        db.execSQL("CREATE TABLE " + tableName + "( url TEXT, title TEXT, time TEXT)");
    }

    public final String getFormattedTime() {
        Calendar calendar = Calendar.getInstance();
        String year = calendar.get(Calendar.YEAR) + "년 ";
        // Calendar.MONTH counts from zero, so one is added to get the usual month number.
        String month = (calendar.get(Calendar.MONTH) + 1) + "월 ";
        String dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH) + "일\n";
        // HOUR_OF_DAY is the 24-hour field (0 to 23), so 14:05 and 02:05 stay apart.
        int hour24format = calendar.get(Calendar.HOUR_OF_DAY);
        StringBuilder builder = new StringBuilder();
        if (hour24format < 10) {
            builder.append('0');
        }
        String hour = builder.append(hour24format).append(':').toString();
        int minutes = calendar.get(Calendar.MINUTE);
        // Hour and minute are each padded to two digits, so 9 and 5 give "09:05"; month and day
        // are not padded, and a newline separates the date from the time.
        String minutesStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        return year + month + dayOfMonth + hour + minutesStr;
    }
}
