/*
 * Returns a new list of two engines on each call, each built from an identifier, a label and an
 * address containing {searchTerms}, the text EngineFilter requires.
 */
package app.search

import android.content.Context
import f.a.b.f.a

/** The engines the settings offer that are not bundled: NAVER and Daum. */
class SearchProvider : f.a.b.f.g.f_2 {
    override fun a(context: Context): List<a> = listOf(
        a("naver", "네이버", "https://m.search.naver.com/search.naver?query={searchTerms}"),
        a("daum", "다음", "https://m.search.daum.net/search?q={searchTerms}")
    )
}
