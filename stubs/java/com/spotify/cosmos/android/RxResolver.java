package com.spotify.cosmos.android;

import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import io.reactivex.Single;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: resolves
 * one request on the router into its response.
 */
public interface RxResolver {
    Single<Response> resolve(Request request);
}
