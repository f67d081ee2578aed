/*
 * RxJava transformer that turns a stream of router Responses into parsed JsonModel objects. Each
 * response is moved to the given computation scheduler and then parsed by a JsonParser for the
 * target class. A checked parser failure is rethrown unchecked, so it reaches subscribers as
 * onError and ends the stream.
 */
package com.spotify.mobile.android.cosmos.parser;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import unnamed.JsonModel;

public class JacksonResponseParser<T extends JsonModel>
implements ObservableTransformer<Response, T> {
    private final JsonParser<T> mParser;
    private final Scheduler mComputationScheduler;

    public JacksonResponseParser(Class<T> clazz, ObjectMapper objectMapper, Scheduler computationScheduler) {
        this.mParser = JsonParser.forClass(clazz, objectMapper);
        this.mComputationScheduler = computationScheduler;
    }

    private T parseOrThrow(Response response) {
        try {
            // ParserException is wrapped in RuntimeException, so the map lambda only ever throws
            // an unchecked exception.
            return (T)this.mParser.parseResponse(response);
        }
        catch (ParsingCallbackReceiver.ParserException parserException) {
            throw new RuntimeException(parserException);
        }
    }

    public static <T extends JsonModel> JacksonResponseParser<T> forClass(Class<T> clazz, ObjectMapper objectMapper, Scheduler computationScheduler) {
        return new JacksonResponseParser<T>(clazz, objectMapper, computationScheduler);
    }

    @Override
    public ObservableSource<T> apply(Observable<Response> responses) {
        // observeOn comes before map, so parsing runs on the computation scheduler rather than on
        // the thread that emitted the response.
        return responses.observeOn(this.mComputationScheduler).map(response -> this.parseOrThrow(response));
    }
}
