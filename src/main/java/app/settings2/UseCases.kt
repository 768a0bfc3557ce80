/*
 * Builds each use-case object from the session manager on first read and returns that same
 * instance on every later read.
 */
package app.settings2

import f.a.a.e.c
import f.a.a.g.a.TabsUseCases
import f.a.b.b.e0

/** The session and tab use cases of the session manager, each made on first use. */
class UseCases(private val sessionManager: e0) {
    val sessionUseCases by lazy { c(sessionManager) }
    val tabsUseCases by lazy { TabsUseCases(sessionManager) }
}
