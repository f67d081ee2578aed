/*
 * Schedules and runs the recurring job that delivers scheduled notifications through the Firebase
 * job dispatcher. A static call builds a one-off job tagged "ScheduledNotificationJob" whose
 * trigger comes from a NotificationSchedule. When the job starts, the injected
 * NotificationJobHandler does the work and reports whether the app was opened today, and that flag
 * picks the next schedule. Each run therefore schedules its successor, and NotificationRefresher
 * starts the chain from the last recorded app open.
 */
package com.spotify.zerotap.schedulednotifications;

import android.app.Application;
import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.spotify.base.java.logging.Logger;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import unnamed.ActivityTracker;
import unnamed.Injector;
import unnamed.JobServiceBase;
import unnamed.JobTriggers;
import unnamed.NotificationJobHandler;
import unnamed.NotificationSchedule;
import unnamed.NotificationSchedules;
import unnamed.PlayServicesDriver;
import unnamed.RunningJob;
import unnamed.ScheduledJob;

public class ScheduledNotificationService extends JobServiceBase {

  public NotificationJobHandler scheduler;

  @Override
  public boolean onStartJob(final RunningJob job) {
    // Jobs with any other tag are refused, and false tells the dispatcher that no work is pending
    // for them.
    if (!job.getTag().equals("ScheduledNotificationJob")) {
      return false;
    }
    // The scheduler field is null until injection, so injection must come before its use on the
    // next line.
    Injector.inject(this);

    // The handler's result goes straight back to the dispatcher. When the handler calls back with
    // todayOpen, the job is finished and the next one is scheduled.
    return scheduler.start(todayOpen -> rescheduleJob(job, todayOpen));
  }

  @Override
  public boolean onStopJob(final RunningJob job) {
    scheduler.stop();
    // A stopped job has no todayOpen result, so the next schedule is computed as if the app was
    // not opened today.
    rescheduleNotifications(this, false);
    return false; // Don't re-start the job.
  }

  private void rescheduleJob(RunningJob job, Boolean todayOpen) {
    // Finish before rescheduling. The new job uses the same tag with replace-current, so it takes
    // over from this one.
    jobFinished(job, false);
    rescheduleNotifications(this, todayOpen);
  }

  public static void scheduleNotifications(Context context, NotificationSchedule schedule) {
    scheduleNotificationJob(context, schedule);
  }

  public static void scheduleNotificationJob(Context context, NotificationSchedule schedule) {
    PlayServicesDriver driver = new PlayServicesDriver(context);
    FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(driver);
    ScheduledJob.Builder builder = dispatcher.newJobBuilder();
    builder.setService(ScheduledNotificationService.class);
    builder.setTag("ScheduledNotificationJob");
    builder.setLifetime(2);
    builder.setRecurring(false);
    builder.setConstraints(2);
    // For the "today" case the job fires immediately. For a window, the trigger runs from the gap
    // between now and the window's start to the gap between now and its end, each cast to int.
    builder.setTrigger(
        schedule.map(
            (today) -> JobTriggers.NOW,
            (window) -> JobTriggers.executionWindow(
                (int)Duration.between(LocalDateTime.now(), window.getStart()).h(),
                (int) Duration.between(LocalDateTime.now(), window.getEnd()).h())));
    // Only one pending job with this tag exists at a time, because any earlier one is replaced.
    builder.setReplaceCurrent(true);
    int rc = dispatcher.schedule(builder.build());
    // A result of 0 is logged as success, and any other code is logged as an error; no retry is
    // attempted.
    if (rc == 0) {
      Logger.info("Successfully scheduled notifications");
    } else {
      Logger.error("Error scheduling notifications, code: %d", rc);
    }
  }

  public static void rescheduleNotifications(Context context, boolean todayOpen) {
    scheduleNotificationJob(context, NotificationSchedules.next(LocalDateTime.now(), todayOpen));
  }

  public static class NotificationRefresher {

    public final ActivityTracker activityTracker;
    public final Application application;

    public NotificationRefresher(ActivityTracker activityTracker, Application application) {
      this.activityTracker = activityTracker;
      this.application = application;
    }

    public void refreshSchedule() {
      LocalDateTime lastOpen = activityTracker.getLastOpenTime();
      // todayOpen is true only when a last open time exists and falls on today's date. For
      // example, an open yesterday at 23:59 gives false.
      boolean todayOpen = lastOpen != null && lastOpen.toLocalDate().equals(LocalDate.now());
      // Uses the initial schedule rather than the next one that the job chain uses.
      scheduleNotifications(application, NotificationSchedules.initial(LocalDateTime.now(), todayOpen));
    }
  }
}
