/*
 * Transformer that binds to ZeroTapService for each subscriber; once the service connects, a
 * subclass wires the incoming events to the service binder through createSubscription. The context
 * is held weakly, and if it is gone at subscribe time the stream errors at once. A service
 * disconnect completes the stream, while cancelling disposes any subscription made so far and then
 * unbinds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.spotify.zerotap.app.service.ZeroTapService;

import java.lang.ref.WeakReference;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

public abstract class ZeroTapServiceBinder<F, E, B extends ZeroTapBinder> implements ObservableTransformer<F, E> {
    private final WeakReference<Context> contextRef;

    /**
     * Subscription made by the most recent onServiceConnected; it stays null until the service
     * first connects.
     */
    Disposable binding;

    public ZeroTapServiceBinder(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Observable<E> apply(Observable<F> events) {
        return Observable.create(emitter -> {
            Context context = contextRef.get();
            if (context == null) {
                emitter.onError(new IllegalStateException("Cannot process subscriptions without context"));
            } else {
                ServiceConnection connection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        ZeroTapBinder binder = (ZeroTapBinder) service;
                        binding = createSubscription(events, emitter, (B) binder);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        emitter.onComplete();
                    }
                };

                // The cancellable is set before bindService, so a subscriber that cancels early
                // still unbinds; binding may still be null if the service never connected.
                emitter.setCancellable(() -> {
                    if (binding != null) {
                        binding.dispose();
                    }
                    context.getApplicationContext().unbindService(connection);
                });

                // The application context is used for both bind and unbind so the two calls match,
                // and BIND_AUTO_CREATE starts the service if it is not already running.
                context.getApplicationContext().bindService(
                        new Intent(context, ZeroTapService.class),
                        connection,
                        Context.BIND_AUTO_CREATE);
            }
        });
    }

    protected abstract Disposable createSubscription(Observable<F> events, ObservableEmitter<E> observer, B zeroTapBinder);
}
