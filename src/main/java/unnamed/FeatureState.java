/*
 * Describes what the logged-in host shows as one of two final kinds, made through of() and
 * screen(). Loading holds a flag, and Screen holds an initial feature. dispatch() calls the
 * handler for the concrete kind, so callers branch without instanceof checks. The private
 * constructor keeps every other class from adding a kind.
 */
package unnamed;

import com.spotify.zerotap.loggedinfeatures.InitialFeature;

/**
 * What the logged-in host shows: either loading (or not) or one root screen. Equal states are
 * equal values, so the host can skip a state it already applied.
 */
public abstract class FeatureState {

  public interface Handler<T> {
    void handle(T value);
  }

  private FeatureState() {
  }

  public static FeatureState of(boolean loading) {
    return new Loading(loading);
  }

  public static FeatureState screen(InitialFeature screen) {
    return new Screen(screen);
  }

  public abstract void dispatch(Handler<Loading> loading, Handler<Screen> screen);

  public static final class Loading extends FeatureState {
    private final boolean loading;

    Loading(boolean loading) {
      this.loading = loading;
    }

    public boolean isLoading() {
      return loading;
    }

    @Override
    public void dispatch(Handler<Loading> loading, Handler<Screen> screen) {
      loading.handle(this);
    }

    @Override
    public boolean equals(Object o) {
      // Two loading states are equal when their flags match. For example, of(true) equals any
      // other of(true) and both hash to 1.
      return o instanceof Loading && ((Loading) o).loading == loading;
    }

    @Override
    public int hashCode() {
      return loading ? 1 : 0;
    }
  }

  public static final class Screen extends FeatureState {
    private final InitialFeature screen;

    Screen(InitialFeature screen) {
      this.screen = screen;
    }

    public InitialFeature getScreen() {
      return screen;
    }

    @Override
    public void dispatch(Handler<Loading> loading, Handler<Screen> screen) {
      screen.handle(this);
    }

    @Override
    public boolean equals(Object o) {
      // Screens compare by reference, so two screens are equal only for the very same
      // InitialFeature object. hashCode uses that object's hash. A screen built with null throws
      // from hashCode.
      return o instanceof Screen && ((Screen) o).screen == screen;
    }

    @Override
    public int hashCode() {
      return screen.hashCode();
    }
  }
}
