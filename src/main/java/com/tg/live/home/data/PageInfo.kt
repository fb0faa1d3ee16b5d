/*
 * Tracks the current page of a paged list: nextPage advances the counter and returns the new
 * number, and reset returns it to 1.
 */
package com.tg.live.home.data

/**
 * Page counter of a paged anchor list; pages start at 1.
 */
class PageInfo {
    var page = FIRST_PAGE

    val isFirstPage: Boolean
        get() = page == FIRST_PAGE

    fun nextPage(): Int = ++page

    fun reset(): Int {
        page = FIRST_PAGE
        return page
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
