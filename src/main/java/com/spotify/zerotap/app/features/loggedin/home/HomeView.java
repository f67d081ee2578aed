package com.spotify.zerotap.app.features.loggedin.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.loggedin.home.menu.view.TopMenuView;

import unnamed.ActionListenerRegistry;
import unnamed.StationListenerRegistry;
import unnamed.StationViewState;
import unnamed.TopMenuContract;
import unnamed.ViewFactory;

/**
 * The home screen's views: the top bar, the header image, the stations dial (a child fragment in
 * the layout), the current station and the hints (the program's own unnamed.HomeView is the MVI
 * home's view, another class of that name). A tap on the station is its primary action, a long
 * press its secondary one.
 */
public class HomeView {
  private final View root;
  private final View contentView;
  private final TopMenuView topMenu;
  private final ImageView headerImage;
  private final TextView stationView;
  private final ActionListenerRegistry actions;
  private final ViewFactory viewFactory;
  private StationListenerRegistry.StationListener stationListener;

  public HomeView(LayoutInflater inflater, ViewFactory viewFactory) {
    this.viewFactory = viewFactory;
    root = inflater.inflate(R.layout.home_feature_view, null, false);
    contentView = ViewCompat.requireViewById(root, R.id.home_content);
    topMenu = ViewCompat.requireViewById(root, R.id.home_top_menu);
    headerImage = ViewCompat.requireViewById(root, R.id.home_header_image);
    stationView = ViewCompat.requireViewById(root, R.id.home_station);
    actions = new ActionListenerRegistry(ViewCompat.requireViewById(root, R.id.home_actions));
    stationView.setOnClickListener(v -> {
      if (stationListener != null) {
        stationListener.onPrimary();
      }
    });
    stationView.setOnLongClickListener(v -> {
      if (stationListener != null) {
        stationListener.onSecondary();
      }
      return true;
    });
  }

  public View getRoot() {
    return root;
  }

  public View getContentView() {
    return contentView;
  }

  public TopMenuContract getTopMenu() {
    return topMenu;
  }

  public ActionListenerRegistry getActions() {
    return actions;
  }

  /** Whether the top bar shows the remote device's title. */
  public void setTitleEnabled(boolean enabled) {
    topMenu.setEnabledState(enabled);
  }

  /** The header image (a drawable resource); 0 hides it. */
  public void setHeaderImage(int image) {
    headerImage.setImageResource(image);
    headerImage.setVisibility(image == 0 ? View.GONE : View.VISIBLE);
  }

  public void setStationListener(StationListenerRegistry.StationListener listener) {
    stationListener = listener;
  }

  public void render(StationViewState state) {
    stationView.setText(state.name());
  }

  public void reset() {
    stationView.setText(null);
  }
}
