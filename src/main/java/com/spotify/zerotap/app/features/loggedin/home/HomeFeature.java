/*
 * Hosts the home screen as a fragment. It builds a HomeView, finds the child StationsListFragment
 * and, once the view exists, binds three event loops through RxBinder. The loops are the station
 * adapter source, the stations source feeding the top menu, and the action source feeding the
 * actions panel. Each consumer installs a view listener that turns clicks into events and removes
 * it on dispose. homeState is created in onCreate, and homeView and stationsListFragment are set
 * in onCreateView. The fragment lifecycle runs those steps before onViewCreated and onResume,
 * which read all three. The public fields are filled in from outside and must be set before
 * onCreateView dereferences them.
 */
package com.spotify.zerotap.app.features.loggedin.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.spotify.cosmos.connect.ConnectClient;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.stationslist.StationsListFragment;

import unnamed.ActionEvent;
import unnamed.ActionListenerRegistry;
import unnamed.AccountState;
import unnamed.ActionState;
import unnamed.AppConfiguration;
import unnamed.BaseFragment;
import unnamed.DimensionUtils;
import unnamed.EventCallback;
import unnamed.EventConsumer;
import unnamed.EventSourceFactory;
import unnamed.EventTransformer;
import unnamed.HomeProperties;
import unnamed.Injectable;
import unnamed.PlaybackController;
import unnamed.RequestBuilder;
import unnamed.RxBinder;
import unnamed.SessionManager;
import unnamed.SessionStateFactory;
import unnamed.StationAction;
import unnamed.StationCache;
import unnamed.StationController;
import unnamed.StationEvent;
import unnamed.StationLoader;
import unnamed.StationListenerRegistry;
import unnamed.StationMapper;
import unnamed.StationRepository;
import unnamed.StationRequestMapper;
import unnamed.StationViewState;
import unnamed.StationsChange;
import unnamed.StationsSource;
import unnamed.StationsState;
import unnamed.TopMenuContract;
import unnamed.ViewFactory;

@Injectable
public class HomeFeature extends BaseFragment {
    private HomeView homeView;
    /**
     * Holds the request key used by buildRequest and the title and subtitle pushed to the list on
     * every resume.
     */
    private AccountState homeState;
    private StationsListFragment stationsListFragment;
    public ViewFactory viewFactory;
    public StationsAdapter stationsAdapter;
    public StationRepository stationRepository;
    public AppConfiguration appConfiguration;
    public StationCache stationCache;
    public StationController stationController;
    public StationLoader stationLoader;
    public ConnectClient connectClient;
    public PlaybackController playbackController;
    public SessionManager sessionManager;
    public HomeProperties properties;

    public HomeFeature() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the state in onCreate guarantees it exists before onCreateView, onViewCreated
        // and onResume read it.
        this.homeState = SessionStateFactory.create(this.getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.homeView = new HomeView(inflater, this.viewFactory);
        // The child fragment is looked up by id in the inflated layout; bindStationsList
        // dereferences it immediately, so the layout must contain it.
        this.stationsListFragment = (StationsListFragment)this.getChildFragmentManager().findFragmentById(R.id.stations_list);
        this.bindStationsList();
        // checkNotNull throws right here if the view has no content view, rather than passing null
        // into DimensionUtils.
        DimensionUtils.apply(Preconditions.checkNotNull(this.homeView.getContentView()));
        this.bindTitle();
        this.bindHeaderImage();
        return this.homeView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first binding runs the adapter source through StationRequestMapper and the station
        // mapper. The second pairs the stations source with the top-menu consumer, and the third
        // pairs the action source with the actions consumer. Each consumer factory receives the
        // callback it uses to push view events back into its source.
        RxBinder.of(this).bind(this.stationsAdapter.createSource(this.buildRequest()),
                EventTransformer.map(StationRequestMapper::map, this.createStationMapper())).bind(this.createStationsSource(this.stationRepository, this.appConfiguration, this.stationCache), callback -> {
            return this.createMenuConsumer(callback);
        }).bind(this.createActionSource(), callback -> {
            return this.createActionConsumer(callback);
        });
    }

    private RequestBuilder buildRequest() {
        return RequestBuilder.builder().requestKey(this.homeState.getRequestKey()).build();
    }

    private void bindStationsList() {
        this.stationsListFragment.setOnStationsChangedListener(change -> {
            this.onStationsChanged(change);
        });
        // The actions panel gets its views from the list fragment on demand, and it is refreshed
        // whenever the list reports a change.
        this.homeView.getActions().setViewProvider(this.stationsListFragment::getStationView);
    }

    private void onStationsChanged(StationsChange change) {
        this.homeView.getActions().refresh();
    }

    /**
     * The string keys here must match the ones sent by createActionConsumer's listener, since
     * those events come back through the station controller into this method.
     */
    private boolean handleAction(String value) {
        // Strings are first mapped to a small code, and the second switch dispatches on that code;
        // a string with no case keeps -1 and reaches the default branch.
        byte action = -1;
        HomeFeature feature;
        switch(value) {
            case "scroll":
                action = 2;
                break;
            case "thumbs_up":
                action = 1;
                break;
            case "artist_station_details":
                action = 3;
                break;
            case "add_stations":
                action = 0;
        }

        switch(action) {
            case 0:
                feature = this;
                // The UI work is posted to the activity's UI thread because the caller's thread is
                // not assumed to be the main thread; the method returns true immediately, before
                // the UI update runs.
                this.requireActivity().runOnUiThread(() -> {
                    feature.onAddStations();
                });
                return true;
            case 1:
                feature = this;
                this.requireActivity().runOnUiThread(() -> {
                    feature.onThumbsUp();
                });
                return true;
            case 2:
                feature = this;
                this.requireActivity().runOnUiThread(() -> {
                    feature.onScroll();
                });
                return true;
            case 3:
                feature = this;
                this.requireActivity().runOnUiThread(() -> {
                    feature.onArtistStationDetails();
                });
                return true;
            default:
                // Any string outside the four known keys throws, so adding an action requires a
                // new case in both switches.
                throw new IllegalArgumentException("Unknown key: " + value);
        }
    }

    private void onAddStations() {
        this.homeView.getActions().showAddStations();
    }

    private void onThumbsUp() {
        this.homeView.getActions().showThumbsUp();
    }

    private void onScroll() {
        this.homeView.getActions().showScroll();
    }

    private void onArtistStationDetails() {
        this.homeView.getActions().showArtistStationDetails();
    }

    private void bindTitle() {
        this.homeView.setTitleEnabled(this.properties.titleEnabled());
    }

    private void bindHeaderImage() {
        this.homeView.setHeaderImage(this.properties.headerImage());
    }

    /**
     * Builds the stations source from the radio model source, connect client, repository,
     * configuration, cache, session manager and playback controller, starting from the default
     * state.
     */
    private EventSource.Binding<StationsState, StationEvent> createStationsSource(StationRepository stationRepository, AppConfiguration appConfiguration, StationCache stationCache) {
        return EventSourceFactory.create(
                StationsSource.create(ZeroTapService.createRadioModelSource(this.getContext()), this.connectClient, stationRepository, appConfiguration, stationCache, this.sessionManager, this.playbackController, this.getContext()),
                StationsSource.defaultState().toBuilder().build());
    }

    private EventSource.Binding<ActionState, ActionEvent> createActionSource() {
        // handleAction is passed to the controller as the callback that turns each action key into
        // a UI reaction.
        return EventSourceFactory.create(this.stationController.create(this.stationLoader, s -> {
            return this.handleAction(s);

        }), StationController.defaultState());
    }

    private EventConsumer<StationsState> createMenuConsumer(EventCallback<StationEvent> callback) {
        this.homeView.getTopMenu().setListener(new TopMenuContract.TopMenuListener() {
            @Override
            public void onMenuClicked() {
                // Each top-menu click becomes a StationEvent sent into the stations source, which
                // answers with new StationsState values delivered to accept below.
                callback.accept(StationEvent.menuClicked());
            }

            @Override
            public void onActionClicked() {
                callback.accept(StationEvent.actionClicked());
            }

            @Override
            public void onFirstClicked() {
                callback.accept(StationEvent.firstClicked());
            }

            @Override
            public void onSelectableClicked() {
                callback.accept(StationEvent.selectableClicked());
            }
        });
        return new EventConsumer<StationsState>() {
            @Override
            public void accept(StationsState stationsState) {
                this.handleState(stationsState);
            }

            public void handleState(StationsState stationsState) {
                HomeFeature.this.homeView.getTopMenu().setTitle(stationsState.stationName());
                HomeFeature.this.homeView.getTopMenu().setSelectableActivated(stationsState.isActivated());
                Optional<Integer> optional = stationsState.stationCount();
                // The count shows only when titles are enabled and a positive count is present;
                // for example, a count of 3 with titles enabled shows 3, while a count of 0, an
                // absent count or disabled titles hides it.
                if (HomeFeature.this.properties.titleEnabled() && optional.isPresent() && optional.get() > 0) {
                    HomeFeature.this.homeView.getTopMenu().setCount(optional.get());
                } else {
                    HomeFeature.this.homeView.getTopMenu().hideCount();
                }

            }

            @Override
            public void dispose() {
                // Clearing the listener on dispose stops clicks from reaching a callback whose
                // binding is gone.
                HomeFeature.this.homeView.getTopMenu().setListener(null);
            }
        };
    }

    private EventConsumer<ActionState> createActionConsumer(EventCallback<ActionEvent> callback) {
        this.homeView.getActions().setListener(new ActionListenerRegistry.ActionListener() {
            @Override
            public void onAddStations() {
                // These keys are the same strings that handleAction switches on.
                callback.accept(ActionEvent.create("add_stations"));
            }

            @Override
            public void onThumbsUp() {
                callback.accept(ActionEvent.create("thumbs_up"));
            }

            @Override
            public void onScroll() {
                callback.accept(ActionEvent.create("scroll"));
            }

            @Override
            public void onArtistStationDetails() {
                callback.accept(ActionEvent.create("artist_station_details"));
            }
        });
        return new EventConsumer<ActionState>() {
            @Override
            public void accept(ActionState actionState) {
                this.onActionState(actionState);
            }

            // Action state is received but produces no change on the view.
            public void onActionState(ActionState actionState) {
            }

            @Override
            public void dispose() {
                HomeFeature.this.homeView.getActions().setListener(null);
            }
        };
    }

    private StationMapper<StationViewState, StationAction> createStationMapper() {
        // The mapper defers consumer creation until a callback is supplied, so the station
        // listener is installed only when the binding starts.
        return callback -> {
            return this.createStationConsumer(callback);
        };
    }

    private EventConsumer createStationConsumer(EventCallback callback) {
        this.homeView.setStationListener(new StationListenerRegistry.StationListener() {
            @Override
            public void onPrimary() {
                callback.accept(StationAction.primary());
            }

            @Override
            public void onSecondary() {
                callback.accept(StationAction.secondary());
            }
        });
        return new EventConsumer<StationViewState>() {
            @Override
            public void accept(StationViewState stationViewState) {
                this.onStationViewState(stationViewState);
            }

            void onStationViewState(StationViewState stationViewState) {
                HomeFeature.this.homeView.render(stationViewState);
            }

            @Override
            public void dispose() {
                HomeFeature.this.homeView.setStationListener(null);
                // Besides dropping the listener, dispose resets the view so no stale station state
                // remains shown.
                HomeFeature.this.homeView.reset();
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is pushed on every resume, so the list shows the title and subtitle as
        // homeState reports them at that moment.
        this.updateHeader();
    }

    private void updateHeader() {
        this.stationsListFragment.setTitle(this.homeState.getTitle());
        this.stationsListFragment.setSubtitle(this.homeState.getSubtitle());
    }

    public static Fragment newInstance() {
        return new HomeFeature();
    }
}
