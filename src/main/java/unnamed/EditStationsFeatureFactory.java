/*
 * Assembles the edit-stations feature from an initial model, a connectivity event source, the
 * reducer and three action handlers. Events from connectivity changes, loaded sections and clicks
 * go through EditStationsReducer, which returns a new model plus actions. The actions come back
 * here: LoadSections starts a network and radio-model load that produces SectionsLoaded events,
 * SetStations goes to the player service, and ShowLockedError calls the UI callback on the main
 * thread. The fragment supplies the Context and the callback and drives the returned feature
 * through its presenter.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.spotify.zerotap.stations.proto.PlayContext;
import com.spotify.zerotap.stations.proto.StationsListResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Creates an instance of the edit stations feature.
 */
public class EditStationsFeatureFactory {

    /**
     * lockedErrorHandler is called on the Android main thread, so it may touch views. The returned
     * feature must still be started by its owner; nothing loads here.
     */
    public static Feature<EditStationsModel, EditStationsEvent, EditStationsAction> createFeature(
            Context context,
            Consumer<SectionItem> lockedErrorHandler) {

        // Only connected and error are set, because the model builder requires exactly those two.
        // Sections and playing station stay null until the first SectionsLoaded event.
        FeatureBuilder<EditStationsModel, EditStationsEvent, EditStationsAction> builder = FeatureBuilder.<EditStationsModel, EditStationsEvent, EditStationsAction>builder()
                // Set up initial model
                .initialModel(EditStationsModel.builder()
                        .setConnected(PlayerStateSource.isConnected(context))
                        .setError(false)
                        .build()
                )
                // Add event sources (may produce events)
                .eventSource(createInternetStateObservable(context))
                // On start: load stations if connected
                .init(EditStationsReducer::loadIfConnected)
                // Add reducer (pure function, turns events into model changes and actions)
                .update(EditStationsReducer::reduce)
                // Add action handler (any side effects that need to be done)
                .effectHandler(createActionHandler(context, lockedErrorHandler))
                .name("EditStationsFeature")
                .build();

        // The type arguments are ordered event, action, model here, unlike the builder's model,
        // event, action.
        return FeatureFactory.<EditStationsEvent, EditStationsAction, EditStationsModel>instance().create(builder);
    }

    /**
     * distinctUntilChanged drops repeated values, so a run of "connected" reports yields one
     * event. Otherwise each repeat would make the reducer issue another LoadSections.
     */
    private static EventSource<EditStationsEvent> createInternetStateObservable(Context context) {
        // Connectivity changes as events
        return EventSource.from(PlayerStateSource.observe(context)
                .distinctUntilChanged()
                .map(EditStationsEvent::internetStateChanged));
    }

    /**
     * Actions are routed by their class; each handler gets only the stream of its own action type.
     */
    private static ActionHandlers<EditStationsAction, EditStationsEvent> createActionHandler(
            Context context,
            Consumer<SectionItem> lockedErrorHandler) {
        // The locked-error handler is wrapped in a Completable, so it emits no events back into
        // the feature. If the callback throws, the error ends that stream.
        return ActionHandlersBuilder
                .<EditStationsAction, EditStationsEvent>create()
                // Show locked error, if it has been clicked
                .add(ShowLockedErrorAction.class, actions -> actions
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapCompletable(action -> Completable.fromAction(() -> lockedErrorHandler.accept(action.getSectionItem())))
                        .toObservable())
                // Change the station if any section item has been clicked
                .add(SetStationsAction.class, new SetStationsActionHandler(context))
                // Load station lists
                .add(LoadSectionsAction.class, createLoadSectionsHandler(context))
                .build();
    }

    /**
     * flatMap starts a new loader for each LoadSectionsAction and merges its events with those of
     * loaders already running. doOnError only logs; the error still travels downstream.
     */
    private static ObservableTransformer<LoadSectionsAction, EditStationsEvent> createLoadSectionsHandler(Context context) {
        return actions -> actions.flatMap((unused) -> createSectionsLoader(context).doOnError(error -> {
            Logger.error(error, "Error loading sections");
        }));
    }

    /**
     * A new API client is made on every load. The token lambda reads AccessTokenHolder each time
     * it is invoked rather than capturing a token now.
     */
    private static Observable<EditStationsEvent> createSectionsLoader(Context context) {
        // The lambda is evaluated at call time, so a token refreshed after creation is still
        // picked up.
        StationsApi api = StationsApiFactory.createStationsApi(context,
            () -> AccessTokenHolder.INSTANCE.getAccessToken().getAccessToken());

        // Make an event source based on combined playlists and radio model
        return Observable.combineLatest(
            ZeroTapService.createRadioModelSource(context),
            api.getStationsList(),
            (RadioModel radioModel, StationsListResponse sectionsResponse) -> {
                // Set of station names in the radio model
                List<RadioStation> radioStations = radioModel.getStations();
                // Names of stations already in the radio model; an item counts as selected if its
                // name is in this set. A null station list gives an empty set, so no item starts
                // selected. Example: the radio model holds "A" and "C", the response lists A, B,
                // C; A and C are marked selected.
                Set<String> knownStations = radioStations != null
                    ? new HashSet<>(Lists.transform(radioStations, item -> item == null ? null : item.getName()))
                    : ImmutableSet.of();

                // Convert the loaded stations response into UI sections
                List<Section> sections = Lists.transform(sectionsResponse.items, section -> Section.builder()
                        .setName(section.title)
                        .setItems(Lists.transform(section.item, item -> item == null ? null : toSectionItem(item, knownStations.contains(item.name))))
                        .build());

                // combineLatest first emits once both sources have produced a value, then again
                // whenever either changes. A later radio-model update therefore re-emits
                // SectionsLoaded with the latest stations response. Lists.transform returns lazy
                // views, so sections are rebuilt on every iteration; Section's value-based equals
                // keeps those copies equal.
                return EditStationsEvent.sectionsLoaded(sections, radioModel.getCurrentlyPlayingStation());
            }
        );
    }

    /**
     * Null proto fields get defaults before reaching the builder. Its string setters reject null,
     * and setNew and setLocked take primitives, so a null Boolean would fail on unboxing.
     */
    private static SectionItem toSectionItem(PlayContext playContext, boolean contained) {
        return SectionItem.builder()
                .setStation(RadioManagerFactory.toStation(playContext))
                .setDescription(MoreObjects.firstNonNull(playContext.description, ""))
                .setNew(MoreObjects.firstNonNull(playContext.new_, PlayContext.DEFAULT_NEW_))
                .setLocked(MoreObjects.firstNonNull(playContext.locked, PlayContext.DEFAULT_LOCKED))
                .setLockedDescription(MoreObjects.firstNonNull(playContext.lockedDescription, ""))
                .setSelected(contained)
                .build();
    }

}
