/*
 * Parses a router Response body into an instance of a given class with a Moshi adapter and times
 * each attempt. The body is decoded with Charsets.DEFAULT and passed to the adapter for the class.
 * An IOException becomes a ParserException, while an ArrayStoreException makes the method return
 * null. The elapsed time is computed in the finally block, so it is reported on success and on
 * both failure paths.
 */
package com.spotify.mobile.android.cosmos.parser;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.support.assertion.Assertion;

import java.io.IOException;

import unnamed.Charsets;
import unnamed.Clock;
import unnamed.Moshi;
import unnamed.Preconditions;

public class MoshiParser<T>
implements ResponseParser<T> {
    private final Class<T> mClazz;
    private final Moshi mMoshi;

    public MoshiParser(Class<T> clazz, Moshi moshi) {
        Preconditions.checkNotNull(clazz);
        this.mClazz = clazz;
        Preconditions.checkNotNull(moshi);
        this.mMoshi = moshi;
    }

    @Override
    public T parseResponse(Response response) throws ParsingCallbackReceiver.ParserException {
        Clock clock = new Clock();
        long startMillis = clock.nowMillis();
        try {
            String json = new String(response.getBody(), Charsets.DEFAULT);
            // A new adapter is requested from Moshi for the class on every call rather than being
            // kept in a field.
            Object object = this.mMoshi.adapter(this.mClazz).fromJson(json);
            return (T)object;
        }
        catch (ArrayStoreException arrayStoreException) {
            Logger.d("Error parsing JSON String, response: %s", new Object[]{response.toString()});
            Assertion.c("Caught an exception while parsing JSON string", arrayStoreException);
            // On this path the caller gets null rather than an exception, so callers must handle a
            // null model.
            return null;
        }
        catch (IOException ioException) {
            Logger.d("Error parsing JSON String, response: %s", new Object[]{response.toString()});
            throw new ParsingCallbackReceiver.ParserException(ioException);
        }
        finally {
            Clock endClock = new Clock();
            long elapsedMillis = endClock.nowMillis() - startMillis;
            Logger.l("Model parse time: %s (%d ms)", new Object[]{this.mClazz.getSimpleName(), elapsedMillis});
        }
    }
}
