/*
 * Looks up words in a prebuilt SQLite dictionary that ships as an app asset, and returns either
 * plain text or clickable HTML. getInstance builds one shared helper. It first fixes the lookup
 * direction and table from FeatureFlags.enabled. Then checkDatabase2 tries to open the file at the
 * app's database path and, if that fails, copies the asset there; openDatabase opens it
 * afterwards. findWords and lookupMeaning query through the helper's readableDatabase. findWords
 * picks its table on each call, while lookupMeaning uses the direction stored in the companion
 * when the instance was first created.
 */
package app.database

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import android.util.Log
import app.settings2.FeatureFlags
import com.first.finalwithads.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

/**
 * The constructor is private, so instances come only from getInstance, which keeps one per
 * process.
 */
class DictionaryDatabase private constructor(private val context: Context, dbVersion: Int, dbName: String) :
    SQLiteOpenHelper(context, dbName, null, dbVersion) {
    private var database: SQLiteDatabase? = null


    /**
     * Both hooks do nothing, because the schema and rows come from the asset file that
     * checkDatabase2 copies into place.
     */
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * The database counts as present only if it opens read-write; any open failure leaves checkDB
     * null, and then the asset is copied over the path.
     */
    fun checkDatabase2() {
        var checkDB: SQLiteDatabase? = null
        try {
            val dbPath: File = context.getDatabasePath(databaseName)
            checkDB =
                SQLiteDatabase.openDatabase(dbPath.getPath(), null, SQLiteDatabase.OPEN_READWRITE)
        } catch (e: SQLException) {
            e.printStackTrace()
            Log.e("DB_ERROR", "checkDatabase(): Could not open DB")
        }
        // The probe handle is closed straight away; only its null state decides whether a copy
        // follows.
        checkDB?.close()
        if (checkDB == null) {
            try {
                copyDatabase2()
            } catch (e: Exception) {
                // This is an Error, not an Exception, so the catch in getInstance does not take it
                // and it reaches the caller.
                Log.e("DB_ERROR", "createDatabase(): Could not copy DB")
                throw Error("Could not copy DB'")
            }
        }
    }

    fun findWords(word: String, english: Boolean): String {
        if (word == "") return context.resources.getString(R.string.dictionary_no_result)
        // The bound value carries backticks wherever the input had apostrophes, so the query
        // matches that form, not the typed one.
        val word = word.replace("'", "`")

        val table: String
        val group: String
        val args: Array<String>
        // English input is a reverse lookup: it matches the lowercased word against lower(mean) in
        // translateK_E, so "Apple" matches a stored "APPLE", and the query returns the word
        // column.
        if (english) {
            val engWord = word.lowercase(Locale.ROOT)
            table = "translateK_E"
            group = "lower(mean) = ?"
            args = arrayOf(engWord)
        }
        else {
            table = "translateE_K"
            group = "mean = ?"
            args = arrayOf(word)
        }

        val db = readableDatabase
        val cursor = db.query(table, arrayOf("word"),
            group,args,null,null,null)

        // All matching rows are joined with ", ", so rows "a" and "b" give "a, b"; with no rows
        // the no-result string is returned instead.
        var meaning = ""
        if (cursor.moveToNext()) {
            var index = cursor.getColumnIndex("word")
            meaning = cursor.getString(index)
            while (cursor.moveToNext()) {
                meaning = "$meaning, ${cursor.getString(index)}"
            }
        }
        else meaning = context.resources.getString(R.string.dictionary_no_result)

        cursor.close()
        return meaning
    }

    @SuppressLint("Range")
    fun lookupMeaning(word: String): String {
        val db = readableDatabase
        var term = word

        var cursor: Cursor
        var remainder = ""
        var meaning: String

        if (koreanFirst) {
            // The "random()" order picks one meaning at random when a term has several rows.
            cursor = db.query(table, arrayOf("mean"), "word = ?", arrayOf(term), null, null, "random()")
            // Drop trailing characters one by one until a prefix of the word is found
            while (remainder != word) {
                if (cursor.moveToNext()) {
                    meaning = cursor.getString(cursor.getColumnIndex("mean"))
                    cursor.close()
                    val meaningText = TextUtils.htmlEncode(meaning)
                    // The meaning is escaped for a JavaScript template literal and then
                    // HTML-encoded, because it sits inside the onclick attribute; a click swaps
                    // the text between the meaning and the matched term.
                    val meaningJs = TextUtils.htmlEncode(escapeTemplateLiteral(meaning))
                    val termJs = TextUtils.htmlEncode(escapeTemplateLiteral(term))
                    return StringBuilder()
                        .append("<b onclick=\"if (this.innerText == `")
                        .append(meaningJs).append("`) {this.innerText = `").append(termJs).append("`;} else {this.innerText = `")
                        .append(meaningJs).append("`;}\">").append(meaningText).append("</b>")
                        .append(TextUtils.htmlEncode(remainder)).toString()
                }
                val tail = term.substring(term.length - 1)
                remainder = tail + remainder
                term = term.substring(0, term.length - 1)
                cursor.close()
                cursor = db.query(table, arrayOf("mean"), "word = ?",
                    arrayOf(term), null, null, "random()")
            }
            cursor.close()
        }
        else {
            // This direction lowercases the term and tries only the exact term, without dropping
            // characters; a miss returns the word as it was passed in.
            term = term.lowercase(Locale.ROOT)
            cursor = db.query(table, arrayOf("mean"), "word = ?",
                arrayOf(term), null, null, "random()")
            if (cursor.moveToNext()) {
                meaning = cursor.getString(cursor.getColumnIndex("mean"))
                cursor.close()
                val meaningText = TextUtils.htmlEncode(meaning)
                val meaningJs = TextUtils.htmlEncode(escapeTemplateLiteral(meaning))
                val termJs = TextUtils.htmlEncode(escapeTemplateLiteral(term))
                return StringBuilder()
                    .append("<b onclick=\"if (this.innerText == `")
                    .append(meaningJs).append("`) {this.innerText = `").append(termJs).append("`;} else {this.innerText = `")
                    .append(meaningJs).append("`;}\">").append(meaningText).append("</b>")
                    .toString()
            }
            cursor.close()
        }
        return word
    }

    /**
     * Backslashes are escaped first, so the backslashes added for backticks and dollar signs are
     * not doubled again.
     */
    private fun escapeTemplateLiteral(s: String): String =
        s.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$")

    private fun copyDatabase2() {
        try {
            val outputDB: File = context.getDatabasePath(databaseName)
            // The databases folder may not exist yet on a fresh install.
            outputDB.parentFile?.mkdirs()
            // Both streams are closed by use, even when a read or write throws.
            context.assets.open(databaseName, AssetManager.ACCESS_BUFFER).use { myInput ->
                FileOutputStream(outputDB.getPath()).use { myOutput: OutputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // read returns -1 at the end of the asset, which ends the copy in chunks of
                    // 1024 bytes.
                    while (myInput.read(buffer).also { length = it } > 0) {
                        myOutput.write(buffer, 0, length)
                    }
                    myOutput.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("DB_ERROR", "copyDatabase(): Could not copy DB")
            // checkDatabase2 turns the failure into its error.
            throw e
        }
    }

    fun openDatabase() {
        val dbPath: File = context.getDatabasePath(databaseName)
        // This opens a second handle, kept in database; findWords and lookupMeaning query through
        // readableDatabase instead.
        database = SQLiteDatabase.openDatabase(dbPath.getPath(), null, SQLiteDatabase.OPEN_READWRITE)
    }

    companion object {
        private var instance: DictionaryDatabase? = null
        /**
         * Both values are written only when the first instance is made, so a later change to
         * FeatureFlags.enabled does not affect lookupMeaning.
         */
        private var table: String = "translateK_E"
        private var koreanFirst: Boolean = true

        fun getInstance(context: Context, version: Int, name: String): DictionaryDatabase {
            // Locking on the companion makes concurrent first calls create and copy the database
            // only once.
            synchronized(this) {
                if (instance == null) {
                    DictionaryDatabase.koreanFirst = FeatureFlags.enabled
                    DictionaryDatabase.table = when (DictionaryDatabase.koreanFirst) {
                        true -> "translateK_E"
                        false -> "translateE_K"
                    }
                    instance = DictionaryDatabase(context, version, name)
                    // An Exception from checking or opening is only printed, and the instance
                    // stays assigned; later calls return it without checking again.
                    try {
                        instance!!.checkDatabase2()
                        instance!!.openDatabase()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return instance?:throw AssertionError("Instance cleared")
            }
        }
    }
}
