/*
 * Action that tells the inbox navigator to go back each time it runs; it stores only the
 * navigator.
 */
package com.spotify.zerotap.inbox.logic

import io.reactivex.Scheduler
import io.reactivex.functions.Action
import unnamed.InboxNavigator

internal class NavigateBackAction(
    scheduler: Scheduler?,
    val navigator: InboxNavigator
) : Action {
    override fun run() {
        navigator.navigateBack()
    }
}
