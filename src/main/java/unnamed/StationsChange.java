package unnamed;

/**
 * The stations dial shows another list of stations: how many there are now.
 */
public final class StationsChange {
  private final int count;

  public StationsChange(int count) {
    this.count = count;
  }

  public int count() {
    return count;
  }
}
