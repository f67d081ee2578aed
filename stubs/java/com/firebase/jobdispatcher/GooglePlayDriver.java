package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

/**
 * Part of the Firebase JobDispatcher stand-in. The library's driver went through Google Play
 * services; this one hands each job to Android's own JobScheduler (API 21, the app's minSdk).
 * The job id is the tag's hash, so one tag is one scheduled job. The service must be declared in
 * the manifest with the BIND_JOB_SERVICE permission; where it is not, the platform refuses it and
 * the library's "bad service" code is returned.
 */
public final class GooglePlayDriver {
    private static final int SCHEDULE_RESULT_SUCCESS = 0;
    private static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;
    private static final int SCHEDULE_RESULT_BAD_SERVICE = 4;
    private static final int LIFETIME_FOREVER = 2;
    private static final int CONSTRAINT_ON_ANY_NETWORK = 2;

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    int schedule(Job job) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = job.tag.hashCode();
        if (!job.replaceCurrent) {
            // The pending job under this tag is kept.
            for (JobInfo pending : scheduler.getAllPendingJobs()) {
                if (pending.getId() == jobId) {
                    return SCHEDULE_RESULT_SUCCESS;
                }
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString(JobService.EXTRA_TAG, job.tag);
        JobInfo.Builder info = new JobInfo.Builder(jobId, new ComponentName(context, job.service))
                .setExtras(extras)
                .setPersisted(job.lifetime == LIFETIME_FOREVER);
        if (job.recurring) {
            info.setPeriodic(job.trigger.windowEnd * 1000L);
        } else {
            info.setMinimumLatency(job.trigger.windowStart * 1000L)
                    .setOverrideDeadline(job.trigger.windowEnd * 1000L);
        }
        for (int constraint : job.constraints) {
            if (constraint == CONSTRAINT_ON_ANY_NETWORK) {
                info.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            }
        }
        try {
            return scheduler.schedule(info.build()) == JobScheduler.RESULT_SUCCESS
                    ? SCHEDULE_RESULT_SUCCESS
                    : SCHEDULE_RESULT_UNKNOWN_ERROR;
        } catch (IllegalArgumentException e) {
            return SCHEDULE_RESULT_BAD_SERVICE;
        }
    }
}
