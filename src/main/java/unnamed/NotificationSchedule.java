package unnamed;

/**
 * Written from its callers (app/schedulednotifications/model/ScheduledNotification): the schedule
 * a scheduled notification carries. The callers only store and return it, so it has no members.
 */
public interface NotificationSchedule {
}
