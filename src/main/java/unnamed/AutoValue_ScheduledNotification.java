/*
 * Holds one scheduled notification as an immutable value: a priority, the message text, a category
 * and a schedule. The nested Builder checks the three object values for null as they are set. In
 * build() it lists every value still unset before throwing, so a built instance never holds null.
 * equals and hashCode use all four values, and equals accepts any ScheduledNotification, reading
 * the other side through its getters.
 */
package unnamed;

import com.spotify.zerotap.app.schedulednotifications.model.ScheduledNotification;

/**
 * The generated value class of app/schedulednotifications/model/ScheduledNotification (written as
 * the tree's other AutoValue_ classes are; the build runs no AutoValue processor). build() refuses
 * a missing value, as a generated builder does.
 */
public final class AutoValue_ScheduledNotification extends ScheduledNotification {

  private final int priority;
  private final String message;
  private final Category category;
  private final NotificationSchedule schedule;

  private AutoValue_ScheduledNotification(
      int priority,
      String message,
      Category category,
      NotificationSchedule schedule) {
    this.priority = priority;
    this.message = message;
    this.category = category;
    this.schedule = schedule;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public Category getCategory() {
    return category;
  }

  @Override
  public NotificationSchedule getSchedule() {
    return schedule;
  }

  @Override
  public String toString() {
    return "ScheduledNotification{"
        + "priority=" + priority + ", "
        + "message=" + message + ", "
        + "category=" + category + ", "
        + "schedule=" + schedule
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ScheduledNotification, not just this class, by comparing through the getters.
    if (o instanceof ScheduledNotification) {
      ScheduledNotification that = (ScheduledNotification) o;
      return this.priority == that.getPriority()
          && this.message.equals(that.getMessage())
          && this.category.equals(that.getCategory())
          && this.schedule.equals(that.getSchedule());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each property in turn. For priority 2, the first step
    // gives 1 * 1000003 = 1000003, and 1000003 ^ 2 = 1000001, before the message hash is folded
    // in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= priority;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= category.hashCode();
    h$ *= 1000003;
    h$ ^= schedule.hashCode();
    return h$;
  }

  public static final class Builder extends ScheduledNotification.ScheduledNotificationBuilder {
    /**
     * Boxed so that null can mark a priority never set, which build() reports.
     */
    private Integer priority;
    private String message;
    private Category category;
    private NotificationSchedule schedule;

    public Builder() {
    }

    @Override
    public ScheduledNotification.ScheduledNotificationBuilder setPriority(int priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public ScheduledNotification.ScheduledNotificationBuilder setMessage(String message) {
      // Null is refused at once here, so build() sees null only for a value that was never set.
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }

    @Override
    public ScheduledNotification.ScheduledNotificationBuilder setCategory(Category category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }

    @Override
    public ScheduledNotification.ScheduledNotificationBuilder setSchedule(NotificationSchedule schedule) {
      if (schedule == null) {
        throw new NullPointerException("Null schedule");
      }
      this.schedule = schedule;
      return this;
    }

    @Override
    public ScheduledNotification build() {
      // Each unset value adds a space and its name, so all gaps show in one message. With priority
      // and schedule unset, the text is "Missing required properties: priority schedule".
      String missing = "";
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (this.category == null) {
        missing += " category";
      }
      if (this.schedule == null) {
        missing += " schedule";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ScheduledNotification(
          this.priority,
          this.message,
          this.category,
          this.schedule);
    }
  }
}
