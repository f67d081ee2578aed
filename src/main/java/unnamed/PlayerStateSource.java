package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.spotify.zerotap.esdk.bindings.Connectivity;

import io.reactivex.Observable;

/**
 * The device's network state, read now or followed as it changes.
 */
public final class PlayerStateSource {
    private PlayerStateSource() {
    }

    public static boolean isConnected(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected();
    }

    /**
     * Whether the device is online: the current value first, then each change.
     */
    public static Observable<Boolean> observe(Context context) {
        return create(context).map(connectivity -> connectivity != Connectivity.OFFLINE);
    }

    /**
     * The kind of network the device is on: the current value first, then each change.
     */
    public static Observable<Connectivity> create(Context context) {
        Context app = context.getApplicationContext();
        return Observable.<Connectivity>create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(connectivity(app));
                }
            };
            emitter.setCancellable(() -> app.unregisterReceiver(receiver));
            emitter.onNext(connectivity(app));
            app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }).distinctUntilChanged();
    }

    /**
     * The radio's starting error: none while online, an interrupted connection while offline.
     */
    public static NetworkError initialLoadError(Context context) {
        return isConnected(context) ? null : NetworkError.connectionInterrupted();
    }

    /**
     * Station lists kept on the device for the radio to start from. The program keeps none: its
     * stations come from the stations service, so this source emits nothing.
     */
    public static Observable<RadioStationGroup> storedStations(Context context) {
        return Observable.empty();
    }

    private static Connectivity connectivity(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected()
                ? Connectivity.fromNetworkType(network.getType())
                : Connectivity.OFFLINE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
