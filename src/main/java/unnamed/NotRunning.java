/*
 * Run state with no payload. All instances are equal and hash to 0.
 */
package unnamed;

public final class NotRunning extends RunState {
  NotRunning() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof NotRunning;
  }

  @Override
  public int hashCode() {
    int h = 0;
    return h;
  }

  @Override
  public String toString() {
    return "NotRunning{}";
  }
}
