package unnamed;

import android.view.View;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * The home screen's hints: shows one hint at a time in the overlay text, and tells the listener
 * when the user taps it. The view provider gives the station row a hint is about.
 */
public final class ActionListenerRegistry {

  public interface ActionListener {
    void onAddStations();

    void onThumbsUp();

    void onScroll();

    void onArtistStationDetails();
  }

  public interface ViewProvider {
    View getStationView(int position);
  }

  private final TextView hintView;
  private ActionListener listener;
  private ViewProvider viewProvider;
  private Consumer<ActionListener> onHintTapped;

  public ActionListenerRegistry(TextView hintView) {
    this.hintView = hintView;
    hintView.setOnClickListener(v -> {
      hintView.setVisibility(View.GONE);
      if (onHintTapped != null && listener != null) {
        onHintTapped.accept(listener);
      }
    });
  }

  public void setListener(ActionListener listener) {
    this.listener = listener;
  }

  public void setViewProvider(ViewProvider viewProvider) {
    this.viewProvider = viewProvider;
  }

  /** The stations changed: a hint shown is about rows that may be gone, so it is hidden. */
  public void refresh() {
    hintView.setVisibility(View.GONE);
  }

  public void showAddStations() {
    show(R.string.hint_add_stations, ActionListener::onAddStations);
  }

  public void showThumbsUp() {
    show(R.string.hint_thumbs_up, ActionListener::onThumbsUp);
  }

  public void showScroll() {
    show(R.string.hint_scroll, ActionListener::onScroll);
  }

  public void showArtistStationDetails() {
    show(R.string.hint_artist_station_details, ActionListener::onArtistStationDetails);
  }

  private void show(int text, Consumer<ActionListener> onTapped) {
    onHintTapped = onTapped;
    hintView.setText(text);
    hintView.setVisibility(View.VISIBLE);
  }
}
