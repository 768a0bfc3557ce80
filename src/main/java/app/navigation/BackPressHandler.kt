package app.navigation

/** A screen that handles Back itself: true when it consumed the press. */
interface BackPressHandler : app.ui.BackPressHandler
