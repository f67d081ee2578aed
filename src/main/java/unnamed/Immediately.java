/*
 * Delay case with no payload. All instances are equal and hash to 0.
 */
package unnamed;

public final class Immediately extends Delay {
  Immediately() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Immediately;
  }

  @Override
  public int hashCode() {
    int h = 0;
    return h;
  }

  @Override
  public String toString() {
    return "Immediately{}";
  }

  /**
   * Calls only the first mapper. The other two are never dereferenced.
   */
  @Override
  public final <_R> _R accept(Mapper<Immediately, _R> immediately, Mapper<InSeconds, _R> inSeconds, Mapper<Never, _R> never) {
    return immediately.map(this);
  }
}
