package com.spotify.remoteconfig.runtime.model.validator;

/**
 * Stand-in for the maker's remote-config runtime (not in the tree): checks whether a value is
 * allowed for a property.
 */
public interface PropertyModelValueValidator {
    boolean validate(Object value);
}
