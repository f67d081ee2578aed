/*
 * Refreshes the stations list once a day as a Firebase JobDispatcher background job. schedule
 * books a job tagged JOB_TAG whose window opens at the next day's REFRESH_TIME and stays open for
 * REFRESH_INTERVAL_SECONDS. onStartJob then starts an asynchronous load through stationsSource. A
 * successful load finishes the job and calls schedule for the following day, while a failure or an
 * interruption asks the dispatcher for a retry.
 */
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

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.JobTrigger;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import unnamed.Injector;
import io.reactivex.schedulers.Schedulers;
import unnamed.Station;
import unnamed.StationsSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class StationsListRefreshJob extends JobService {

  public StationsSource stationsSource;

  private static final LocalTime REFRESH_TIME = LocalTime.of(5, 0);
  private static final int REFRESH_INTERVAL_SECONDS = (int) TimeUnit.HOURS.toSeconds(1);
  private static final String JOB_TAG = "StationsListRefreshJob";

  /**
   * Starts as an empty handle so onStopJob never dereferences null even when no load has started;
   * each loadStations call overwrites it.
   */
  private Disposable subscription = Disposables.empty();

  @Override
  public void onCreate() {
    Injector.inject(this);
    super.onCreate();
  }

  @Override
  public boolean onStartJob(final JobParameters params) {
    // Jobs with any other tag are declined by returning false, meaning no work is running for
    // them.
    if (!JOB_TAG.equals(params.getTag())) {
      return false;
    }
    loadStations(params);
    // True tells the dispatcher the work continues asynchronously; the job counts as running until
    // a callback calls jobFinished.
    return true;
  }

  private void loadStations(JobParameters params) {
    // Loading runs on the io scheduler and no observeOn is applied, so both callbacks run off the
    // main thread.
    subscription = stationsSource.load(false)
        .subscribeOn(Schedulers.io())
        .subscribe(
            stations -> onStationsLoaded(params, stations),
            error -> onLoadFailed(params, error)
        );
  }

  private void onStationsLoaded(JobParameters params, List<Station> stations) {
    Logger.info("Stations list job finished successfully, loaded %d stations", stations.size());
    jobFinished(params, false);
    // Rescheduling happens only after a success; setReplaceCurrent makes the new job replace any
    // pending one with the same tag.
    schedule(this);
  }

  private void onLoadFailed(JobParameters params, Throwable error) {
    Logger.infoWithThrowable(error, "Fetching stations list failed, retrying...");
    // True asks for a rerun under the exponential retry strategy set in schedule; nothing is
    // rescheduled here.
    jobFinished(params, true);
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    if (!subscription.isDisposed()) {
      subscription.dispose();
    }
    Logger.warn("Stations list job has been interrupted, retrying...");
    return true;
  }

  public static void schedule(Context context) {
    JobTrigger window = computeRunWindow();
    FirebaseJobDispatcher jobManager = new FirebaseJobDispatcher(new GooglePlayDriver(context));
    int schedulingResultCode = jobManager.schedule(jobManager.newJobBuilder()
        .setService(StationsListRefreshJob.class)
        .setTag(JOB_TAG)
        .setTrigger(window)
        .setLifetime(2)
        .setReplaceCurrent(true)
        .setConstraints(new int[]{2})
        .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
        .build());
    // A result code of 0 is logged as success, any other value as an error that includes the code.
    if (schedulingResultCode == 0) {
      Logger.info("Successfully scheduled stations list job");
    } else {
      Logger.error("Error scheduling stations list job, code: %d", schedulingResultCode);
    }
  }

  private static JobTrigger computeRunWindow() {
    LocalDateTime tomorrowDate = LocalDateTime.of(
        LocalDate.now()
            .plus(1, ChronoUnit.DAYS),
        REFRESH_TIME);
    // Example: at 22:30 the target is tomorrow 05:00, 6.5 hours away, so scheduleFrom is 23400 and
    // scheduleTo is 27000 seconds from now.
    Duration intervalToNowDuration = Duration.between(LocalDateTime.now(), tomorrowDate);
    int scheduleFrom = (int) intervalToNowDuration.getSeconds();
    int scheduleTo = scheduleFrom + REFRESH_INTERVAL_SECONDS;
    return Trigger.executionWindow(scheduleFrom, scheduleTo);
  }
}
