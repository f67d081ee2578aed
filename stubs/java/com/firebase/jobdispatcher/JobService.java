package com.firebase.jobdispatcher;

/**
 * Part of the Firebase JobDispatcher stand-in: Android's JobScheduler binds this service and its
 * start and stop are passed on, with the tag the job was scheduled under.
 */
public abstract class JobService extends android.app.job.JobService {
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    /**
     * Returns whether work goes on after this call; it then ends with jobFinished.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * Returns whether the job should run again.
     */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        return onStartJob(new RunningJob(params));
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        return onStopJob(new RunningJob(params));
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        jobFinished(((RunningJob) job).params, needsReschedule);
    }

    private static final class RunningJob implements JobParameters {
        private final android.app.job.JobParameters params;

        RunningJob(android.app.job.JobParameters params) {
            this.params = params;
        }

        @Override
        public String getTag() {
            return params.getExtras().getString(EXTRA_TAG);
        }
    }
}
