package app.locale

/** Keeps the locale tags of its provider. */
class LocaleStore(private val provider: LocaleTags) {
    val tags: Array<String>
        get() = provider.localeTags
}
