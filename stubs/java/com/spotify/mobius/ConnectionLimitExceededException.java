package com.spotify.mobius;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Thrown by a {@link Connectable} that cannot take one more connection.
 */
public class ConnectionLimitExceededException extends RuntimeException {
  public ConnectionLimitExceededException(String message) {
    super(message);
  }
}
