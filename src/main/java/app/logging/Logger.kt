package app.logging

/** A logger for one tag. */
class Logger(val tag: String)
