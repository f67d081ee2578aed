/*
 * Three-way choice of timing, made through the factories. accept calls only the mapper that
 * matches the concrete subclass and returns that mapper's result.
 */
package unnamed;

public abstract class Delay {
  Delay() {
  }

  public static Delay immediately() {
    return new Immediately();
  }

  public static Delay inSeconds(final int seconds) {
    return new InSeconds(seconds);
  }

  public static Delay never() {
    return new Never();
  }

  public abstract <_R> _R accept(Mapper<Immediately, _R> immediately, Mapper<InSeconds, _R> inSeconds, Mapper<Never, _R> never);
}
