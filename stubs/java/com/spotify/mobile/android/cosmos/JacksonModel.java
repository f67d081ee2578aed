package com.spotify.mobile.android.cosmos;

/**
 * Stand-in for the maker's cosmos library (not in the tree): the marker of the models that are
 * read from and written to JSON with Jackson. It has no members.
 */
public interface JacksonModel {
}
