package com.spotify.remoteconfig.client.model;

import com.spotify.remoteconfig.client.model.resolve.AssignedPropertyValue;

/**
 * Stand-in for the maker's remote-config client (not in the tree): turns one property model into
 * its assigned value, or null when the model is of another type.
 */
public interface PropertyModelParser {
    AssignedPropertyValue parse();
}
