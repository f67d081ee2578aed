/*
 * Run state with no payload. All instances are equal and hash to 0.
 */
package unnamed;

public final class Running extends RunState {
  Running() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Running;
  }

  @Override
  public int hashCode() {
    int h = 0;
    return h;
  }

  @Override
  public String toString() {
    return "Running{}";
  }
}
