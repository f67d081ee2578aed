package com.spotify.cosmos.productstate;

import io.reactivex.Observable;
import java.util.Map;

/**
 * Stand-in for the maker's cosmos product-state client (not fetched; written from its callers,
 * the station queue's explicit-content restriction and the station manager's free-user station
 * limit): the user's product state as key/value pairs ("type", "filter-explicit-content" ...),
 * emitted again on each change. An interface only: nothing here makes a state, so no check reads
 * a value that passes it.
 */
public interface ProductStateClient {

  Observable<Map<String, String>> getState();
}
