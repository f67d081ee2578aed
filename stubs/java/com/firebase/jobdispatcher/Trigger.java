package com.firebase.jobdispatcher;

/**
 * Part of the Firebase JobDispatcher stand-in: the triggers the callers use.
 */
public final class Trigger {
    public static final JobTrigger NOW = new JobTrigger(0, 0);

    private Trigger() {
    }

    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger(windowStart, windowEnd);
    }
}
