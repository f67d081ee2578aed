package unnamed;

/**
 * Where the home screen's station view reports its primary and secondary actions.
 */
public final class StationListenerRegistry {
  private StationListenerRegistry() {
  }

  public interface StationListener {
    void onPrimary();

    void onSecondary();
  }
}
