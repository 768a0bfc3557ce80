package app.settings2

import android.content.Context
import android.view.View
import app.database.DictionaryDatabase
import app.settings.AppPreferences
import com.first.finalwithads.R
import com.first.finalwithads.fragment.BrowserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoRuntimeSettings
import org.mozilla.geckoview.WebExtension

object TranslationManager {

    // 1. The Singleton GeckoRuntime
    private var runtime: GeckoRuntime? = null
    // 2. Translate extension and its port
    private var extension: WebExtension? = null
    private var port: WebExtension.Port? = null

    // Scan state
    var segmentCount: Int = 0
    var offset: Int = 0
    var endReached: Boolean = false
    var inTag: Boolean = false
    var inLink: Boolean = false
    var inScript: Boolean = false
    var inStyle: Boolean = false
    var currentText: String = ""
    // Words whose count is a multiple of batchSize are translated; a negative value translates the others
    var batchSize: Int = 5
    var dictionaryDatabase: DictionaryDatabase? = null

    var originalText: JSONObject = JSONObject()
    var responseJson: JSONObject = JSONObject()
    var extraJson: JSONObject = JSONObject()

    var browserFragment: BrowserFragment? = null

    // Set to stop a running scan when a newer message arrives
    var translating: Boolean = false
    var translationJob: Job? = null
    private val jobLock = Mutex()

    // 3.App preferances
    lateinit var settings: AppPreferences

    var translationEnabled:Boolean = true
    var useThreeByteScan:Boolean = true  // true: three-byte UTF-8 letters, false: ASCII letters

    /**
     * The lock keeps two threads from each creating a runtime and registering the extension twice.
     */
    @Synchronized
    fun getRuntime(context: Context): GeckoRuntime {
        if (runtime == null) {
            val runtimeSettings = GeckoRuntimeSettings.Builder()
                .aboutConfigEnabled(true)
                .build()
            runtime = GeckoRuntime.create(context, runtimeSettings)
            // Register translate extension
            registerTranslateExtension()
        }
        return runtime!!
    }

    /**
     * Needs runtime to be set already, because the extension is created with its
     * webExtensionController.
     */
    private fun registerTranslateExtension()
    {
        // Note: extention manifest.json location : assets/translate/manifest.json
        extension = WebExtension("resource://android/assets/translate/",
            "translate@mybrowser.com",
            1L,
            runtime!!.webExtensionController)
        // Connections from GeckoView to translate extension content scripts
        // ==================================================================
        extension!!.setMessageDelegate(object : WebExtension.MessageDelegate {
            override fun onConnect(portArg: WebExtension.Port) {
                port = portArg
                port!!.setDelegate(object : WebExtension.PortDelegate {
                    override fun onDisconnect(port: WebExtension.Port) {
                        // onConnect replaces the port on each connection. A disconnect from an
                        // older port must not clear a newer one.
                        if (port == this@TranslationManager.port) {
                            this@TranslationManager.port = null
                        }
                    }

                    override fun onPortMessage(
                        message: Any,
                        port: WebExtension.Port
                    ) {
                        // The fragment must be set before any message arrives. The cursor stays
                        // hidden until a result is published.
                        val fragment = browserFragment!!
                        // 1. Hide cursor
                        fragment.myCursor!!.visibility = View.GONE
                        CoroutineScope(Dispatchers.Default).launch {
                            // 2. Stop the previous scan and wait for it to finish. The lock lets
                            //    one message at a time join the job and start the next, so no two
                            //    scans run at once.
                            translating = true
                            jobLock.lock()
                            translationJob?.join()
                            translationJob = CoroutineScope(Dispatchers.Default).launch {
                                // Cleared only after the old job has ended. If another message
                                // sets it again during this scan, the loop stops early and the
                                // result is not published.
                                translating = false
                                // The message must be a JSONObject with "a0" (the text), "url" and
                                // "tabidVal". Offsets below index into the UTF-8 bytes of "a0",
                                // not its characters.
                                originalText = message as JSONObject
                                val tmpByteArray = message.getString("a0").toByteArray(Charsets.UTF_8)
                                var translatedText = ""
                                currentText = ""
                                // The start value comes from the count the previous scan left: -1
                                // becomes 0, 0 becomes 1, and any other value restarts at -1. With
                                // batchSize 5, a start of 0 numbers the words 1, 2, 3… and looks
                                // up the 5th, 10th…; a start of -1 looks up the 1st, 6th…; a start
                                // of 1 looks up the 4th, 9th…
                                segmentCount = when (segmentCount) {
                                    -1 -> 0
                                    0 -> 1
                                    else -> -1
                                }
                                offset = 0
                                endReached = false
                                // 3. Scan the text word by word and translate the selected words.
                                //    The result is kept only if the end of the text was reached.
                                try {
                                    var text = ""
                                    do {
                                        // In three-byte mode ASCII letters are never words, so
                                        // they are copied through unchanged and never counted.
                                        val textIsLetters = if (useThreeByteScan) {
                                            readUtf8Chunk(tmpByteArray)
                                        } else {
                                            readAsciiChunk(tmpByteArray)
                                        }

                                        if (textIsLetters) {
                                            if (batchSize > 0) {
                                                if (segmentCount % batchSize == 0) {
                                                    currentText = dictionaryDatabase!!.lookupMeaning(currentText)
                                                }
                                            } else {
                                                // Kotlin's % takes the sign of the dividend, so with
                                                // batchSize -5 the counts 1..4 give a non-zero
                                                // remainder and are looked up, while 0, 5, 10… are
                                                // kept. A batchSize of 0 lands here and throws
                                                // ArithmeticException, so the page's text is kept.
                                                if (segmentCount % batchSize != 0) {
                                                    currentText = dictionaryDatabase!!.lookupMeaning(currentText)
                                                }
                                            }
                                            text += currentText
                                        } else {
                                            text += currentText // Segments between words punctuation and any symbols or letters

                                            // The loop ends here only when a non-word segment
                                            // reaches the end of the text. Every segment, looked
                                            // up or not, is appended in order, so the output keeps
                                            // the text between words.
                                            if (endReached) {
                                                translatedText = text
                                                break
                                            }
                                        }
                                    } while (!translating)
                                }
                                catch (e: Exception) {
                                    e.printStackTrace()
                                    // An exception in the loop discards the partial text, and the
                                    // page's own text is sent and stored, so the page stays as it
                                    // was.
                                    translatedText = message.getString("a0")
                                }

                                // Restore regullar vars states
                                inTag = false
                                // The tag flags live in this object, so they are reset here so the
                                // next text does not start inside a tag.
                                inLink = false
                                inScript = false
                                inStyle = false

                                // 4. If current url is still the url that was sent for translation and
                                // no newer scan was started, then :
                                // a. Send translation to client-side (GeckoView) for replacing origininal text with it .
                                // b. Show Cursor
                                // c. Store original text, translated text and TabId in preferences.
                                if (message.getString("url") == fragment.session.url) {

                                    // When the loop stopped because of a newer message,
                                    // translatedText is still empty, and this check keeps it from
                                    // being sent or stored.
                                    if (!translating) {

                                        responseJson = JSONObject()
                                        val tabId = message.getInt("tabidVal")
                                        responseJson.put("tabidVal", tabId)
                                        responseJson.put("a0", translatedText)
                                        if (translationEnabled) {
                                            // With translation turned off, the scan and the stored
                                            // result still happen, but nothing is sent back, and
                                            // the cursor is shown dimmed.
                                            this@TranslationManager.port!!.postMessage(responseJson)
                                        }
                                        // Show Cursor
                                        CoroutineScope(Dispatchers.Main).launch {
                                            browserFragment!!.myCursor!!.visibility = View.VISIBLE
                                            if (translationEnabled) {
                                                browserFragment!!.myCursor!!.alpha = 1f
                                            } else {
                                                browserFragment!!.myCursor!!.alpha = 0.3f
                                            }
                                        }
                                        // Update Preferences
                                        with(settings) {
                                            with(prefs) {
                                                // Keys end with the session pid, so each session
                                                // keeps its own original text, translation and tab
                                                // id.
                                                edit().putString(
                                                    getResourceString(R.string.original_text) + browserFragment!!.session.pid,
                                                    this@TranslationManager.originalText.getString("a0")
                                                ).apply()
                                                edit().putString(
                                                    getResourceString(R.string.translated_text) + browserFragment!!.session.pid,
                                                    translatedText
                                                ).apply()
                                                edit().putInt(
                                                    getResourceString(R.string.tabid) + browserFragment!!.session.pid,
                                                    tabId
                                                ).apply()
                                            }
                                        }
                                    }
                                }
                                // Clearing the job lets the next message skip the join.
                                translationJob = null
                            }
                            jobLock.unlock()
                        }
                    }
                })
            }
        }, "browser")

        // The message delegate is set before registration. "browser" is the native app name the
        // extension's scripts connect to.
        runtime!!.registerWebExtension(extension!!)
    }

    // Reads the next segment as ASCII; returns true if it is a word
    fun readAsciiChunk(t: ByteArray): Boolean {
        val start = offset
        try {
            // Example: for "ab cd" followed by more text, the first call returns true with
            // currentText "ab" and offset 2. The next call returns false with " " and offset 3.
            // Past the end of the text there is nothing left to read: the scan ends.
            if (offset >= t.size) {
                currentText = ""
                endReached = true
                return false
            }
            if (isAsciiLetter(t, offset)) {
                offset++
                if (offset + 1 < t.size) {
                    while (t[offset] != '<'.code.toByte() && isAsciiLetter(t, offset) && offset + 1 < t.size) {
                        offset++
                    }
                }
                // When the word runs to within one byte of the end, the slice takes the rest of
                // the array.
                currentText = if (offset + 1 < t.size) {
                    String(t.copyOfRange(start, offset), Charsets.UTF_8)
                } else {
                    offset = t.size
                    String(t.copyOfRange(start, t.size), Charsets.UTF_8)
                }
                segmentCount++
                return true
            }
            // Skip to the next letter
            do {
                // The skip always moves at least one byte, so a non-word segment is never empty.
                offset++
            } while (!isAsciiLetter(t, offset) && offset + 1 < t.size)
            // endReached is set only on a non-word segment. That is the only place the scan loop
            // ends normally.
            if (offset + 1 >= t.size) {
                // A letter here starts a last word, which the next call reads.
                endReached = !isAsciiLetter(t, offset)
                currentText = if (!endReached) {
                    String(t.copyOfRange(start, offset), Charsets.UTF_8)
                } else {
                    String(t.copyOfRange(start, t.size), Charsets.UTF_8)
                }
            } else {
                currentText = String(t.copyOfRange(start, offset), Charsets.UTF_8)
            }
            return false
        } catch (e: Exception) {
            // A read past the end of the text (a tag or a letter cut short) ends the scan with the rest of the text.
            currentText = String(t.copyOfRange(start, t.size), Charsets.UTF_8)
            endReached = true
            return false
        }
    }

    // Reads the next segment as three-byte UTF-8 characters; returns true if it is a word
    fun readUtf8Chunk(t: ByteArray): Boolean {
        val start = offset
        try {
            // Past the end of the text there is nothing left to read: the scan ends.
            if (offset >= t.size) {
                currentText = ""
                endReached = true
                return false
            }
            if (isUtf8Letter(t, offset)) {
                // Each letter takes exactly three bytes, so offset moves in steps of 3 inside a
                // word.
                offset += 3
                if (offset + 3 < t.size) {
                    while (t[offset] != '<'.code.toByte() && isUtf8Letter(t, offset) && offset + 3 < t.size) {
                        offset += 3
                    }
                }
                currentText = if (offset + 3 < t.size) {
                    String(t.copyOfRange(start, offset), Charsets.UTF_8)
                } else {
                    offset = t.size
                    String(t.copyOfRange(start, t.size), Charsets.UTF_8)
                }
                segmentCount++
                return true
            }
            // Skip to the next letter
            do {
                // Skipping moves one byte at a time, so a non-word segment may end at any byte
                // where a three-byte letter starts.
                offset++
            } while (!isUtf8Letter(t, offset) && offset + 3 < t.size)
            // The end is considered reached three bytes before the array end, and the rest of the
            // array is taken.
            if (offset + 3 >= t.size) {
                // A letter here starts a last word, which the next call reads.
                endReached = !isUtf8Letter(t, offset)
                currentText = if (!endReached) {
                    String(t.copyOfRange(start, offset), Charsets.UTF_8)
                } else {
                    String(t.copyOfRange(start, t.size), Charsets.UTF_8)
                }
            } else {
                currentText = String(t.copyOfRange(start, offset), Charsets.UTF_8)
            }
            return false
        } catch (e: Exception) {
            // A read past the end of the text (a tag or a letter cut short) ends the scan with the rest of the text.
            currentText = String(t.copyOfRange(start, t.size), Charsets.UTF_8)
            endReached = true
            return false
        }
    }

    // Tracks <a>, <script> and <style> tags and tells whether the byte at index is an ASCII letter of visible text
    private fun isAsciiLetter(bytes: ByteArray, index: Int): Boolean {
        // These checks look up to eight bytes ahead without a bounds check. An index past the end
        // throws, and the calling read function catches it and returns false.
        if (bytes[index] == '<'.code.toByte()) {
            inTag = true
            val newOffset: Int
            if (bytes[index + 1] == '/'.code.toByte()) {
                if (bytes[index + 2] == 'a'.code.toByte() && bytes[index + 3] == '>'.code.toByte()) {
                    inLink = false
                    inTag = false
                    // The tag skips move the shared offset rather than index, so they rely on
                    // index being equal to offset.
                    newOffset = offset + 3
                } else if (bytes[index + 2] == 's'.code.toByte()) {
                    if (bytes[index + 3] == 'c'.code.toByte() && bytes[index + 4] == 'r'.code.toByte()
                        && bytes[index + 5] == 'i'.code.toByte() && bytes[index + 6] == 'p'.code.toByte()
                        && bytes[index + 7] == 't'.code.toByte() && bytes[index + 8] == '>'.code.toByte()) {
                        inScript = false
                        inTag = false
                        newOffset = offset + 8
                    } else {
                        if (bytes[index + 3] != 't'.code.toByte() || bytes[index + 4] != 'y'.code.toByte()
                            || bytes[index + 5] != 'l'.code.toByte() || bytes[index + 6] != 'e'.code.toByte()
                            || bytes[index + 7] != '>'.code.toByte()) {
                            return false
                        }
                        inStyle = false
                        inTag = false
                        newOffset = offset + 7
                    }
                } else {
                    newOffset = offset + 2
                }
            } else if (bytes[index + 1] != 'a'.code.toByte() || bytes[index + 2] != ' '.code.toByte()) {
                if (bytes[index + 1] != 's'.code.toByte()) {
                    // A '<' that opens no tracked tag leaves inTag set until the next '>', so the
                    // text inside the tag is never a word.
                    offset++
                    return false
                }
                if (bytes[index + 2] == 'c'.code.toByte() && bytes[index + 3] == 'r'.code.toByte()
                    && bytes[index + 4] == 'i'.code.toByte() && bytes[index + 5] == 'p'.code.toByte()
                    && bytes[index + 6] == 't'.code.toByte()) {
                    inScript = true
                    newOffset = offset + 6
                } else {
                    if (bytes[index + 2] != 't'.code.toByte() || bytes[index + 3] != 'y'.code.toByte()
                        || bytes[index + 4] != 'l'.code.toByte() || bytes[index + 5] != 'e'.code.toByte()) {
                        return false
                    }
                    inStyle = true
                    newOffset = offset + 5
                }
            } else {
                inLink = true
                newOffset = offset + 2
            }
            // The offset lands inside the tag name, and the caller's skip loop moves on from
            // there.
            offset = newOffset
        } else if (bytes[index] == '>'.code.toByte()) {
            inTag = false
        } else if (!inTag && !inLink && !inScript && !inStyle) {
            if (bytes[index] in 65..90) { // 'A'..'Z'
                return true
            }
            if (bytes[index] in 97..122) { // 'a'..'z'
                return true
            }
        }
        return false
    }

    // Tracks <a>, <script> and <style> tags and tells whether the bytes at index are a three-byte UTF-8 letter of visible text
    private fun isUtf8Letter(bytes: ByteArray, index: Int): Boolean {
        if (bytes[index] == '<'.code.toByte()) {
            inTag = true
            val newOffset: Int
            if (bytes[index + 1] == '/'.code.toByte()) {
                if (bytes[index + 2] == 'a'.code.toByte() && bytes[index + 3] == '>'.code.toByte()) {
                    inLink = false
                    inTag = false
                    newOffset = offset + 3
                } else if (bytes[index + 2] == 's'.code.toByte()) {
                    if (bytes[index + 3] == 'c'.code.toByte() && bytes[index + 4] == 'r'.code.toByte()
                        && bytes[index + 5] == 'i'.code.toByte() && bytes[index + 6] == 'p'.code.toByte()
                        && bytes[index + 7] == 't'.code.toByte() && bytes[index + 8] == '>'.code.toByte()) {
                        inScript = false
                        inTag = false
                        newOffset = offset + 8
                    } else {
                        if (bytes[index + 3] != 't'.code.toByte() || bytes[index + 4] != 'y'.code.toByte()
                            || bytes[index + 5] != 'l'.code.toByte() || bytes[index + 6] != 'e'.code.toByte()
                            || bytes[index + 7] != '>'.code.toByte()) {
                            return false
                        }
                        inStyle = false
                        inTag = false
                        newOffset = offset + 7
                    }
                } else {
                    newOffset = offset + 2
                }
            } else if (bytes[index + 1] != 'a'.code.toByte() || bytes[index + 2] != ' '.code.toByte()) {
                if (bytes[index + 1] != 's'.code.toByte()) {
                    offset++
                    return false
                }
                if (bytes[index + 2] == 'c'.code.toByte() && bytes[index + 3] == 'r'.code.toByte()
                    && bytes[index + 4] == 'i'.code.toByte() && bytes[index + 5] == 'p'.code.toByte()
                    && bytes[index + 6] == 't'.code.toByte()) {
                    inScript = true
                    newOffset = offset + 6
                } else {
                    if (bytes[index + 2] != 't'.code.toByte() || bytes[index + 3] != 'y'.code.toByte()
                        || bytes[index + 4] != 'l'.code.toByte() || bytes[index + 5] != 'e'.code.toByte()) {
                        return false
                    }
                    inStyle = true
                    newOffset = offset + 5
                }
            } else {
                inLink = true
                newOffset = offset + 2
            }
            offset = newOffset
        } else if (bytes[index] == '>'.code.toByte()) {
            inTag = false
        } else if (!inTag && !inLink && !inScript && !inStyle && bytes[index] >= -22 && bytes[index] <= -19) {
            // Lead byte 0xEA..0xED followed by two continuation bytes
            if (bytes[index + 1] >= -128 && bytes[index + 1] <= -65) {
                // As signed bytes, 0xEA..0xED are -22..-19 and continuation bytes 0x80..0xBF are
                // -128..-65. For example, 0xEA - 256 = -22.
                if (bytes[index + 2] >= -128 && bytes[index + 2] <= -65) {
                    return true
                }
            }
        }
        return false
    }
}
