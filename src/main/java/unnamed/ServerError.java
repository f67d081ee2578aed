/*
 * Stateless NetworkError; any two instances are equal, share hash 0 and print the same fixed
 * string.
 */
package unnamed;

public final class ServerError extends NetworkError {

  ServerError() {
    super();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ServerError;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "ServerError{"
        + "}";
  }
}
