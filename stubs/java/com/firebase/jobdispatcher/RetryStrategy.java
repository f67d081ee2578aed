package com.firebase.jobdispatcher;

/**
 * Part of the Firebase JobDispatcher stand-in. Its default exponential back-off (30 s, doubling)
 * is also JobScheduler's default, so nothing more is passed on.
 */
public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
