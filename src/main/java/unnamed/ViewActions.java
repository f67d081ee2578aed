package unnamed;

import android.view.View;

import com.spotify.zerotap.app.features.loggedin.inbox.view.InboxView;

import io.reactivex.Observable;

/**
 * Written for the inbox screen of another version: the inbox view's clicks as a stream (retry,
 * toolbar), for as long as it is observed.
 */
public enum ViewActions {
  RETRY,
  TOOLBAR;

  public static Observable<ViewActions> fromView(InboxView view) {
    return Observable.create(emitter -> {
      view.bind(new InboxView.ClickActions() {
        @Override
        public View.OnClickListener retryClickListener() {
          return v -> emitter.onNext(RETRY);
        }

        @Override
        public View.OnClickListener toolbarClickListener() {
          return v -> emitter.onNext(TOOLBAR);
        }
      }, null);
      emitter.setCancellable(view::unbind);
    });
  }
}
