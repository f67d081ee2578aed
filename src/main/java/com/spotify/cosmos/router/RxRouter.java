/*
 * Contract for resolving one request into a stream of responses.
 */
package com.spotify.cosmos.router;

import io.reactivex.Observable;

public interface RxRouter {
    Observable<Response> resolve(Request request);
}
