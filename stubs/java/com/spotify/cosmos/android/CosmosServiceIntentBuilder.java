package com.spotify.cosmos.android;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the maker's cosmos library (not in the tree), written from its callers: builds the
 * intent that binds the service hosting the core's router.
 */
public interface CosmosServiceIntentBuilder {
    Intent createCosmosServiceIntent(Context context);
}
