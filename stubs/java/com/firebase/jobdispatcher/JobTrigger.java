package com.firebase.jobdispatcher;

/**
 * Part of the Firebase JobDispatcher stand-in: the window in which a job may start, in seconds
 * from when it is scheduled. Made by {@link Trigger}.
 */
public final class JobTrigger {
    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
