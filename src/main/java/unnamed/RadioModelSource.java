/*
 * Makes an Observable of the service's radio model: subscribing binds the service, each model it
 * reports is emitted, and disposing stops the observation and unbinds. The service completes the
 * stream if it disconnects.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The service's radio model for screens: binds the service while subscribed and emits its model,
 * the current one first.
 */
public final class RadioModelSource implements ObservableOnSubscribe<RadioModel> {
    private final Context context;

    public RadioModelSource(Context context) {
        // Binding with the application context keeps the connection from depending on any one
        // screen's lifetime.
        this.context = context.getApplicationContext();
    }

    @Override
    public void subscribe(ObservableEmitter<RadioModel> emitter) {
        // The array is a holder the listener can fill in; it stays empty if the stream is disposed
        // before the service connects.
        Subscription[] observation = new Subscription[1];
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                observation[0] = ((NowPlayingService) binder).observeModel(emitter::onNext);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // A lost service connection ends the stream instead of leaving subscribers
                // waiting.
                emitter.onComplete();
            }
        };
        // Set before binding, so disposal after this point always unbinds, even if the service
        // never connected.
        emitter.setCancellable(() -> {
            if (observation[0] != null) {
                observation[0].dispose();
            }
            context.unbindService(connection);
        });
        context.bindService(new Intent(context, ZeroTapService.class), connection, Context.BIND_AUTO_CREATE);
    }
}
