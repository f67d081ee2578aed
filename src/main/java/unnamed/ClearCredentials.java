/*
 * Auth command with no payload. Every instance equals every other and hashes to 0, so any instance
 * can stand for another.
 */
package unnamed;

public final class ClearCredentials extends AuthCommand {
  ClearCredentials() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ClearCredentials;
  }

  @Override
  public int hashCode() {
    int h = 0;
    return h;
  }

  @Override
  public String toString() {
    return "ClearCredentials{}";
  }
}
