/*
 * Background job that sends a saved station list to the station list service and turns the outcome
 * into a work result. The job's input data supplies the revision, the station ids and the
 * ignore-order flag, which go into one update request. A reply becomes a success carrying the
 * response data. Any error becomes a retry or a failure, chosen once when createWork runs: runs
 * counted 0, 1 and 2 retry, and run 3 fails, so at most four runs are made.
 */
package com.spotify.zerotap.app.service.radio.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.spotify.workmanager.DaggerRxWorker;
import com.spotify.zerotap.stations.proto.ZeroTapProto$UpdateStationListRequestV1;

import io.reactivex.Single;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.StationListService;
import kotlin.collections.ArraysKt;

public final class SaveStationListWorker extends DaggerRxWorker {
  public SaveStationListWorker(Context appContext, WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  @Inject
  public StationListService stationListService;

  @Override
  public Single<Result> createWork() {
    super.createWork();
    ZeroTapProto$UpdateStationListRequestV1.Builds req =
        ZeroTapProto$UpdateStationListRequestV1.newBuilder();

    String revision = getInputData().getString("revision");
    // A missing revision or station id array throws NullPointerException here, from createWork
    // itself, before any Single exists, so onErrorReturnItem does not catch it.
    Objects.requireNonNull(revision);
    req.setRevision(revision);

    String[] ids = getInputData().getStringArray("station_ids");
    Objects.requireNonNull(ids);
    req.addAllStationIds(ArraysKt.asList(ids));

    req.setIgnoreOrder(getInputData().getBoolean("ignore_order", false));

    // Retry while fewer than three attempts were made, then give up
    return stationListService
        .updateStationList(req.build())
        .map(UpdateResponseMapper.INSTANCE)
        .onErrorReturnItem(getRunAttemptCount() < 3 ? Result.retry() : Result.failure());
  }
}
