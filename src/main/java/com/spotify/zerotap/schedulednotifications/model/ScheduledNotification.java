/*
 * Abstract value type for a scheduled notification: an id, a priority, a timing and a category.
 * Instances come only through the abstract builder, which builder() backs with
 * ScheduledNotificationImpl.Builder. Each Category fixes its own priority number and the
 * time-of-day window it belongs to.
 */
package com.spotify.zerotap.schedulednotifications.model;

import unnamed.NotificationTiming;
import unnamed.ScheduledNotificationImpl;

public abstract class ScheduledNotification {

  public enum Category {
    /**
     * Each category maps to exactly one window: feature discovery in the evening, new content in
     * the morning, inactivity in the afternoon. The priority numbers are 1, 2 and 3 in declaration
     * order.
     */
    FEATURE_DISCOVERY(1, ScheduledNotificationWindow.EVENING),
    NEW_CONTENT(2, ScheduledNotificationWindow.MORNING),
    INACTIVITY(3, ScheduledNotificationWindow.AFTERNOON);

    private final int mPriority;
    private final ScheduledNotificationWindow mWindow;

    Category(int priority, ScheduledNotificationWindow window) {
      mPriority = priority;
      mWindow = window;
    }

    public ScheduledNotificationWindow getWindow() {
      return mWindow;
    }

    public int getPriority() {
      return mPriority;
    }
  }

  public static ScheduledNotificationBuilder builder() {
    return new ScheduledNotificationImpl.Builder();
  }

  public abstract String getId();

  /**
   * This priority is set through the builder, separate from the priority fixed by the category.
   */
  public abstract int getPriority();

  public abstract NotificationTiming getSchedule();

  public abstract ScheduledNotification.Category getCategory();

  public abstract static class ScheduledNotificationBuilder {

    public abstract ScheduledNotificationBuilder setId(String newValue);

    public abstract ScheduledNotificationBuilder setPriority(int newValue);

    public abstract ScheduledNotificationBuilder setSchedule(NotificationTiming newValue);

    public abstract ScheduledNotificationBuilder setCategory(Category newValue);

    public abstract ScheduledNotification build();
  }
}
