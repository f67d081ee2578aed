/*
 * Hosts the logged-in part of the app as a fragment that swaps child screens inside
 * R.id.fragment_holder. After the view is created, RxBinder connects the FeaturePresenter stream
 * to a consumer built around this fragment. applyState turns each LoggedInState into UI, either
 * toggling the loading and content containers or installing a top-level screen. Navigation calls
 * use three helpers: replaceFragment installs a root screen and clears the back stack, while
 * pushFragment and addFragment stack a screen with side or bottom animations and log it. Back
 * presses go to the nav host, then the current screen, then the back stack.
 */
package com.spotify.zerotap.app.features.loggedin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;

import com.spotify.cosmos.router.internal.CosmosServiceLazyRxRouter;
import com.spotify.remoteconfig.AndroidSpotifyZeroTapProperties;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.settings.SettingsFeature;
import com.spotify.zerotap.app.features.loggedin.inbox.InboxFeature;
import com.spotify.zerotap.features.carmode.CarModeFeature;
import com.spotify.zerotap.showcase.ShowcaseFeature;

import unnamed.AccountState;
import unnamed.ArtistDetails;
import unnamed.ArtistDetailsFragment;
import unnamed.ArtistStationBatchFragment;
import unnamed.ArtistStationFragment;
import unnamed.AddStationFragment;
import unnamed.BackPressHandler;
import unnamed.BackStackListener;
import unnamed.BaseFragment;
import unnamed.ConnectFragment;
import unnamed.ConnectNavigator;
import unnamed.DefaultFeature;
import unnamed.FavoritesDetails;
import unnamed.FavoritesDetailsFragment;
import unnamed.FeatureNavigator;
import unnamed.FeaturePresenter;
import unnamed.FeatureRouter;
import unnamed.FeatureState;
import unnamed.FeatureStateConsumer;
import unnamed.GenreDetails;
import unnamed.GenreDetailsFragment;
import unnamed.GoPremiumFragment;
import unnamed.LoggedInState;
import unnamed.NavigationHostFragment;
import unnamed.NewsSourcesFragment;
import unnamed.RxBinder;
import unnamed.SectionFragment;
import unnamed.FeatureSection;
import unnamed.SessionStateFactory;
import unnamed.ShowcaseController;
import unnamed.SpotifyMusicUpsellFragment;
import unnamed.StationDetails;
import unnamed.StationDetailsFragment;
import unnamed.SunsetFragment;
import unnamed.ThirdPartySoftwareFragment;
import unnamed.ViewFactory;

public class LoggedInFeatures extends BaseFragment
    implements ConnectNavigator, FeatureNavigator, BackPressHandler {

  public enum HomeFeature {
    ARTIST_STATIONS, INBOX
  }

  public enum InitialFeature {
    SHOWCASE, HOME, ARTIST_STATIONS_ONBOARDING, SUNSET
  }

  public FeaturePresenter featurePresenter;

  public AccountState accountState;

  public CosmosServiceLazyRxRouter cosmosRouter;

  public ShowcaseController showcaseController;

  public FeatureRouter featureRouter;

  public BackStackListener backStackListener;

  public ViewFactory analyticsLogger;

  public AndroidSpotifyZeroTapProperties zeroTapProperties;

  /**
   * Seed state handed to featurePresenter.present on each onViewCreated; a new instance is built
   * on every call.
   */
  private static LoggedInState defaultState() {
    return LoggedInState.builder()
        .setFeatureState(FeatureState.of(false))
        .build();
  }

  /**
   * Last feature state applied; null until the first applyState, so the first state is always
   * handled.
   */
  private FeatureState currentFeature;
  private View contentView;
  private View loadingView;
  /**
   * Screen to open over home once, read from the launching intent; null when the extra is absent.
   */
  private HomeFeature pendingHomeFeature;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The field is overwritten here with a session state created for this fragment's context.
    accountState = SessionStateFactory.create(getContext());

    // Passing true registers the listener recursively, so it also sees fragments nested inside
    // child fragments.
    getChildFragmentManager().registerFragmentLifecycleCallbacks(backStackListener, true);
    featureRouter.register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_loggedin, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    contentView = ViewCompat.requireViewById(view, R.id.content_container);
    loadingView = ViewCompat.requireViewById(view, R.id.loading_container);

    // checkNotNull throws if no activity is attached at this point.
    Intent intent = Preconditions.checkNotNull(getActivity()).getIntent();

    // Both extras are removed after reading, so a recreated view reading the same intent does not
    // act on them twice.
    String trackUri = intent.getStringExtra("PLAY_STATION_ID");
    intent.removeExtra("PLAY_STATION_ID");
    // A missing extra yields null; any other type in the extra makes the cast throw
    // ClassCastException.
    pendingHomeFeature = (HomeFeature) intent.getSerializableExtra("NAVIGATE_IFEATURE_EXTRA");
    intent.removeExtra("NAVIGATE_IFEATURE_EXTRA");

    RxBinder.with(this)
        .bind(featurePresenter.present(defaultState(), trackUri),
            FeatureStateConsumer.create(this,
                ViewCompat.requireViewById(loadingView, R.id.progress_animation_view)));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The cosmos router is stopped when the fragment is destroyed, not when its view is.
    cosmosRouter.stop();
  }

  public void applyState(LoggedInState state) {
    FeatureState featureState = state.getFeatureState();
    // Equal feature states are ignored, so re-emissions neither replace fragments nor replay their
    // animations.
    if (featureState.equals(currentFeature)) {
      return;
    }

    featureState.dispatch(
        loading -> updateLoadingState(loading),
        screen -> handleFeature(screen)
    );

    currentFeature = featureState;
  }

  private void updateLoadingState(FeatureState.Loading loading) {
    // The two containers always take opposite visibility: while loading, the loading view shows
    // and the content hides.
    contentView.setVisibility(loading.isLoading() ? View.GONE : View.VISIBLE);
    loadingView.setVisibility(loading.isLoading() ? View.VISIBLE : View.GONE);
  }

  private void handleFeature(FeatureState.Screen feature) {
    // Once a screen is chosen, both containers are hidden and the chosen fragment fills the
    // holder.
    contentView.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);

    switch (feature.getScreen()) {
      case SHOWCASE:
        showShowcase();
        showcaseController.setVisible(false);
        break;
      case HOME:
        showHome();
        break;
      case ARTIST_STATIONS_ONBOARDING:
        showArtistStationsOnboarding();
        break;
      case SUNSET:
        showSunset();
        break;
      default:
        // Any screen value outside these four cases throws rather than leaving the holder empty.
        throw new IllegalArgumentException("Unsupported feature: " + feature.getScreen());
    }
  }

  @Override
  public void showConnect() {
    new ConnectFragment()
        .show(getChildFragmentManager(), "connect");
  }

  @Override
  public void showHome() {
    // A remote property picks between the navigation-graph host and the HomeFeature fragment; the
    // fully qualified name avoids a clash with the nested HomeFeature enum.
    if (zeroTapProperties.getEnableAndroidArchitectureComponentNavigation()) {
      showNavHost();
    } else {
      replaceFragment(com.spotify.zerotap.app.features.loggedin.home.HomeFeature.newInstance(), "home");
    }

    // An intent-requested feature is opened over home once, then cleared so later showHome calls
    // do not reopen it. For example, an INBOX extra shows home and then pushes the inbox over it.
    if (pendingHomeFeature != null) {
      switch (pendingHomeFeature) {
        case ARTIST_STATIONS:
          showArtistStation("notification");
          break;
        case INBOX:
          showInbox();
          break;
        default:
          throw new IllegalArgumentException("Unexpected home pending feature");
      }

      pendingHomeFeature = null;
    }
  }

  @Override
  public void showSettings() {
    pushFragment(new SettingsFeature(), "settings");
  }

  @Override
  public void showSpotifyMusicUpsell() {
    pushFragment(new SpotifyMusicUpsellFragment(), "spotifyMusicUpsell");
  }

  @Override
  public void showGoPremium() {
    pushFragment(new GoPremiumFragment(), "goPremium");
  }

  @Override
  public boolean onBackPressed() {
    // Order: a nav host gets full control, otherwise the current screen may consume the press,
    // otherwise the top back stack entry is popped; false leaves the press to the caller.
    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_holder);
    if (fragment instanceof NavigationHostFragment) {
      NavigationHostFragment navHostFragment = (NavigationHostFragment) fragment;
      // With a nav host in the holder, its result is returned directly and this fragment's own
      // back stack is never consulted.
      return handleBackPressed(navHostFragment);
    }

    if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
      return true;
    }

    if (getChildFragmentManager().getBackStackEntryCount() > 0) {
      getChildFragmentManager().popBackStack();
      return true;
    }

    return false;
  }

  public boolean handleBackPressed(NavigationHostFragment navHostFragment) {
    // The nav host's primary navigation fragment gets the first chance; only if it declines does
    // the host's back dispatcher run, and only when it has an enabled callback.
    Fragment nextFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    if (nextFragment instanceof BackPressHandler
        && ((BackPressHandler) nextFragment).onBackPressed()) {
      return true;
    }

    if (navHostFragment.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
      navHostFragment.getOnBackPressedDispatcher().onBackPressed();
      return true;
    }
    return false;
  }

  @Override
  public void onNavigateUp() {
    goBack();
  }

  @Override
  public void goBack() {
    // With an empty back stack, going back calls requireActivity().finish() instead of popping.
    if (getChildFragmentManager().getBackStackEntryCount() > 0) {
      getChildFragmentManager().popBackStack();
    } else {
      requireActivity().finish();
    }
  }

  @Override
  public void showInbox() {
    pushFragment(InboxFeature.newInstance(), "inbox");
  }

  @Override
  public void showAddStation() {
    addFragment(AddStationFragment.newInstance(), "addstation");
  }

  public void showArtistStation(String entryPoint) {
    // The batch create flow is used only for ONBOARDING_AND_CREATE_STATION; any other value opens
    // the single artist station screen with the given entry point.
    if (zeroTapProperties.getEnableBatchArtistStations()
        == AndroidSpotifyZeroTapProperties.EnableBatchArtistStations.ONBOARDING_AND_CREATE_STATION) {
      addFragment(ArtistStationBatchFragment.newCreateFlow(), "artistStationBatch");
    } else {
      addFragment(ArtistStationFragment.newInstance(entryPoint), "artistStation");
    }
  }

  private void showArtistStationsOnboarding() {
    // Onboarding uses the batch flow for every value except DISABLED, a different rule from
    // showArtistStation.
    if (zeroTapProperties.getEnableBatchArtistStations()
        == AndroidSpotifyZeroTapProperties.EnableBatchArtistStations.DISABLED) {
      replaceFragment(ArtistStationFragment.newOnboarding("onboarding"), "artistStation");
    } else {
      replaceFragment(ArtistStationBatchFragment.newOnboardingFlow(), "artistStationBatch");
    }
  }

  public void showShowcase() {
    replaceFragment(new ShowcaseFeature(), "showcase");
  }

  @Override
  public void showSection(FeatureSection section) {
    // The tag carries the section id, so different sections get different tags.
    pushFragment(SectionFragment.newInstance(section), "viewSection_" + section.getId());
  }

  @Override
  public void showArtistDetails(ArtistDetails details) {
    pushFragment(ArtistDetailsFragment.newInstance(details), "aristStationDetails");
  }

  @Override
  public void showFavoritesDetails(FavoritesDetails details) {
    pushFragment(FavoritesDetailsFragment.newInstance(details), "myFavoritesStationDetails");
  }

  @Override
  public void showGenreDetails(GenreDetails genreDetails) {
    pushFragment(GenreDetailsFragment.newInstance(genreDetails), "genreStationDetails");
  }

  @Override
  public void showThirdPartySoftware() {
    pushFragment(new ThirdPartySoftwareFragment(), "thirdPartySoftware");
  }

  @Override
  public void showDefaultFeature() {
    showSection(DefaultFeature.create());
  }

  private void showSunset() {
    replaceFragment(new SunsetFragment(), "sunset");
  }

  private void replaceFragment(Fragment fragment, String tag) {
    Fragment existingFragment = getChildFragmentManager().findFragmentById(R.id.fragment_holder);
    // If the current fragment already has this tag, it is left in place, so reapplying the same
    // root screen does nothing.
    if (existingFragment != null && tag.equals(existingFragment.getTag())) {
      // Do nothing, fragment already set.
      return;
    }

    View existingFragmentView = existingFragment == null ? null : existingFragment.getView();
    if (existingFragmentView != null) {
      // The outgoing view is moved below the incoming one, so the entering animation draws on top
      // of it.
      ViewCompat.setTranslationZ(existingFragmentView, -1);
    }

    // Clearing the whole back stack makes the new fragment the root; the pop is queued before the
    // commit and runs first.
    getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    // Unlike addFragment and pushFragment, this transaction is not put on the back stack and no
    // screen is logged.
    getChildFragmentManager()
        .beginTransaction()
        .setCustomAnimations(R.anim.slide_in, R.anim.no_change, R.anim.no_change, R.anim.slide_in)
        .replace(R.id.fragment_holder, fragment, tag)
        .commit();
  }

  private void addFragment(Fragment fragment, String tag) {
    Fragment existingFragment = getChildFragmentManager().findFragmentById(R.id.fragment_holder);
    View existingFragmentView = existingFragment == null ? null : existingFragment.getView();
    if (existingFragmentView != null) {
      ViewCompat.setTranslationZ(existingFragmentView, -1);
    }

    // Slides in from the bottom and, being on the back stack, slides back out to the bottom when
    // popped.
    getChildFragmentManager()
        .beginTransaction()
        .setCustomAnimations(R.anim.slide_in_from_bottom,
            R.anim.hold,
            R.anim.hold,
            R.anim.slide_out_to_bottom)
        .replace(R.id.fragment_holder, fragment, tag)
        .addToBackStack(null)
        .commit();

    // The screen is logged by fragment class once the commit has been requested.
    analyticsLogger.logScreen(fragment.getClass());
  }

  private void pushFragment(Fragment fragment, String tag) {
    Fragment existingFragment = getChildFragmentManager().findFragmentById(R.id.fragment_holder);
    View existingFragmentView = existingFragment == null ? null : existingFragment.getView();
    if (existingFragmentView != null) {
      ViewCompat.setTranslationZ(existingFragmentView, -1);
    }

    // Same steps as addFragment, except that the screen enters and leaves from the right.
    getChildFragmentManager()
        .beginTransaction()
        .setCustomAnimations(R.anim.slide_in_from_right,
            R.anim.slide_in_from_right_no_change,
            R.anim.slide_out_to_right,
            R.anim.slide_out_to_right_no_change)
        .replace(R.id.fragment_holder, fragment, tag)
        .addToBackStack(null)
        .commit();

    analyticsLogger.logScreen(fragment.getClass());
  }

  @Override
  public void showStationDetails(StationDetails stationDetails) {
    pushFragment(StationDetailsFragment.newInstance(stationDetails), "showStationDetails");
  }

  @Override
  public void showCarMode() {
    addFragment(new CarModeFeature(), "carMode");
  }

  private void showNavHost() {
    replaceFragment(NavigationHostFragment.newInstance(R.xml.navigation_graph), "navHost");
  }

  @Override
  public void showNewsSources() {
    addFragment(new NewsSourcesFragment(), "newsAddSources");
  }
}
