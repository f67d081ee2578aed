/*
 * Shows a station queue screen as a fragment, tinted with a color passed in its arguments, and
 * wires its views to a Mobius loop controller. Once the view exists, injected dependencies build
 * StationQueueViews, and ControllerBinder binds a controller whose models pass through
 * StationQueueLogic::map into view models before reaching the views. The view connection turns
 * user actions and back presses into StationQueueEvent values, renders each view model, and
 * unregisters its back-press callback on dispose. Create it through newInstance, because
 * onCreateView requires arguments.
 */
package com.spotify.zerotap.stationqueue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.spotify.mobius.Connectable
import com.spotify.mobius.Connection
import com.spotify.mobius.extras.Connectables
import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.functions.Function
import com.spotify.zerotap.R
import com.spotify.zerotap.stationqueue.logic.StationQueueControllerFactory
import com.spotify.zerotap.stationqueue.view.StationQueueViews
import com.squareup.picasso.Picasso
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ControllerBinder
import unnamed.InjectedFeature
import unnamed.StationQueueEvent
import unnamed.StationQueueLogic
import unnamed.StationQueueModel
import unnamed.StationQueueViewModel
import unnamed.ViewInjector
import unnamed.ViewUtils

@InjectedFeature
class StationQueueFeature : BaseFragment() {

    @Inject lateinit var stationQueueControllerFactory: StationQueueControllerFactory
    @Inject lateinit var picasso: Picasso

    companion object {
        private const val ARGUMENT_KEY_COLOR = "ARGUMENT_KEY_COLOR"

        /**
         * Stores the color under ARGUMENT_KEY_COLOR. onCreateView reads it back with
         * requireArguments, so a fragment built without this method throws there.
         */
        fun newInstance(color: Int): Fragment {
            return StationQueueFeature().apply {
                arguments = Bundle(1).apply {
                    putInt(ARGUMENT_KEY_COLOR, color)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val featureView = inflater.inflate(R.layout.fragment_station_queue, container, false)

        // If a bundle exists but lacks the key, getInt yields 0.
        val featureColor = requireArguments().getInt(ARGUMENT_KEY_COLOR)

        featureView.setBackgroundColor(featureColor)
        // The same color goes on both the root view and its station_queue_background child.
        ViewUtils.requireViewById<View>(featureView, R.id.station_queue_background)
            .setBackgroundColor(featureColor)

        return featureView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewInjector.inject(view)

        // Built only after ViewInjector.inject has run on the same view.
        val views = StationQueueViews(picasso, view)

        // bind views with loop

        ControllerBinder
            .from(this)
            .bind(
                stationQueueControllerFactory.createController(
                    views::showLikeActionSnackBar,
                    views::showUndoDislikeSnackbar,
                    views::showInfoSnackbar
                ),
                Connectables.contramap(ConsumerFunction(StationQueueLogic::map), connectViews(views))
            )
    }

    /**
     * Each connect call registers a new back-press handler and replaces the view actions. Events
     * flow from the views into the loop, and view models flow back through the returned
     * connection.
     */
    internal fun connectViews(views: StationQueueViews): Connectable<StationQueueViewModel, StationQueueEvent> {
        return object : Connectable<StationQueueViewModel, StationQueueEvent> {

            override fun connect(eventConsumer: Consumer<StationQueueEvent>): Connection<StationQueueViewModel> {
                val backPressHandler = BackPressHandler(
                    views,
                    eventConsumer
                )

                // In order: undo dislike (which also dismisses the snackbar), track selection,
                // track removal, info and position. Each lambda forwards one StationQueueEvent.
                views.setActions(
                    { eventConsumer.accept(StationQueueEvent.UndoDislike); views.dismissSnackbar() },
                    { eventConsumer.accept(StationQueueEvent.TrackSelection(it)) },
                    { eventConsumer.accept(StationQueueEvent.TrackRemoval(it)) },
                    { eventConsumer.accept(StationQueueEvent.Info) },
                    { eventConsumer.accept(StationQueueEvent.Position(it)) }
                )

                // The callback goes on the activity's dispatcher without a lifecycle owner, so it
                // stays active until ViewModelSubscription.dispose removes it.
                requireActivity().onBackPressedDispatcher.apply {
                    addCallback(backPressHandler)
                }

                return ViewModelSubscription(views, backPressHandler)
            }
        }
    }

    /**
     * Adapts a Kotlin function to the Mobius Function interface so Connectables.contramap can
     * convert each model before the view connection receives it.
     */
    private class ConsumerFunction(private val function: (StationQueueModel) -> StationQueueViewModel) :
        Function<StationQueueModel, StationQueueViewModel> {
        override fun apply(input: StationQueueModel): StationQueueViewModel {
            return function(input)
        }
    }

    private class ViewModelSubscription(
        private val views: StationQueueViews,
        private val backPressHandler: BackPressHandler
    ) : Connection<StationQueueViewModel> {

        override fun accept(viewModel: StationQueueViewModel) {
            views.render(viewModel)
        }

        /**
         * Only the back-press callback is released here. The actions set on the views stay in
         * place.
         */
        override fun dispose() {
            backPressHandler.remove()
        }
    }

    /**
     * Enabled from construction, so it consumes every back press while registered. It dismisses
     * the snackbar first and then sends UndoDislike, which is the reverse of the undo action's
     * order.
     */
    private class BackPressHandler(
        private val views: StationQueueViews,
        private val consumer: Consumer<StationQueueEvent>
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            views.dismissSnackbar()
            consumer.accept(StationQueueEvent.UndoDislike)
        }
    }
}
