package app.locale

/** Base of a provider of one list-like value. */
abstract class ListProvider<T>
