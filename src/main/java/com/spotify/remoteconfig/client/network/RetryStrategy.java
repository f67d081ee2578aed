/*
 * Resubscribes a failing Single with a linearly growing delay, up to retryCount times, and then
 * lets the last error through. It is applied with Single.compose; the defaults allow three retries
 * starting at 500 ms.
 */
package com.spotify.remoteconfig.client.network;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public final class RetryStrategy<T> implements SingleTransformer<T, T> {
    private final int retryCount;
    private final int delayInMillis;

    public RetryStrategy(int retryCount, int delayInMillis) {
        this.retryCount = retryCount;
        this.delayInMillis = delayInMillis;
    }

    public RetryStrategy() {
        this(3, 500);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.retryWhen(errors -> {
            // Created inside the handler, so each subscription counts its own failures from zero.
            AtomicInteger atomicInteger = new AtomicInteger(0);
            return errors
                    .takeWhile(it -> atomicInteger.getAndIncrement() <= retryCount)
                    .flatMap(it -> {
                        int retryAttempt = atomicInteger.get();
                        Flowable<Long> result;
                        // With the defaults, failures one to three give retryAttempt 1, 2, 3 and
                        // waits of 500, 1000, 1500 ms; the fourth gives 4, and 4 - 1 == 3 emits
                        // the error, ending the Single with it.
                        if (retryAttempt - 1 == retryCount) {
                            result = Flowable.error(it);
                        } else {
                            long delay = delayInMillis * retryAttempt;

                            Timber.tag("RCS")
                                    .d(
                                            "Failed %d attempt with error: %s, retrying in %d ms...",
                                            retryAttempt, it.getMessage(), delay
                                    );

                            result = Flowable.timer(delay, TimeUnit.MILLISECONDS);
                        }
                        return result;
                    });
        });
    }

    public final int getDelayInMillis() {
        return delayInMillis;
    }

    public final int getRetryCount() {
        return retryCount;
    }
}
