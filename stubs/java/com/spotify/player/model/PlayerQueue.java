package com.spotify.player.model;

/**
 * Stand-in for the maker's player model library (not fetched; written from its callers in
 * stationqueue): the player's queue of upcoming tracks. The callers only pass it on, so it has
 * no members.
 */
public final class PlayerQueue {
}
