package com.firebase.jobdispatcher;

/**
 * Part of the Firebase JobDispatcher stand-in: the running job as its {@link JobService} sees it.
 */
public interface JobParameters {
    String getTag();
}
