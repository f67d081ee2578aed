/*
 * RxTypedResolverImpl is marked deprecated. It resolves a Request through the RxResolver and hands
 * the result to a JacksonResponseParser that is built once per instance for the target class. Both
 * fields are set in the constructor and reused by every resolve call.
 */
package com.spotify.cosmos.android;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.cosmos.parser.JacksonResponseParser;

import unnamed.Provider;
import unnamed.Scheduler;
import unnamed.Single;
import unnamed.SchedulerKey;
import unnamed.Injector;
import unnamed.TypeHelper;

/**
 * Resolves a {@link Request} with {@link RxResolver} and parses the response
 * into a concrete class with {@link JacksonResponseParser}.
 */
@Deprecated
public class RxTypedResolverImpl<T extends JacksonModel> implements RxTypedResolver<T> {

  private final RxResolver mRxResolver;
  private final JacksonResponseParser<T> mResponseParser;

  public RxTypedResolverImpl(final Class<T> tClass, final RxResolver rxResolver) {
    // Passes a null mapper and a lambda that looks up the scheduler only when the provider's get
    // is invoked, not at construction.
    this(tClass, null, rxResolver, () -> Injector.a(SchedulerKey.class).a());
  }

  public RxTypedResolverImpl(final Class<T> tClass,
                             final ObjectMapper objectMapper,
                             final RxResolver rxResolver,
                             final Provider<Scheduler> schedulerProvider) {
    this.mRxResolver = rxResolver;
    // The class, mapper and scheduler provider are bound into the parser here, so one instance
    // serves only one target type.
    mResponseParser = JacksonResponseParser.forClass(TypeHelper.a(tClass), objectMapper, schedulerProvider);
  }

  @Override
  public Single<T> resolve(Request request) {
    return mRxResolver.resolve(request).a(mResponseParser);
  }

}
