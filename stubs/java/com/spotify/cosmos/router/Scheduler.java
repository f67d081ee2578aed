package com.spotify.cosmos.router;

/**
 * Stand-in for the maker's cosmos router library (not in the tree), written from its one
 * implementation: the thread the router runs its work on.
 */
public interface Scheduler {
    boolean isOnSchedulerThread();

    void post(Runnable callback);
}
