package com.spotify.zerotap.app.schedulednotifications.model;

import com.google.common.collect.ImmutableSortedSet;

import java.util.Comparator;
import java.util.Iterator;

import org.threeten.bp.LocalTime;

/**
 * Three one-hour windows, declared in ascending start order with no overlap.
 */
public enum ScheduledNotificationWindow {

    MORNING(LocalTime.of(9, 0), LocalTime.of(10, 0)),
    AFTERNOON(LocalTime.of(13, 0), LocalTime.of(14, 0)),
    EVENING(LocalTime.of(17, 0), LocalTime.of(18, 0));

    /**
     * Unlike values(), which copies on each call, this array is shared by every caller, so it must
     * never be written into.
     */
    public static final ScheduledNotificationWindow[] WINDOWS = values();

    private final LocalTime mStart;
    private final LocalTime mEnd;

    ScheduledNotificationWindow(LocalTime start, LocalTime end) {
        mStart = start;
        mEnd = end;
    }

    public LocalTime getStart() {
        return mStart;
    }

    public LocalTime getEnd() {
        return mEnd;
    }

    /**
     * Finds the window containing the specified <code>time</code>.
     *
     * @param time Specific time
     *
     * @return Window containing the provided <code>time</code> or <code>null</code> if such window can't be found.
     */
    public static ScheduledNotificationWindow findContaining(LocalTime time) {
        // Both bounds are exclusive. For MORNING, 9:30 is inside, but 9:00 and 10:00 are not.
        // Times between windows, such as 12:00, give null.
        for (ScheduledNotificationWindow window : values()) {
            if (time.isAfter(window.getStart()) && time.isBefore(window.getEnd())) {
                return window;
            }
        }
        return null;
    }

    /**
     * Finds the first window after the specified <code>time</code>.
     *
     * @param time Specific time
     *
     * @return First window after the <code>time</code> or <code>null</code> if such window doesn't exist.
     */
    public static ScheduledNotificationWindow findFirstAfter(LocalTime time) {
        // Sorting by start makes the result independent of declaration order. 11:00 gives
        // AFTERNOON, and 17:00 gives null because EVENING must start strictly after it.
        Iterator iterator = ImmutableSortedSet
                .orderedBy(startComparator())
                .add(WINDOWS)
                .build()
                .iterator();
        while (iterator.hasNext()) {
            ScheduledNotificationWindow window = (ScheduledNotificationWindow) iterator.next();
            if (time.isBefore(window.getStart())) {
                return window;
            }
        }
        return null;
    }

    private static int compareByStart(ScheduledNotificationWindow first, ScheduledNotificationWindow second) {
        return first.getStart().compareTo(second.getStart());
    }

    private static Comparator<ScheduledNotificationWindow> startComparator() {
        return (first, second) -> compareByStart(first, second);
    }
}
