/*
 * Base synchronous Worker whose doWork runs WorkerInjection on itself and then reports success, so
 * a subclass that keeps this doWork does no further work.
 */
package com.spotify.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.WorkerInjection;

public abstract class DaggerWorker extends Worker {
  public DaggerWorker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @Override
  public ListenableWorker.Result doWork() {
    WorkerInjection.inject(this);
    return ListenableWorker.Result.success();
  }
}
