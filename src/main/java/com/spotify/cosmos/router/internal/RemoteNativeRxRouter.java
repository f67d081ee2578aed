/*
 * Adapts a callback-based RemoteNativeRouter into an RxJava Observable. Each subscription issues
 * one native resolve call with its own callback receiver, and responses are emitted as they
 * arrive. Disposing the subscription destroys the handle that the native call returned. Nothing is
 * sent until something subscribes.
 */
package com.spotify.cosmos.router.internal;

import android.os.Handler;

import com.spotify.cosmos.android.RemoteNativeRouter;
import com.spotify.cosmos.android.ResolverCallbackReceiver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.cosmos.router.RxRouter;

import io.reactivex.Observable;

public class RemoteNativeRxRouter implements RxRouter {
    private final RemoteNativeRouter mRouter;
    private final Handler mHandler;

    public RemoteNativeRxRouter(RemoteNativeRouter router) {
        // Passes a null handler to the callback receiver, so the thread that callbacks arrive on
        // is left to ResolverCallbackReceiver.
        this(router, null);
    }

    public RemoteNativeRxRouter(RemoteNativeRouter router, Handler handler) {
        mRouter = router;
        mHandler = handler;
    }

    static boolean isSubscription(Request request) {
        // Only the SUB action counts as a subscription. Because the constant is compared first, a
        // null action returns false instead of throwing.
        return "SUB".equals(request.getAction());
    }

    @Override
    public Observable<Response> resolve(final Request request) {
        return Observable.create(
                emitter -> {
                    ResolverCallbackReceiver callback =
                            new ResolverCallbackReceiver(mHandler) {
                                @Override
                                public void onResolved(Response response) {
                                    // Callbacks that arrive after the subscriber has disposed are
                                    // dropped, so nothing is emitted into a finished stream.
                                    if (emitter.isDisposed()) {
                                        return;
                                    }

                                    emitter.onNext(response);
                                    // A SUB request keeps the stream open for later responses,
                                    // while any other action, such as GET, completes right after
                                    // its first response.
                                    if (!isSubscription(request)) {
                                        emitter.onComplete();
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    if (emitter.isDisposed()) {
                                        return;
                                    }

                                    emitter.onError(throwable);
                                }
                            };

                    // The method reference evaluates mRouter.resolve at subscription time and
                    // binds the returned handle, so disposing the Observable calls destroy on that
                    // specific native request.
                    emitter.setCancellable(
                            mRouter.resolve(
                                    request.getAction(),
                                    request.getUri(),
                                    request.getHeaders(),
                                    request.getBody(),
                                    callback)::destroy);
                });
    }
}
