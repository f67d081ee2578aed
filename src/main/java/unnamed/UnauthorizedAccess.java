/*
 * Stateless NetworkError; every instance equals every other, hashes to 0 and prints a fixed
 * string.
 */
package unnamed;

public final class UnauthorizedAccess extends NetworkError {

  UnauthorizedAccess() {
    super();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof UnauthorizedAccess;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "UnauthorizedAccess{"
        + "}";
  }
}
