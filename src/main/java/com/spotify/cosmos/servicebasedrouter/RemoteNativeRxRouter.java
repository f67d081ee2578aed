/*
 * Adapts the callback-based RemoteNativeRouter to the RxRouter interface. Each subscription to the
 * Observable from resolve sends the request to the router once, with a callback receiver that
 * forwards responses and errors to that subscriber's emitter. Disposing the subscription destroys
 * the handle the router returned.
 */
package com.spotify.cosmos.servicebasedrouter;

import android.os.Handler;

import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.cosmos.routercallback.ResolverCallbackReceiver;
import com.spotify.cosmos.rxrouter.RxRouter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * RxRouter implementation over the RemoteNativeRouter
 */
public class RemoteNativeRxRouter implements RxRouter {
    private final RemoteNativeRouter mRouter;
    private final Handler mHandler;

    public RemoteNativeRxRouter(RemoteNativeRouter router) {
        this(router, null);
    }

    /**
     * Runs once per subscriber. The receiver is built with mHandler, which the one-argument
     * constructor leaves null.
     */
    private void pipeResponses(Request request, ObservableEmitter emitter) {
        ResolverCallbackReceiver receiver = ResolverCallbackReceiver.forAny(mHandler, response -> {
            // Callbacks may still arrive after the subscriber has disposed, so they are dropped
            // here instead of being emitted.
            if (emitter.isDisposed()) {
                return;
            }

            emitter.onNext(response);
            // if request is not a subscription, complete after the first response
            if (!isSubscription(request)) {
                emitter.onComplete();
            }
        }, e -> {
            if (emitter.isDisposed()) {
                return;
            }
            emitter.onError(e);
        });

        // RxJava runs this cancellable on dispose and after onComplete or onError. That means a
        // one-shot request destroys the router handle once its first response is delivered.
        emitter.setCancellable(mRouter.resolve(request.getAction(), request.getUri(), request.getHeaders(), request.getBody(), receiver)::destroy);
    }

    @Override
    public Observable<Response> resolve(Request request) {
        return Observable.create(emitter -> pipeResponses(request, emitter));
    }

    /**
     * Create a RemoteNativeRxRouter with Handler
     */
    public RemoteNativeRxRouter(RemoteNativeRouter router, Handler handler) {
        this.mRouter = router;
        this.mHandler = handler;
    }

    private static boolean isSubscription(Request request) {
        // Only the exact, case-sensitive action "SUB" counts as a subscription. A null action
        // yields false instead of throwing.
        return "SUB".equals(request.getAction());
    }
}
