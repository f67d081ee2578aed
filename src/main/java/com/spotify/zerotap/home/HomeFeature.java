/*
 * Home screen fragment that builds a HomePresenter for its view and wires it to three loops
 * through a ConnectBinder. The first is a hubs loop that feeds presenter models. The second is a
 * connect loop that shows remote-device state in the connect view and turns its clicks into
 * HomeAction events. The third is an interaction loop that turns station controls into
 * StationAction events. Dependencies are injected into public fields before use, and the presenter
 * exists only between onCreateView and onDestroyView. onStart applies user settings to the
 * stations list and shows a one-time startup message from the arguments.
 */
package com.spotify.zerotap.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.common.base.Optional;
import com.spotify.cosmos.connect.ConnectClient;
import com.spotify.mobius.MobiusLoop;
import com.spotify.zerotap.app.stationslist.StationsListFragment;
import com.spotify.zerotap.radio.model.RadioModel;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import unnamed.BackPressCallbackBase;
import unnamed.BaseFragment;
import unnamed.BundleUtils;
import unnamed.ChromeEvent;
import unnamed.Connectable;
import unnamed.Connectables;
import unnamed.Connection;
import unnamed.ConnectBinder;
import unnamed.ConnectConfig;
import unnamed.ConnectState;
import unnamed.ConnectViewActions;
import unnamed.ConnectionPolicy;
import unnamed.EventConsumer;
import unnamed.EventLogger;
import unnamed.EventMapper;
import unnamed.FragmentScope;
import unnamed.HomeAction;
import unnamed.HomeEvents;
import unnamed.HomeIds;
import unnamed.HomeLoop;
import unnamed.HubsConfig;
import unnamed.LayoutInsets;
import unnamed.LoopFactory;
import unnamed.MigrationLogger;
import unnamed.Navigation;
import unnamed.PageModel;
import unnamed.Preconditions;
import unnamed.PresenterCallbacks;
import unnamed.PresenterEvent;
import unnamed.RemoteModel;
import unnamed.SessionProvider;
import unnamed.Settings;
import unnamed.SettingsFactory;
import unnamed.StationAction;
import unnamed.StationEvent;
import unnamed.StationItem;
import unnamed.StationsDataSource;
import unnamed.StationsFlow;
import unnamed.StationsListener;
import unnamed.StationsStore;
import unnamed.HomePresenter;

@FragmentScope
public class HomeFeature extends BaseFragment {

  public StationsStore stationsStore;
  public MigrationLogger playerApi;
  public EventLogger eventLogger;
  public StationsFlow stationsFlow;
  public PageModel pageModel;
  public StationsDataSource stationsDataSource;
  public ConnectClient connectClient;
  public SessionProvider sessionProvider;
  public Observable<ChromeEvent> chromeEvents;
  public Observable<RadioModel> radioModels;
  public Navigation navigation;
  public HubsConfig hubsConfig;
  public ConnectionPolicy connectionPolicy;
  public RemoteModel remoteModel;

  public Settings settings;
  public StationsListFragment stationsList;
  public boolean hasLoaded;
  public boolean showHints;
  public HomePresenter presenter;

  private static final String KEY_HOME_FEATURE_STARTUP_MESSAGE = "KEY_HOME_FEATURE_STARTUP_MESSAGE";

  /**
   * Factory for creating a new instance of the Home screen.
   *
   * @param startupMessage A message, if any, that should be displayed at startup.
   */
  public static Fragment newInstance(String startupMessage) {
    Bundle args = new Bundle();
    // consumeStartupMessage removes this key after reading it, so the message is shown once per
    // fragment instance.
    args.putString(KEY_HOME_FEATURE_STARTUP_MESSAGE, startupMessage);

    HomeFeature fragment = new HomeFeature();
    fragment.setArguments(args);
    return fragment;
  }

  public static HomePresenter getPresenter(HomeFeature feature) {
    return feature.presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read here so applySettings and buildConnectConfig can use it later, in onStart and
    // onViewCreated.
    settings = SettingsFactory.create(getContext());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A new presenter is made for each view and set to null in onDestroyView, so code that touches
    // the presenter only works while the view exists.
    presenter = new HomePresenter(inflater, pageModel, getChildFragmentManager(), hasLoaded, showHints);
    presenter.setShowHints(showHints);
    // Looked up after the presenter is created with the child fragment manager, since the list is
    // a child fragment of this one.
    stationsList = (StationsListFragment) getChildFragmentManager().findFragmentById(HomeIds.stationsList);
    bindStationsList();
    ConstraintLayout layout = presenter.getLayout();
    Preconditions.checkNotNull(layout);
    LayoutInsets.apply(layout);
    return presenter.getView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter = null;
  }

  @Override
  public void onStart() {
    super.onStart();
    applySettings();
    consumeStartupMessage();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ConnectBinder binder = ConnectBinder.bind(this);
    // Hubs loop: events pass through EventMapper::map before the presenter binding receives them.
    binder.connect(hubsConfig.createLoop(buildConnectConfig()), Connectables.create(EventMapper::map, createEventHandler()));
    // The loops are bound here rather than earlier because their connectors need the presenter and
    // stations list built in onCreateView.
    binder.connect(createConnectLoop(remoteModel, navigation, stationsDataSource), this::createDeviceConnector);
    binder.connect(createInteractionLoop(), this::createInteractionConnector);
    // On the home page a back press refreshes it, and elsewhere it navigates back. Tied to the
    // view lifecycle owner, so the callback goes away with the view.
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallbackBase(true) {
      @Override
      public void handleOnBackPressed() {
        if (getPresenter(HomeFeature.this).isOnHome()) {
          getPresenter(HomeFeature.this).refresh();
        } else {
          navigation.goBack();
        }
      }
    });
  }

  private void refreshPresenter() {
    presenter.refresh();
  }

  private Connection createPresenterBinding(EventConsumer consumer) {
    // Turns the presenter's show and hide callbacks into HomeEvents for the loop; dispose clears
    // these callbacks and unbinds the presenter.
    presenter.setCallbacks(new PresenterCallbacks() {
      @Override
      public void onShown() {
        consumer.accept(HomeEvents.shown());
      }

      @Override
      public void onHidden() {
        consumer.accept(HomeEvents.hidden());
      }
    });
    return new Connection<PresenterEvent>() {
      @Override
      public void accept(PresenterEvent event) {
        // Reads the presenter through getPresenter at call time, so the current view's presenter
        // receives each model.
        getPresenter(HomeFeature.this).setModel(event);
      }

      @Override
      public void dispose() {
        getPresenter(HomeFeature.this).setCallbacks(null);
        getPresenter(HomeFeature.this).unbind();
      }
    };
  }

  public final Action createRefreshAction() {
    return this::refreshPresenter;
  }

  private void runPresenterAction() {
    presenter.close();
  }

  public final Action createCloseAction() {
    return this::runPresenterAction;
  }

  private void onStationClicked(StationItem stationId) {
    presenter.getStations().notifyClicked();
  }

  /**
   * Answers the interaction loop's feature checks by asking the current presenter's stations view.
   * The keys match the strings sent by the listener in createInteractionConnector, and any other
   * key throws.
   */
  public final boolean isFeatureEnabled(String key) {
    switch (key) {
      case "thumbs_up":
        return presenter.getStations().isThumbsUpEnabled();
      case "artist_station_details":
        return presenter.getStations().isArtistDetailsEnabled();
      case "scroll":
        return presenter.getStations().isScrollEnabled();
      case "add_stations":
        return presenter.getStations().isAddStationsEnabled();
      case "up_next":
        return presenter.getStations().isUpNextEnabled();
      default:
        throw new IllegalArgumentException("Unknown key: " + key);
    }
  }

  public final void bindStationsList() {
    stationsList.setListener(this::onStationClicked);
    presenter.getStations().setActiveStationClickListener(stationsList::notifyActiveStationClicked);
  }

  public final void consumeStartupMessage() {
    // The message is read on every start, but the key is removed right after, so later starts find
    // null and show nothing.
    String startupMessage = BundleUtils.getString(getArguments(), KEY_HOME_FEATURE_STARTUP_MESSAGE);
    if (startupMessage != null) {
      presenter.showStartupMessage(startupMessage);
    }
    getArguments().remove(KEY_HOME_FEATURE_STARTUP_MESSAGE);
  }

  public final void applySettings() {
    stationsList.setHapticFeedbackEnabled(settings.isHapticFeedbackEnabled());
    stationsList.setStationsWrapEnabled(settings.isStationsWrapEnabled());
  }

  public final ConnectConfig buildConnectConfig() {
    // Connect is enabled from user settings, and the session is taken from the provider when the
    // loop is built.
    return ConnectConfig.builder().setEnabled(settings.isConnectEnabled()).setSession(sessionProvider.getSession()).build();
  }

  public final MobiusLoop.Controller<ConnectState, HomeAction> createConnectLoop(RemoteModel remoteModel, Navigation navigation, StationsDataSource stationsDataSource) {
    // The close and refresh actions let the loop act on the presenter without holding it; both
    // read the presenter field when run.
    return LoopFactory.create(HomeLoop.create(chromeEvents, radioModels, connectClient, remoteModel, navigation, stationsDataSource, playerApi, connectionPolicy, eventLogger, createCloseAction(), createRefreshAction()), HomeLoop.builder().withDefaults().build());
  }

  public final Connectable<PresenterEvent, HomeEvents> createEventHandler() {
    return this::createPresenterBinding;
  }

  /**
   * Binds the connect view to the connect loop.
   */
  public final Connection<ConnectState> createDeviceConnector(EventConsumer<HomeAction> consumer) {
    presenter.getConnectView().setListener(
      new ConnectViewActions.Listener() {
        @Override
        public void onDeviceClicked() {
          consumer.accept(HomeAction.deviceClick());
        }

        @Override
        public void onCarClicked() {
          consumer.accept(HomeAction.carClick());
        }

        @Override
        public void onVolumeClicked() {
          consumer.accept(HomeAction.volumeClick());
        }

        @Override
        public void onTransferClicked() {
          consumer.accept(HomeAction.transferClick());
        }

        @Override
        public void onDismissClicked() {
          consumer.accept(HomeAction.dismissClick());
        }
      });
    return new Connection<ConnectState>() {
      @Override
      public void accept(ConnectState value) {
        // The notification flag follows presence alone, while the badge needs a count above zero;
        // a present count of 0 sets notifications but clears the badge.
        getPresenter(HomeFeature.this).setHasNotifications(value.getUnreadCount().isPresent());
        getPresenter(HomeFeature.this).getConnectView().setRemoteDeviceName(value.getRemoteDeviceName());
        getPresenter(HomeFeature.this).getConnectView().setConnectOrCarButton(value.getConnectOrCarButton());
        final Optional<Integer> unreadCount = value.getUnreadCount();
        if (unreadCount.isPresent() && unreadCount.get() > 0) {
          getPresenter(HomeFeature.this).getConnectView().setUnreadInboxCount(unreadCount.get());
        } else {
          getPresenter(HomeFeature.this).getConnectView().clearUnreadInboxCount();
        }
      }

      @Override
      public void dispose() {
        // Detaches the click listener, so clicks after disposal no longer reach the consumer.
        getPresenter(HomeFeature.this).getConnectView().setListener(null);
      }
    };
  }

  public final MobiusLoop.Controller<StationEvent, StationAction> createInteractionLoop() {
    // The event source checks each action through isFeatureEnabled, which needs a live presenter.
    return LoopFactory.create(stationsStore.createEventSource(stationsFlow, this::isFeatureEnabled), StationsStore.createUpdate());
  }

  /**
   * Binds the stations controls to the interaction loop.
   */
  public final Connection<StationEvent> createInteractionConnector(EventConsumer<StationAction> consumer) {
    presenter.getStations().setListener(
      new StationsListener.Listener() {
        @Override
        public void onThumbsUp() {
          // Each control sends a key string that isFeatureEnabled recognises.
          consumer.accept(StationAction.of("thumbs_up"));
        }

        @Override
        public void onArtistDetails() {
          consumer.accept(StationAction.of("artist_station_details"));
        }

        @Override
        public void onScroll() {
          consumer.accept(StationAction.of("scroll"));
        }

        @Override
        public void onAddStations() {
          consumer.accept(StationAction.of("add_stations"));
        }

        @Override
        public void onUpNext() {
          consumer.accept(StationAction.of("up_next"));
        }
      });
    return new Connection<StationEvent>() {

      @Override
      public void accept(StationEvent value) {
      }

      @Override
      public void dispose() {
        getPresenter(HomeFeature.this).getStations().setListener(null);
      }
    };
  }
}
