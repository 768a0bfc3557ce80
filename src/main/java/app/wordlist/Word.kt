/*
 * Holds a word entry in public mutable fields; mean starts null and rowId 0 until a caller sets
 * them.
 */
package app.wordlist

/** A word-list entry: the word, its meaning and the row it is stored under. */
class Word(@JvmField var word: String) {
    @JvmField var mean: String? = null
    @JvmField var rowId: Long = 0
}
