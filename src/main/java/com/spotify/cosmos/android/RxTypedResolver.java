/*
 * Contract for turning a Request into a Single that emits a parsed JacksonModel subtype.
 */
package com.spotify.cosmos.android;

import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.JacksonModel;

import io.reactivex.Single;

public interface RxTypedResolver<T extends JacksonModel> {
    Single<T> resolve(Request request);
}
