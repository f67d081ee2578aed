/*
 * Declares the Retrofit endpoint that posts a protobuf UcsRequest to the customization service and
 * returns the raw Response wrapped in a Single, so callers can inspect status and error details
 * themselves.
 */
package com.spotify.remoteconfig.client.network;

import com.spotify.ucs.proto.v0.UcsRequest;
import com.spotify.ucs.proto.v0.UcsResponseWrapper;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ResolverService {
    Companion Companion = new Companion();

    @Headers({
        "Content-Type: application/protobuf",
        "Accept: application/protobuf"
    })
    @POST("user-customization-service/v1/customize")
    Single<Response<UcsResponseWrapper>> resolve(@Body UcsRequest request);

    final class Companion {
        private Companion() {}

        /**
         * Adds the protobuf converter and RxJava2 adapter that the body type and Single return
         * type need; the passed builder is changed and must already carry a base url.
         */
        public final ResolverService create$client_release(Retrofit.Builder retrofit) {
            retrofit.addConverterFactory(ProtoConverterFactory.create());
            retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            return retrofit.build().create(ResolverService.class);
        }
    }
}
