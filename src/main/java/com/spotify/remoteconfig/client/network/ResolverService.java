package com.spotify.remoteconfig.client.network;

import com.spotify.ucs.proto.v0.UcsRequest;
import com.spotify.ucs.proto.v0.UcsResponseWrapper;

import io.reactivex.Single;

import unnamed.Body;
import unnamed.Headers;
import unnamed.POST;
import unnamed.ProtoConverterFactory;
import unnamed.Response;
import unnamed.Retrofit;
import unnamed.RxJava2CallAdapterFactory;

public interface ResolverService {
    Companion Companion = new Companion();

    /**
     * These protobuf headers match the proto converter that create$client_release supplies when
     * the service is built.
     */
    @Headers({
        "Content-Type: application/protobuf",
        "Accept: application/protobuf"
    })
    @POST("user-customization-service/v1/customize")
    Single<Response<UcsResponseWrapper>> resolve(@Body UcsRequest request);

    final class Companion {
        private Companion() {}

        /**
         * The proto converter fits the protobuf bodies of resolve, and the RxJava2 adapter fits
         * its Single return type.
         */
        public final ResolverService create$client_release(Retrofit.Builder retrofit) {
            retrofit.b(ProtoConverterFactory.f());
            retrofit.a(RxJava2CallAdapterFactory.d());
            return retrofit.e().d(ResolverService.class);
        }
    }
}
