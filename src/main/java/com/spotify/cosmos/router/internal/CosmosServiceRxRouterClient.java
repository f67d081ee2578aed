/*
 * Binds to the Cosmos proxy service and reports connection changes to a single listener, wrapping
 * the returned binder as an RxRouter. Calls to connect() and disconnect() must alternate, which
 * the mStarted flag enforces. The listener can be set or replaced at any time and is read when
 * each callback fires.
 */
package com.spotify.cosmos.router.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.spotify.cosmos.android.CosmosServiceIntentBuilder;
import com.spotify.cosmos.android.RemoteNativeRouter;
import com.spotify.cosmos.router.RxRouter;

import com.google.common.base.Preconditions;

public class CosmosServiceRxRouterClient {
    private final Context mContext;

    private final CosmosServiceIntentBuilder mCosmosServiceIntentBuilder;

    private final ServiceConnection mServiceConnection =
            new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder service) {
                    if (mListener != null) {
                        // Assumes the bound service hands back a RemoteNativeRouter. Nothing is
                        // wrapped while no listener is set, so a listener added later misses this
                        // connection.
                        RemoteNativeRouter router = (RemoteNativeRouter) service;
                        mListener.onConnected(new RemoteNativeRxRouter(router));
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    if (mListener != null) {
                        mListener.onDisconnected();
                    }
                }
            };

    private boolean mStarted = false;

    private Listener mListener;

    CosmosServiceRxRouterClient(
            Context context, CosmosServiceIntentBuilder cosmosServiceIntentBuilder) {
        mContext = context;
        mCosmosServiceIntentBuilder = cosmosServiceIntentBuilder;
    }

    public void connect() {
        // Calling connect twice without a disconnect in between throws IllegalStateException.
        Preconditions.checkState(!mStarted);
        mStarted = true;
        // Binding and unbinding both go through the application context, since Android requires
        // unbindService on the same context that bound the connection.
        mContext.getApplicationContext()
                .bindService(
                        mCosmosServiceIntentBuilder
                                .createCosmosServiceIntent(mContext)
                                .setAction("com.spotify.mobile.service.action.COSMOS_PROXY"),
                        mServiceConnection,
                        Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        Preconditions.checkState(mStarted);
        mStarted = false;
        // Android does not call onServiceDisconnected for a deliberate unbind, so the listener is
        // notified here directly.
        mContext.getApplicationContext().unbindService(mServiceConnection);
        if (mListener != null) {
            mListener.onDisconnected();
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onConnected(RxRouter router);

        void onDisconnected();
    }
}
