/*
 * Turns a stream of current page indexes into Selected or Unselected commands for one page.
 */
package com.spotify.zerotap.showcase.view

import io.reactivex.Observable
import unnamed.PageCommand

class PageCommands(private val pageNumber: Int,
                   val currentPageObservable: Observable<Int>) {


    private fun mapCurrentPageToPageCommand(currentPage: Int): PageCommand {
        // For pageNumber 2, a current page of 2 gives Selected and 0 gives Unselected.
        return if (pageNumber == currentPage) {
            PageCommand.Selected
        } else {
            PageCommand.Unselected
        }
    }

    val commands: Observable<PageCommand>
        get() = currentPageObservable
            .map(this::mapCurrentPageToPageCommand)
}
