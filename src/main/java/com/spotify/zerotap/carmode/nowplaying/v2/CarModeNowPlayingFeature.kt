/*
 * Builds the car-mode now-playing screen once the fragment's view exists by tying an injected
 * Mobius loop controller to a view connectable. The connectable gets the activity's car-mode
 * pager, this fragment's toolbar and now-playing view, and a clock function. Models from the
 * controller pass through the mapper's function before they reach the connectable, and events from
 * the connectable go back into the loop.
 */
package com.spotify.zerotap.carmode.nowplaying.v2

import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat.requireViewById

import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.extras.Connectables
import com.spotify.zerotap.R
import com.spotify.zerotap.features.carmode.CarModeViewPager

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

import unnamed.BaseFragment
import unnamed.CarModeNowPlayingEvent
import unnamed.CarModeNowPlayingFragmentV2Binding
import unnamed.CarModeNowPlayingModel
import unnamed.CarModeNowPlayingViewConnectable
import unnamed.ControllerBinder
import unnamed.CarModeNowPlayingViewModelMapper

class CarModeNowPlayingFeature :
    BaseFragment(R.layout.car_mode_now_playing_fragment_v2) {

    @Inject
    lateinit var mobiusController: MobiusLoop.Controller<CarModeNowPlayingModel, CarModeNowPlayingEvent>

    @Inject
    lateinit var viewModelMapper: CarModeNowPlayingViewModelMapper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CarModeNowPlayingFragmentV2Binding.bind(view)
        // The pager is looked up in the activity's view tree, not in this fragment's layout;
        // requireViewById throws if the activity has no view with that id.
        val carModePager = requireViewById<CarModeViewPager>(requireActivity(), R.id.car_mode_pages)

        // LocalDateTime::now is passed as a function reference, so the connectable reads the
        // current time each time it calls it rather than a time fixed here.
        val carModeViewConnectable = CarModeNowPlayingViewConnectable(
            carModePager,
            binding.toolbar,
            binding.nowPlayingView,
            LocalDateTime::now
        )

        // Connectables.contramap runs the mapper's function on each model before handing it to the
        // connectable, so the connectable only ever sees mapped values.
        ControllerBinder.forFragment(this)
            .bind(
                mobiusController,
                Connectables.contramap(viewModelMapper.createMapper(), carModeViewConnectable)
            )
    }
}
