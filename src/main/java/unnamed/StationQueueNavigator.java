package unnamed;

/**
 * Leaves the station queue screen.
 */
public interface StationQueueNavigator {

  void close();
}
