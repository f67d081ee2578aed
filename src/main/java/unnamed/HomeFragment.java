/*
 * Hosts the home screen, made of a station list and a now-playing section, each driven by its own
 * MviPresenter. onCreateView builds the layout and requires the parent fragment to be a
 * MainNavigator, and onCreate opens the settings store. onStart builds both presenters and routes
 * view clicks into them as events. Each presenter's mapped state goes into a PublishSubject;
 * onResume subscribes the views to those subjects and then starts the presenters, and onPause
 * undoes both. onStart reads host, homeView and sectionView, so it depends on onCreateView having
 * run first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.base.java.logging.Logger;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

/**
 * Fragment where user is presented with list of stations.
 */
public class HomeFragment extends Fragment
{
    /**
     * Carries each mapped HomeState from the home presenter to the home view. A PublishSubject
     * keeps no value, so states sent while nothing subscribes are dropped.
     */
    private final PublishSubject<HomeState> homeEvents = PublishSubject.create();

    /**
     * Plays the same role for the now-playing section's TrackState values.
     */
    private final PublishSubject<TrackState> sectionEvents = PublishSubject.create();

    /**
     * Rebuilt on every onStart, started in onResume and stopped in onPause.
     */
    MviPresenter<StationListModel, HomeState, RadioEvent, RadioAction> homePresenter;

    MviPresenter<TrackState, TrackState, NowPlayingEvent, NowPlayingAction> sectionPresenter;

    private HomeView homeView;

    /**
     * The section controller inside the same HomeLayout, taken from it in onCreateView.
     */
    private NowPlayingController sectionView;

    private MainNavigator host;

    private CompositeDisposable subscriptions;

    /**
     * Opened in onCreate and read by the home state mapper for the vibration flag.
     */
    private SettingsStore userStore;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        HomeLayout homeLayout = new HomeLayout(getContext());
        homeView = homeLayout;
        sectionView = homeLayout.getSectionView();

        Fragment parentFragment = getParentFragment();
        // A parent that is not a MainNavigator, including no parent at all, ends here with
        // IllegalStateException, because the navigation actions built in onStart need it.
        if (!(parentFragment instanceof MainNavigator)) {
            throw new IllegalStateException("Home feature should only be seen when logged in!");
        }
        host = (MainNavigator) parentFragment;
        Bindings.bind(homeLayout.getBindable());
        return homeLayout.getRootView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Backed by the preferences created under the name user for this fragment's context.
        userStore = new SharedPreferencesSettingsStore(
                new PreferencesFactory().create(getContext(), "user"));
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Context context = getContext();

        // Each action holds the host and calls one of its navigation methods when run.
        Action showStationsAction = ShowStationsAction.create(host);
        Action showLikesAction = ShowLikesAction.create(host);
        Action showSettingsAction = ShowSettingsAction.create(host);
        Feature<StationListModel, RadioEvent, RadioAction> radioFeature = StationsListFeatureFactory
                .createFeature(context, showStationsAction, showLikesAction, showSettingsAction);
        // The mapper lambda calls isVibrationEnabled each time it maps a model, not once when the
        // presenter is built.
        homePresenter = new MviPresenter<>(radioFeature,
                                           new EmptyObserver<>(),
                                           stationListModel -> HomeStateMapper
                                                   .mapState(stationListModel,
                                                             userStore.isVibrationEnabled()),
                                           HomeEventForwarder.create(homeEvents));
        homeView.setListener(new HomeListener()
        {
            @Override
            public void onStationClicked(Station station)
            {
                // Only the station's id goes into the event.
                homePresenter.accept(RadioEvent.stationSelected(station.getId()));
            }

            @Override
            public void onInviteFriendsClicked()
            {
                homePresenter.accept(RadioEvent.inviteFriendsClicked());
            }

            @Override
            public void onEditStationsClicked()
            {
                homePresenter.accept(RadioEvent.editStationsClicked());
            }

            @Override
            public void onSettingsClicked()
            {
                homePresenter.accept(RadioEvent.editSettingsClicked());
            }

            @Override
            public void onReloadClicked()
            {
                // Reload sends a new request to load the radio state.
                homePresenter.accept(RadioEvent.requestLoadRadioState());
            }
        });

        // The now-playing feature is given the section view directly.
        Feature sectionFeature = NowPlayingFeature.create(getContext(), sectionView);
        // TrackState is both the model and the view state here, which is why the mapper below does
        // no conversion.
        sectionPresenter = new MviPresenter<>(sectionFeature,
                                              new EmptyObserver<>(),
                                              // Pass it unchanged.
                                              trackState -> trackState,
                                              SectionEventForwarder.create(sectionEvents));
        sectionView.addListener(new ModelListener()
        {
            @Override
            public void onHeartClicked()
            {
                sectionPresenter.accept(NowPlayingEvent.toggleHeart());
            }

            @Override
            public void onPlayPauseClicked()
            {
                sectionPresenter.accept(NowPlayingEvent.togglePlayPauseRequested());
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Created anew on each call; onPause() disposes it.
        subscriptions = new CompositeDisposable();
        // distinctUntilChanged compares with equals, so a state equal to the last one is not
        // pushed to the view again. Errors are logged and end that subscription.
        subscriptions.add(homeEvents.distinctUntilChanged()
                                    .subscribe(
                                            HomeViewConsumer.create(homeView),
                                            throwable -> Logger.error(throwable, "Something bad just happened")));
        subscriptions.add(sectionEvents.distinctUntilChanged()
                                       .subscribe(
                                               SectionViewConsumer.create(sectionView),
                                               throwable -> Logger.error(throwable, "Something bad just happened")));
        // The presenters start only after both subscriptions exist, so their first states find a
        // subscriber on the PublishSubjects.
        homePresenter.start();
        sectionPresenter.start();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Reverse of onResume(): the views detach first, then the presenters stop.
        subscriptions.dispose();
        homePresenter.stop();
        sectionPresenter.stop();
    }
}
