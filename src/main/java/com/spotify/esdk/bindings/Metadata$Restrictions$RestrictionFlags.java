package com.spotify.esdk.bindings;

/**
 * Defines the native playability restriction flag predicates.
 */
@interface Metadata$Restrictions$RestrictionFlags {}
