package unnamed;

import android.view.View;

import com.spotify.zerotap.app.features.loggedin.LoggedInFeatures;

import io.reactivex.functions.Consumer;

/**
 * Applies each logged-in state to the host; the progress view is the one shown while loading.
 */
public final class FeatureStateConsumer implements Consumer<LoggedInState> {
  private final LoggedInFeatures host;
  private final View progressView;

  private FeatureStateConsumer(LoggedInFeatures host, View progressView) {
    this.host = host;
    this.progressView = progressView;
  }

  public static FeatureStateConsumer create(LoggedInFeatures host, View progressView) {
    return new FeatureStateConsumer(host, progressView);
  }

  @Override
  public void accept(LoggedInState state) {
    host.applyState(state);
  }
}
