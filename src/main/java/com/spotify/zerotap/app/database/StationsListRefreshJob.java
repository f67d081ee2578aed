package com.spotify.zerotap.app.database;

import android.content.Context;

import com.spotify.base.java.logging.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoUnit;

import unnamed.Injector;
import unnamed.Job;
import unnamed.JobConfig;
import unnamed.JobManager;
import unnamed.JobParams;
import unnamed.NetworkType;
import unnamed.Schedulers;
import unnamed.Station;
import unnamed.StationsSource;
import unnamed.Subscription;
import unnamed.Subscriptions;
import unnamed.TimeWindow;
import unnamed.TimeWindows;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Daily refresh of the stations list. Each successful run schedules the next one, so the chain
 * continues only while loads succeed.
 */
public class StationsListRefreshJob extends Job {

  public StationsSource stationsSource;

  private static final LocalTime REFRESH_TIME = LocalTime.of(5, 0);
  private static final int REFRESH_INTERVAL_SECONDS = (int) TimeUnit.HOURS.toSeconds(1);
  private static final String JOB_TAG = "StationsListRefreshJob";

  private Subscription subscription = CompositeDisposable.empty();

  @Override
  public void onCreate() {
    // Injection fills stationsSource, which loadStations dereferences, so it has to run before any
    // job work.
    Injector.inject(this);
    super.onCreate();
  }

  @Override
  public boolean onRunJob(final JobParams params) {
    // Only requests scheduled under JOB_TAG are handled. Any other tag returns false without
    // loading anything.
    if (!JOB_TAG.equals(params.getTag())) {
      return false;
    }
    // The load runs asynchronously on the io scheduler. Returning true only means it started, and
    // the outcome is reported later through reschedule.
    loadStations(params);
    return true;
  }

  private void loadStations(JobParams params) {
    subscription = stationsSource.load(false)
        .subscribeOn(AndroidSchedulers.io())
        .subscribe(
            stations -> onStationsLoaded(params, stations),
            error -> onLoadFailed(params, error)
        );
  }

  private void onStationsLoaded(JobParams params, List<Station> stations) {
    Logger.info("Stations list job finished successfully, loaded %d stations", stations.size());
    // After a success, the next day's run is queued. The job itself is passed as the Context.
    reschedule(params, false);
    schedule(this);
  }

  private void onLoadFailed(JobParams params, Throwable error) {
    Logger.infoWithThrowable(error, "Fetching stations list failed, retrying...");
    // A failure asks for a retry and does not queue the next day's run.
    reschedule(params, true);
  }

  @Override
  public boolean onCancel(JobParams params) {
    // Stops the in-flight load so neither callback runs after cancellation.
    if (!subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    Logger.warn("Stations list job has been interrupted, retrying...");
    return true;
  }

  public static void schedule(Context context) {
    TimeWindow window = computeRunWindow();
    JobManager jobManager = new JobManager(new JobConfig(context));
    int schedulingResultCode = jobManager.schedule(jobManager.newRequestBuilder()
        .setJobClass(StationsListRefreshJob.class)
        .setTag(JOB_TAG)
        .setWindow(window)
        .setPriority(2)
        .setPersisted(true)
        .setRequiredNetworkTypes(new int[]{2})
        .setNetworkType(NetworkType.ANY)
        .build());
    // Only result code 0 counts as success. Any other code is logged and nothing is retried.
    if (schedulingResultCode == 0) {
      Logger.info("Successfully scheduled stations list job");
    } else {
      Logger.error("Error scheduling stations list job, code: %d", schedulingResultCode);
    }
  }

  private static TimeWindow computeRunWindow() {
    // The target is REFRESH_TIME (05:00) on the date computed here.
    LocalDateTime tomorrowDate = LocalDateTime.of(
        LocalDate.now()
            .a(1, ChronoUnit.DAYS),
        REFRESH_TIME);
    // Example: at 22:00 with a target of 05:00 the next day, the window opens 7 hours from now. It
    // closes 3600 (one hour in seconds) after that.
    Duration intervalToNowDuration = Duration.between(LocalDateTime.now(), tomorrowDate);
    // The int cast truncates any fraction. The window is relative to now, not an absolute time.
    int scheduleFrom = (int) intervalToNowDuration.a();
    int scheduleTo = scheduleFrom + REFRESH_INTERVAL_SECONDS;
    return TimeWindows.create(scheduleFrom, scheduleTo);
  }
}
