/*
 * Delay case holding a count of seconds. Equality and hash depend on that count alone.
 */
package unnamed;

public final class InSeconds extends Delay {
  private final int seconds;

  /**
   * Any int is stored, including zero or a negative value. No range check is made.
   */
  InSeconds(final int seconds) {
    this.seconds = seconds;
  }

  public final int getSeconds() {
    return seconds;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InSeconds)) {
      return false;
    }
    InSeconds that = (InSeconds) o;
    return that.seconds == this.seconds;
  }

  @Override
  public int hashCode() {
    // 0 multiplied by 1000003 stays 0, so the hash equals seconds itself. For example, seconds = 5
    // gives 0 ^ 5 = 5.
    int h = 0;
    h *= 1000003;
    h ^= Integer.valueOf(seconds).hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("InSeconds{");
    b.append("seconds=").append(seconds);
    b.append('}');
    return b.toString();
  }

  @Override
  public final <_R> _R accept(Mapper<Immediately, _R> immediately, Mapper<InSeconds, _R> inSeconds, Mapper<Never, _R> never) {
    // Calls only the second mapper.
    return inSeconds.map(this);
  }
}
