package com.spotify.cosmos.android;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.mobile.android.cosmos.parser.JsonParser;

import unnamed.ObjectMapperFactory;
import io.reactivex.Scheduler;

public class RxTypedResolverFactory {

  private final RxResolver mRxResolver;
  private final ObjectMapper mObjectMapper;
  private final Scheduler mComputationScheduler;

  public RxTypedResolverFactory(RxResolver rxResolver,
                                Scheduler computationScheduler,
                                ObjectMapperFactory objectMapperFactory) {
    mRxResolver = rxResolver;
    mComputationScheduler = computationScheduler;
    // Unknown JSON properties are ignored rather than failing deserialization, so extra fields in
    // a response do not break parsing.
    mObjectMapper = objectMapperFactory.createBuilder()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .build();
  }

  /**
   * Initialize a resolver that can resolve a {@link Request} and parse it to the type T using the internally created mapper.
   */
  public <T extends JacksonModel> RxTypedResolver<T> create(Class<T> type) {
    // Uses the mapper built in the constructor, which tolerates unknown properties.
    return create(type, mObjectMapper);
  }

  /**
   * Initialize a resolver that can resolve a {@link Request} and parse it to the type T.
   */
  public <T extends JacksonModel> RxTypedResolver<T> create(Class<T> type, ObjectMapper objectMapper) {
    // The parser is built once per create call and shared by every request that resolver handles.
    final JsonParser<T> parser = new JsonParser<>(type, objectMapper);

    return request -> mRxResolver.resolve(request).observeOn(mComputationScheduler).map(response -> {

      try {
        return parser.parseResponse(response);
      } catch (ParsingCallbackReceiver.ParserException e) {
        // The checked parser exception is wrapped in a RuntimeException because the lambda cannot
        // throw checked exceptions.
        throw new RuntimeException(e);
      }
    });
  }
}
