/*
 * Marks an item that also supplies a view, combining both contracts.
 */
package com.spotify.encore;

public interface Component<Model, Event> extends Item<Model, Event>, ViewProvider {

}
