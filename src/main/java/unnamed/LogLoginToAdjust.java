/*
 * Auth command with no payload. Any two instances are equal and hash to 0, so a Set holds at most
 * one.
 */
package unnamed;

public final class LogLoginToAdjust extends AuthCommand {
  LogLoginToAdjust() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LogLoginToAdjust;
  }

  @Override
  public int hashCode() {
    int h = 0;
    return h;
  }

  @Override
  public String toString() {
    return "LogLoginToAdjust{}";
  }
}
