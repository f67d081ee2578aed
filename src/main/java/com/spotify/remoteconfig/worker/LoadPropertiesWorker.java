/*
 * WorkManager job that checks whether remote configuration is available through the application
 * object.
 */
package com.spotify.remoteconfig.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.spotify.base.java.logging.Logger;
import unnamed.RemoteConfigurationProvider;

class LoadPropertiesWorker extends Worker {

  public LoadPropertiesWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public Worker.Result doWork() {
    // Returns failure rather than retry, because the application's class cannot change between
    // attempts.
    if (!(this.getApplicationContext() instanceof RemoteConfigurationProvider)) {
      Logger.warn("Can not fetch configuration. "
              + "Application class does not implement RemoteConfigurationProvider.");
      return Result.failure();
    }

    // A non-null configuration counts as success; null asks WorkManager to run the job again under
    // its backoff policy.
    return ((RemoteConfigurationProvider) this.getApplicationContext())
        .getRemoteConfig().getProperties().getConfiguration() != null
        ? Result.success()
        : Result.retry();
  }
}
