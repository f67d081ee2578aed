/*
 * Action that stops the preview player each time it runs, in response to StopPreview effects.
 */
package com.spotify.zerotap.inbox.logic

import io.reactivex.Scheduler
import io.reactivex.functions.Action
import unnamed.PreviewPlayer

internal class StopPreviewAction(
    scheduler: Scheduler?,
    val previewPlayer: PreviewPlayer
) : Action {
    override fun run() {
        previewPlayer.stop()
    }
}
