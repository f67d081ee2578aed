/*
 * Hosts the now-playing bar as a Mobius fragment: once the view exists it builds a controller from
 * the event source, an effect handler tied to the view and an initial model, then binds that
 * controller to the view through the mapper. Every lateinit dependency must be assigned before
 * onViewCreated runs, otherwise reading it throws.
 */
package com.spotify.zerotap.nowplaying.v2

import android.os.Bundle
import android.view.View
import com.spotify.mobius.extras.Connectables
import com.spotify.zerotap.R
import com.spotify.zerotap.nowplaying.v2.view.NowPlayingBarView
import org.threeten.bp.LocalDateTime
import unnamed.InternetConnectivity
import unnamed.ControllerBinder
import unnamed.MobiusFragment
import unnamed.NowPlayingBarMapper
import unnamed.NowPlayingBarViewConnectable
import unnamed.NowPlayingControllerFactory
import unnamed.NowPlayingModel
import unnamed.SkipEducationStore

class NowPlayingBarFeature : MobiusFragment(R.layout.now_playing_bar) {
    lateinit var nowPlayingControllerFactory: NowPlayingControllerFactory
    lateinit var mapper: NowPlayingBarMapper
    lateinit var eventSource: NowPlayingEventSource
    lateinit var nowPlayingBarEffectPerformers: NowPlayingBarEffectHandler
    lateinit var nowPlayingBarSkipEducationStore: SkipEducationStore
    lateinit var currentTimeProvider: () -> LocalDateTime
    lateinit var internetConnectivityObservable: InternetConnectivity
    lateinit var username: String

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The layout's root view must be a NowPlayingBarView; any other type makes this cast
        // throw.
        val nowPlayingBarView = view as NowPlayingBarView
        // The effect handler reads the bar's background color through a function, falling back to
        // 0 while none is set.
        val controller = nowPlayingControllerFactory.create(
            eventSource.createEvents(),
            nowPlayingBarEffectPerformers.connect({ nowPlayingBarView.backgroundColor ?: 0 }, nowPlayingBarView),
            createModel(),
            "NowPlayingBar",
            "home"
        )
        // Models from the controller pass through the mapper's function before the view
        // connectable receives them.
        ControllerBinder.forFragment(this).bind(
            controller,
            Connectables.contramap(
                mapper.createEventHandler(),
                NowPlayingBarViewConnectable.createFor(nowPlayingBarView, currentTimeProvider)
            )
        )
    }

    fun createModel(): NowPlayingModel {
        val builder = NowPlayingModel.builder()
        // Both skip-education flags are shown only while this user has not seen the skip feedback.
        builder.setShowFirstSkipEducation(!nowPlayingBarSkipEducationStore.hasSeenSkipFeedback(username))
        builder.setShowSecondSkipEducation(!nowPlayingBarSkipEducationStore.hasSeenSkipFeedback(username))
        // Connectivity is read once, when the initial model is built.
        builder.setConnectivity(internetConnectivityObservable.isConnected())
        return builder.build()
    }
}
