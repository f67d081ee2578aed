package com.spotify.cosmos.router.internal;

import com.google.common.base.Optional;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.cosmos.router.RxRouter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Stand-in for the maker's cosmos router library (not in the tree), written from its callers: a
 * router over the bound cosmos service; start() binds it through the client, stop() unbinds, and
 * each request waits until the service is connected.
 */
public class CosmosServiceRxRouter implements RxRouter {
    private final CosmosServiceRxRouterClient mClient;
    private final BehaviorSubject<Optional<RxRouter>> mRouter =
            BehaviorSubject.createDefault(Optional.<RxRouter>absent());

    public CosmosServiceRxRouter(CosmosServiceRxRouterClient client) {
        mClient = client;
        mClient.setListener(new CosmosServiceRxRouterClient.Listener() {
            @Override
            public void onConnected(RxRouter router) {
                mRouter.onNext(Optional.of(router));
            }

            @Override
            public void onDisconnected() {
                mRouter.onNext(Optional.<RxRouter>absent());
            }
        });
    }

    public void start() {
        mClient.connect();
    }

    public void stop() {
        mClient.disconnect();
    }

    @Override
    public Observable<Response> resolve(Request request) {
        return mRouter.filter(Optional::isPresent).take(1)
                .switchMap(router -> router.get().resolve(request));
    }
}
