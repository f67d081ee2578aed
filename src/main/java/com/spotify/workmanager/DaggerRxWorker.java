/*
 * Base RxWorker that runs WorkerInjection on itself when createWork is called. Its own createWork
 * returns a Single that fails with UnsupportedOperationException, so a subclass supplies the real
 * Single.
 */
package com.spotify.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import io.reactivex.Single;

import unnamed.WorkerInjection;

public abstract class DaggerRxWorker extends RxWorker {
  public DaggerRxWorker(Context appContext, WorkerParameters params) {
    super(appContext, params);
  }

  @Override
  public Single<ListenableWorker.Result> createWork() {
    // Injection runs before any Single is built, so a subclass override that calls super first
    // gets its fields filled in before it builds its work.
    WorkerInjection.inject(this);

    return Single.error(
        new UnsupportedOperationException("Create your own Single in your subclass"));
  }
}
