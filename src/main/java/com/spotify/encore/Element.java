package com.spotify.encore;

/**
 * A renderable item that does not extend ViewProvider.
 */
public interface Element<Model, Event> extends Item<Model, Event> {
}
