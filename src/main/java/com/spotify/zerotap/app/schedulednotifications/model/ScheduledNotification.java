/*
 * Value type for a notification to be shown on a schedule, made through an abstract builder whose
 * generated implementation supplies the accessors. Each nested Category pairs a fixed priority
 * with the ScheduledNotificationWindow of the day it targets.
 */
package com.spotify.zerotap.app.schedulednotifications.model;

import unnamed.AutoValue_ScheduledNotification;
import unnamed.NotificationSchedule;

public abstract class ScheduledNotification {
    /**
     * Each call returns a fresh builder from the generated implementation, and build() turns the
     * values set on it into a notification.
     */
    public static ScheduledNotificationBuilder newBuilder() {
        return new AutoValue_ScheduledNotification.Builder();
    }

    public abstract int getPriority();

    public abstract String getMessage();

    public abstract Category getCategory();

    public abstract NotificationSchedule getSchedule();

    public abstract static class ScheduledNotificationBuilder {
        public abstract ScheduledNotificationBuilder setPriority(int priority);

        public abstract ScheduledNotificationBuilder setCategory(Category category);

        public abstract ScheduledNotificationBuilder setSchedule(NotificationSchedule schedule);

        public abstract ScheduledNotificationBuilder setMessage(String message);

        public abstract ScheduledNotification build();
    }

    public enum Category {
        /**
         * Category priorities run 1 to 3 in declaration order. For example, NEW_CONTENT maps to
         * MORNING. This priority is stored apart from the notification's own getPriority value,
         * and nothing here links the two.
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

        public int getPriority() {
            return mPriority;
        }

        public ScheduledNotificationWindow getWindow() {
            return mWindow;
        }
    }
}
