package com.spotify.player.model;

/**
 * Stand-in for the maker's player state model (player library), written from its callers
 * (service/media/MediaSessionEventSources), which only pass it on to the media-session mappers.
 */
public abstract class PlayerState {
}
