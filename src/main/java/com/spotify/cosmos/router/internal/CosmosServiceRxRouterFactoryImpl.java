/*
 * Makes a new CosmosServiceRxRouter on each create() call, each wrapping its own service client
 * built from the stored context and intent builder.
 */
package com.spotify.cosmos.router.internal;

import android.content.Context;

import com.spotify.cosmos.android.CosmosServiceIntentBuilder;

public class CosmosServiceRxRouterFactoryImpl implements CosmosServiceRxRouterFactory {
    private final Context mApplicationContext;

    private final CosmosServiceIntentBuilder mCosmosServiceIntentBuilder;

    CosmosServiceRxRouterFactoryImpl(
            Context context, CosmosServiceIntentBuilder cosmosServiceIntentBuilder) {
        // Only the application context is kept, so the factory holds no reference to an activity
        // or other short-lived context.
        mApplicationContext = context.getApplicationContext();
        mCosmosServiceIntentBuilder = cosmosServiceIntentBuilder;
    }

    @Override
    public CosmosServiceRxRouter create() {
        return new CosmosServiceRxRouter(
                new CosmosServiceRxRouterClient(mApplicationContext, mCosmosServiceIntentBuilder));
    }
}
