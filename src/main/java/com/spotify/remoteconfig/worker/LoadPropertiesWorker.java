package com.spotify.remoteconfig.worker;

import androidx.work.Worker;

import unnamed.Log;
import unnamed.RemoteConfigurationProvider;

class LoadPropertiesWorker extends Worker {

  @Override
  public Worker.Result doWork() {
    if (!(this.getApplicationContext() instanceof RemoteConfigurationProvider)) {
      Log.warn("Can not fetch configuration. "
              + "Application class does not implement RemoteConfigurationProvider.");
      // Fails instead of retrying, because the application class cannot change between attempts.
      return Result.FAILURE;
    }

    // A null configuration asks WorkManager to run the worker again later.
    return ((RemoteConfigurationProvider) this.getApplicationContext())
        .getRemoteConfig().getProperties().getConfiguration() != null
        ? Result.SUCCESS
        : Result.RETRY;
  }
}
