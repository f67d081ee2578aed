package com.spotify.encore;

/**
 * Stand-in for the maker's encore library (not in the tree): a component that supplies a view.
 * No caller in the tree uses a member of it, so it has none.
 */
public interface ViewProvider {
}
