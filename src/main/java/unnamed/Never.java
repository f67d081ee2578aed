/*
 * Delay case with no payload. All instances are equal and hash to 0.
 */
package unnamed;

public final class Never extends Delay {
  Never() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Never;
  }

  @Override
  public int hashCode() {
    int h = 0;
    return h;
  }

  @Override
  public String toString() {
    return "Never{}";
  }

  /**
   * Calls only the third mapper. The first two are never dereferenced.
   */
  @Override
  public final <_R> _R accept(Mapper<Immediately, _R> immediately, Mapper<InSeconds, _R> inSeconds, Mapper<Never, _R> never) {
    return never.map(this);
  }
}
