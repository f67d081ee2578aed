package com.firebase.jobdispatcher;

/**
 * Stand-in for Firebase JobDispatcher (not served by any registry we reach), with only the members
 * the callers use. It does not run jobs itself: {@link GooglePlayDriver} hands each job to
 * Android's own JobScheduler, which starts the job's {@link JobService}.
 */
public final class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Returns 0 when the job was handed on, another code otherwise (see GooglePlayDriver).
     */
    public int schedule(Job job) {
        return driver.schedule(job);
    }
}
