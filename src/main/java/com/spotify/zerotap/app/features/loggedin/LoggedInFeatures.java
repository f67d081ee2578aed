package com.spotify.zerotap.app.features.loggedin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.spotify.cosmos.router.internal.CosmosServiceLazyRxRouter;
import com.spotify.remoteconfig.AndroidSpotifyZeroTapProperties;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.loggedin.inbox.InboxFeature;
import com.spotify.zerotap.features.carmode.CarModeFeature;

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
import unnamed.HomeState;
import unnamed.LayoutManagerScroller;
import unnamed.LoggedInState;
import unnamed.NavigationHostFragment;
import unnamed.NewsSourcesFragment;
import unnamed.RxBinder;
import unnamed.SectionFragment;
import unnamed.Section;
import unnamed.SessionStateFactory;
import unnamed.SettingsFragment;
import unnamed.ShowcaseController;
import unnamed.ShowcaseFragment;
import unnamed.SpotifyMusicUpsellFragment;
import unnamed.StationDetails;
import unnamed.StationDetailsFragment;
import unnamed.SunsetFragment;
import unnamed.ThirdPartySoftwareFragment;
import unnamed.ViewFactory;
import unnamed.ViewFinder;

/**
 * Hosts the logged-in screens in R.id.fragment_holder. It routes navigation requests there and
 * decides how back presses are handled.
 */
public class LoggedInFeatures extends BaseFragment
    implements ConnectNavigator, FeatureNavigator, BackPressHandler {

  public enum HomeFeature {
    ARTIST_STATIONS, INBOX
  }

  public enum InitialFeature {
    SHOWCASE, HOME, ARTIST_STATIONS_ONBOARDING, SUNSET
  }

  public FeaturePresenter featurePresenter;

  public HomeState accountState;

  public CosmosServiceLazyRxRouter cosmosRouter;

  public ShowcaseController showcaseController;

  public FeatureRouter featureRouter;

  public BackStackListener backStackListener;

  public ViewFactory analyticsLogger;

  public AndroidSpotifyZeroTapProperties zeroTapProperties;

  private static LoggedInState defaultState() {
    return LoggedInState.builder()
        .setFeatureState(FeatureState.of(false))
        .build();
  }

  private FeatureState currentFeature;
  private View contentView;
  private View loadingView;
  private HomeFeature pendingHomeFeature;

  @Override
  public void b(Bundle savedInstanceState) {
    super.b(savedInstanceState);
    accountState = SessionStateFactory.create(s());

    A().a(backStackListener, true);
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
    contentView = ViewFinder.find(view, R.id.content_container);
    loadingView = ViewFinder.find(view, R.id.loading_container);

    Intent intent = LayoutManagerScroller.from(u()).getIntent();

    String trackUri = intent.getStringExtra("PLAY_STATION_ID");
    // Each extra is removed once read, so a recreated view built from the same intent does not
    // replay the station or repeat the navigation.
    intent.removeExtra("PLAY_STATION_ID");
    // This is null when the extra is absent. Any non-HomeFeature value fails the cast.
    pendingHomeFeature = (HomeFeature) intent.getSerializableExtra("NAVIGATE_IFEATURE_EXTRA");
    intent.removeExtra("NAVIGATE_IFEATURE_EXTRA");

    RxBinder.with(this)
        .bind(featurePresenter.present(defaultState(), trackUri),
            FeatureStateConsumer.create(this,
                ViewFinder.find(loadingView, R.id.progress_animation_view)));
  }

  @Override
  public void j() {
    super.j();
    cosmosRouter.stop();
  }

  public void applyState(LoggedInState state) {
    FeatureState featureState = state.getFeatureState();
    // A state equal to the one already applied is ignored, so repeated emissions do not rebuild
    // the screen.
    if (featureState.equals(currentFeature)) {
      return;
    }

    featureState.dispatch(
        loading -> updateLoadingState(loading),
        screen -> handleFeature(screen)
    );

    // This is updated only after dispatch, so a handler that throws leaves the state eligible for
    // reapplying.
    currentFeature = featureState;
  }

  private void updateLoadingState(FeatureState.Loading loading) {
    contentView.setVisibility(loading.isLoading() ? View.GONE : View.VISIBLE);
    loadingView.setVisibility(loading.isLoading() ? View.VISIBLE : View.GONE);
  }

  private void handleFeature(FeatureState.Screen feature) {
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
        // Any screen without a case here throws. A new InitialFeature value needs its own branch.
        throw new IllegalArgumentException("Unsupported feature: " + feature.getScreen());
    }
  }

  @Override
  public void showConnect() {
    new ConnectFragment()
        .show(A(), "connect");
  }

  @Override
  public void showHome() {
    if (zeroTapProperties.useNavigationHost()) {
      showNavHost();
    } else {
      replaceFragment(com.spotify.zerotap.app.features.loggedin.home.HomeFeature.newInstance(), "home");
    }

    // The pending feature is consumed once and then cleared, so later showHome calls do not repeat
    // it. An unexpected value throws before the clear.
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
    pushFragment(new SettingsFragment(), "settings");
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
    // Back handling order: a navigation host handles everything. Otherwise the current fragment
    // gets the first chance, then the back stack is popped. false leaves the press to the caller.
    Fragment fragment = A().a(R.id.fragment_holder);
    if (fragment instanceof NavigationHostFragment) {
      NavigationHostFragment navHostFragment = (NavigationHostFragment) fragment;
      return handleBackPressed(navHostFragment);
    }

    if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
      return true;
    }

    if (A().getBackStackEntryCount() > 0) {
      A().c();
      return true;
    }

    return false;
  }

  public boolean handleBackPressed(NavigationHostFragment navHostFragment) {
    Fragment nextFragment = navHostFragment.A().g();
    if (nextFragment instanceof BackPressHandler
        && ((BackPressHandler) nextFragment).onBackPressed()) {
      return true;
    }

    // If the visible child does not consume the press, the navigation host's dispatcher decides.
    return navHostFragment.getOnBackPressedDispatcher().b();
  }

  @Override
  public void onNavigateUp() {
    goBack();
  }

  @Override
  public void goBack() {
    // With an empty back stack, going back calls v().finish() instead of popping.
    if (A().getBackStackEntryCount() > 0) {
      A().c();
    } else {
      v().finish();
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
    // The batch create flow is used only for ONBOARDING_AND_CREATE_STATION. Onboarding uses the
    // batch flow for every value except DISABLED, so the two checks differ on purpose.
    if (zeroTapProperties.enableBatchArtistStations()
        == AndroidSpotifyZeroTapProperties.EnableBatchArtistStations.ONBOARDING_AND_CREATE_STATION) {
      addFragment(ArtistStationBatchFragment.newCreateFlow(), "artistStationBatch");
    } else {
      addFragment(ArtistStationFragment.newInstance(entryPoint), "artistStation");
    }
  }

  private void showArtistStationsOnboarding() {
    if (zeroTapProperties.enableBatchArtistStations()
        == AndroidSpotifyZeroTapProperties.EnableBatchArtistStations.DISABLED) {
      replaceFragment(ArtistStationFragment.newOnboarding("onboarding"), "artistStation");
    } else {
      replaceFragment(ArtistStationBatchFragment.newOnboardingFlow(), "artistStationBatch");
    }
  }

  public void showShowcase() {
    replaceFragment(new ShowcaseFragment(), "showcase");
  }

  @Override
  public void showSection(Section section) {
    // The tag includes the section id, so different sections get distinct tags.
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

  /**
   * Swaps the root screen. If the holder already shows a fragment with the same tag, this does
   * nothing, which makes repeated state updates idempotent.
   */
  private void replaceFragment(Fragment fragment, String tag) {
    Fragment existingFragment = A().a(R.id.fragment_holder);
    if (existingFragment != null && tag.equals(existingFragment.o())) {
      // Do nothing, fragment already set.
      return;
    }

    View existingFragmentView = existingFragment == null ? null : existingFragment.J();
    if (existingFragmentView != null) {
      ViewFinder.setTranslation(existingFragmentView, -1);
    }

    A().a(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    A()
        .a()
        .setCustomAnimations(R.anim.slide_in, R.anim.no_change, R.anim.no_change, R.anim.slide_in)
        .b(R.id.fragment_holder, fragment, tag)
        .b();
  }

  /**
   * Same as pushFragment apart from the bottom-sheet style animations. Both log the shown screen,
   * while replaceFragment does not.
   */
  private void addFragment(Fragment fragment, String tag) {
    Fragment existingFragment = A().a(R.id.fragment_holder);
    View existingFragmentView = existingFragment == null ? null : existingFragment.J();
    if (existingFragmentView != null) {
      ViewFinder.setTranslation(existingFragmentView, -1);
    }

    A()
        .a()
        .setCustomAnimations(R.anim.slide_in_from_bottom,
            R.anim.hold,
            R.anim.hold,
            R.anim.slide_out_to_bottom)
        .b(R.id.fragment_holder, fragment, tag)
        .a((String) null)
        .b();

    // The fragment class is logged as soon as the commit is issued, not when it becomes visible.
    analyticsLogger.logScreen(fragment.getClass());
  }

  private void pushFragment(Fragment fragment, String tag) {
    Fragment existingFragment = A().a(R.id.fragment_holder);
    View existingFragmentView = existingFragment == null ? null : existingFragment.J();
    if (existingFragmentView != null) {
      ViewFinder.setTranslation(existingFragmentView, -1);
    }

    A()
        .a()
        .setCustomAnimations(R.anim.slide_in_from_right,
            R.anim.slide_in_from_right_no_change,
            R.anim.slide_out_to_right,
            R.anim.slide_out_to_right_no_change)
        .b(R.id.fragment_holder, fragment, tag)
        .a((String) null)
        .b();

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
    replaceFragment(NavigationHostFragment.newInstance(R.navigation.navigation_graph), "navHost");
  }

  @Override
  public void showNewsSources() {
    addFragment(new NewsSourcesFragment(), "newsAddSources");
  }
}
