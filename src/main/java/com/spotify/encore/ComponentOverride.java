/*
 * Declares a single lookup that maps a component configuration to a component instance.
 */
package com.spotify.encore;

public interface ComponentOverride<ComponentType> {

    ComponentType lookup(ComponentConfiguration componentConfiguration);
}
