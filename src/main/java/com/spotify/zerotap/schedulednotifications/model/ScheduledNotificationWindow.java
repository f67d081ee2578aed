/*
 * Defines three one-hour notification windows (09:00–10:00, 13:00–14:00, 17:00–18:00) and lookups
 * that find which window holds a given time and which window starts next on the same day.
 */
package com.spotify.zerotap.schedulednotifications.model;

import com.google.common.collect.ImmutableSortedSet;

import java.util.Comparator;

import org.threeten.bp.LocalTime;

public enum ScheduledNotificationWindow {
  MORNING(LocalTime.of(9, 0), LocalTime.of(10, 0)),
  AFTERNOON(LocalTime.of(13, 0), LocalTime.of(14, 0)),
  EVENING(LocalTime.of(17, 0), LocalTime.of(18, 0));

  /**
   * Cached copy of values(), used by firstWindowStartingAfter.
   */
  public static final ScheduledNotificationWindow[] windows = values();

  private final LocalTime mStart;
  private final LocalTime mEnd;

  ScheduledNotificationWindow(LocalTime start, LocalTime end) {
    mStart = start;
    mEnd = end;
  }

  /**
   * Both bounds are exclusive. For example, 09:30 returns MORNING, but 09:00, 10:00 and 11:00 all
   * return null.
   */
  public static ScheduledNotificationWindow windowContaining(LocalTime time) {
    for (ScheduledNotificationWindow window : values()) {
      if (time.isAfter(window.getStart()) && time.isBefore(window.getEnd())) {
        return window;
      }
    }
    return null;
  }

  public static ScheduledNotificationWindow firstWindowStartingAfter(LocalTime time) {
    // Windows are sorted by start time before the search, so the result does not depend on
    // declaration order.
    ImmutableSortedSet.Builder<ScheduledNotificationWindow> builder =
        ImmutableSortedSet.orderedBy(byStartTime());
    builder.add(windows);
    for (ScheduledNotificationWindow window : builder.build()) {
      // Strict comparison means 13:00 gives EVENING rather than AFTERNOON. Any time at or after
      // 17:00 finds no later window and returns null.
      if (time.isBefore(window.getStart())) {
        return window;
      }
    }
    return null;
  }

  public static Comparator<ScheduledNotificationWindow> byStartTime() {
    return (o1, o2) -> o1.getStart().compareTo(o2.getStart());
  }

  public LocalTime getEnd() {
    return mEnd;
  }

  public LocalTime getStart() {
    return mStart;
  }
}
