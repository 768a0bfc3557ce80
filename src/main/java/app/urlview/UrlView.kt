package app.urlview

/** The URL field that autocomplete results go to. */
interface UrlView
