package com.spotify.encore;

/**
 * Stand-in for the maker's encore library (not in the tree): the configuration a
 * {@link ComponentOverride} looks a component up by. No caller in the tree uses a member of it,
 * so it has none.
 */
public interface ComponentConfiguration {
}
