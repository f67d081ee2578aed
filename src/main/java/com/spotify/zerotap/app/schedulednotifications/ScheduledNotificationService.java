/*
 * Runs the notification job through FirebaseJobDispatcher as a chain of one-off jobs. When a job
 * with the expected tag starts, the service injects itself and hands control to the
 * NotificationJobRunner. The runner's callback finishes the job and schedules the next one from
 * its result. A stop by the system halts the runner and schedules the next job as if no
 * notification could be created. NotificationRescheduler schedules from stored notification times
 * outside this chain. Every schedule uses the same tag with replace set, so a new schedule
 * replaces the pending one.
 */
package com.spotify.zerotap.app.schedulednotifications;

import android.app.Application;
import android.content.Context;

import com.spotify.base.java.logging.Logger;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.JobTrigger;
import com.firebase.jobdispatcher.Trigger;

import unnamed.NotificationJobRunner;
import unnamed.NotificationTimeStorage;
import unnamed.ScheduleWindow;
import unnamed.ScheduleWindows;
import unnamed.ServiceInjector;

public class ScheduledNotificationService extends JobService {
    private static final String JOB_TAG = "ScheduledNotificationJob";

    public NotificationJobRunner notificationScheduler;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Jobs with any other tag are declined by returning false, which reports that no work is
        // running for them.
        if (!params.getTag().equals(JOB_TAG)) {
            return false;
        }
        // The runner field is filled here, before its first use just below.
        ServiceInjector.inject(this);
        // The runner's return value becomes this method's result. In JobService, true means the
        // work goes on in the background and jobFinished is called later, which is what the
        // callback does.
        return notificationScheduler
                .start(result ->
                        this.onJobResult(params, result)
                );
    }

    private void onJobResult(JobParameters params, Boolean canCreate) {
        // needsReschedule is false because the follow-up job is scheduled explicitly on the next
        // line.
        jobFinished(params, false);
        scheduleNext(this, canCreate);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        notificationScheduler.stop();
        // Passing false picks the next window as if creation were not possible. Returning false
        // tells the dispatcher not to retry this job itself.
        scheduleNext(this, false);
        return false;
    }

    private static void scheduleNext(Context context, boolean currentTimeCanCreate) {
        // The next window depends on the current local time and on whether the finished run could
        // create a notification.
        scheduleJob(context, ScheduleWindows.next(LocalDateTime.now(), currentTimeCanCreate));
    }

    private static void scheduleJob(Context context, ScheduleWindow scheduleWindow) {
        GooglePlayDriver manager = new GooglePlayDriver(context);
        FirebaseJobDispatcher jobRequester = new FirebaseJobDispatcher(manager);
        int jobReport =
                jobRequester.schedule(jobRequester.newJobBuilder()
                        .setService(ScheduledNotificationService.class)
                        .setTag(JOB_TAG)
                        .setLifetime(2)
                        .setRecurring(false)
                        .setConstraints(new int[]{2})
                        .setTrigger(scheduleWindow.map(
                                immediate -> immediateTrigger(immediate),
                                range -> rangeTrigger(range)
                        ))
                        .setReplaceCurrent(true)
                        .build());

        // A result of zero is logged as success. Any other code is logged as an error, and nothing
        // is retried here.
        if (jobReport == 0) {
            Logger.info("Successfully scheduled notifications");
        } else {
            Logger.error("Error scheduling notifications, code: %d", jobReport);
        }
    }

    private static JobTrigger immediateTrigger(ScheduleWindow.Immediate window) {
        return Trigger.NOW;
    }

    private static JobTrigger rangeTrigger(ScheduleWindow.Range window) {
        // Bounds are seconds from now. For example, a window from 08:00 to 09:00 computed at 07:30
        // gives executionWindow(1800, 5400). Each bound reads now separately, and the long seconds
        // are cast to int.
        return Trigger.executionWindow(
                (int) Duration.between(LocalDateTime.now(), window.start())
                        .getSeconds(),
                (int) Duration.between(LocalDateTime.now(), window.end())
                        .getSeconds()
        );
    }

    /**
     * Rebuilds the pending job outside the chain, for example after the receiver sees a time
     * change.
     */
    public static class NotificationRescheduler {
        private final NotificationTimeStorage storage;
        private final Application application;

        public NotificationRescheduler(NotificationTimeStorage storage, Application application) {
            this.storage = storage;
            this.application = application;
        }

        /**
         * Checks whether the last stored notification time falls on today and schedules the
         * current window rather than the next one. A null stored time counts as not today.
         */
        public void reschedule() {
            LocalDateTime maxDateTime = storage.lastDateTime();
            boolean isTheSameDay = maxDateTime != null && maxDateTime.toLocalDate().equals(LocalDate.now());
            scheduleJob(application, ScheduleWindows.current(LocalDateTime.now(), isTheSameDay));
        }
    }

}
