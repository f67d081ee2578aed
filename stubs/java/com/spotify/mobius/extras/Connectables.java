package com.spotify.mobius.extras;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Function;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 * Helpers for {@link Connectable}s.
 */
public final class Connectables {
  private Connectables() {
  }

  /**
   * A connectable that takes A, maps each value to B and hands it to the given connectable (for
   * instance a model mapped to a view model for a view); what the given one sends is sent as is.
   */
  public static <A, B, E> Connectable<A, E> contramap(
      final Function<A, B> mapper, final Connectable<B, E> connectable) {
    return output -> {
      final Connection<B> connection = connectable.connect(output);
      return new Connection<A>() {
        @Override
        public void accept(A value) {
          connection.accept(mapper.apply(value));
        }

        @Override
        public void dispose() {
          connection.dispose();
        }
      };
    };
  }
}
