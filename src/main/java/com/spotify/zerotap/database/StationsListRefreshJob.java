/*
 * Background job that refreshes the stations list once a day. scheduleJob registers the job under
 * the tag that onStartJob accepts, with a trigger window computed by getRefreshTrigger; onStartJob
 * starts an asynchronous fetch whose subscription is kept so onStopJob can dispose it. Success
 * ends the job without retry and schedules the next run, while failure ends it with a retry
 * request.
 */
package com.spotify.zerotap.database;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.spotify.base.java.logging.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoUnit;

import unnamed.DispatchJob;
import unnamed.DispatchedJobService;
import unnamed.JobParams;
import unnamed.PlayServicesDriver;
import unnamed.RetryPolicy;
import unnamed.ScheduleTrigger;
import unnamed.ScheduleTriggers;
import unnamed.ServiceInjector;
import unnamed.StationsRepository;

/**
 * JobService fetching the stations list.
 *
 * After a successful run the job schedules itself again for DEFAULT_REFRESH_TIME
 * on the next day.
 */
public class StationsListRefreshJob extends DispatchedJobService {

  public static final LocalTime DEFAULT_REFRESH_TIME = LocalTime.H(5, 0);
  public static final int REFRESH_INTERVAL_SECONDS = (int) TimeUnit.HOURS.toSeconds(1);

  public StationsRepository stationsRepository;
  public Disposable subscription = Disposables.b();

  @Override
  public void onCreate() {
    // Injection precedes super.onCreate so stationsRepository is set before any job can start.
    ServiceInjector.inject(this);
    super.onCreate();
  }

  @Override
  public boolean onStartJob(final JobParams job) {
    if (!"StationsListRefreshJob".equals(job.getTag())) {
      return false;
    }

    loadStations(job);
    // Returning true keeps the job open until one of the result handlers calls jobFinished.
    return true;
  }

  @Override
  public boolean onStopJob(JobParams job) {
    if (!subscription.e()) {
      subscription.dispose();
    }

    Logger.warning("Stations list job has been interrupted, retrying...");

    // Returning true asks the dispatcher to run the interrupted job again.
    return true;
  }

  public final void loadStations(final JobParams job) {
    subscription = stationsRepository.fetchStations(false)
        .G(Schedulers.c())
        .subscribe(
            stations -> onStationsLoaded(job, stations),
            error -> onStationsError(job, error)
        );
  }

  private void onStationsLoaded(final JobParams job, final List<?> stations) {
    Logger.info("Stations list job finished successfully, loaded %d stations", stations.size());
    jobFinished(job, false);
    // Rescheduling happens only after success; failures rely on the retry requested in
    // onStationsError.
    scheduleJob(this);
  }

  private void onStationsError(final JobParams job, final Throwable e) {
    Logger.exception(e, "Fetching stations list failed, retrying...");
    jobFinished(job, true);
  }

  public static void scheduleJob(final Context context) {
    final ScheduleTrigger trigger = getRefreshTrigger();

    final PlayServicesDriver driver = new PlayServicesDriver(context);
    final FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(driver);

    // setReplaceCurrent(true) with the fixed tag means each call supersedes any pending refresh
    // rather than adding a second one.
    final DispatchJob.Builder task = dispatcher.a()
        .setService(StationsListRefreshJob.class)
        .setTag("StationsListRefreshJob")
        .setTrigger(trigger)
        .setLifetime(2)
        .setReplaceCurrent(true)
        .setConstraints(2)
        .setRetryStrategy(RetryPolicy.DEFAULT);

    final int resultCode = dispatcher.b(task.build());
    // A result code of 0 is treated as success; any other code is only logged.
    if (resultCode == 0) {
      Logger.info("Successfully scheduled stations list job");
    } else {
      Logger.error("Error scheduling stations list job, code: %d", resultCode);
    }
  }

  public static ScheduleTrigger getRefreshTrigger() {
    final LocalDate nextDay = LocalDate.f0().o(1, ChronoUnit.DAYS);
    final LocalDateTime refreshDateTime = LocalDateTime.S(nextDay, DEFAULT_REFRESH_TIME);
    final int windowSeconds = (int) Duration.d(LocalDateTime.P(), refreshDateTime).h();
    // The window opens windowSeconds after scheduling and closes REFRESH_INTERVAL_SECONDS (3600 s)
    // later, so a gap of 30000 s yields a window from 30000 to 33600 s.
    return ScheduleTriggers.executionWindow(windowSeconds, windowSeconds + REFRESH_INTERVAL_SECONDS);
  }
}
