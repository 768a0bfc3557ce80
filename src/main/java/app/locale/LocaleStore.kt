package app.locale

/** The store of its provider's locale tags. */
class LocaleStore(val provider: LocaleTags)
