/*
 * Turns a station list update response into a successful work result whose output data is built
 * from that response, on the save worker's success path.
 */
package com.spotify.zerotap.app.service.radio.work;

import androidx.work.ListenableWorker;

import com.spotify.zerotap.stations.proto.ZeroTapProto$UpdateStationListResponse;

import io.reactivex.functions.Function;

import unnamed.StationListResponseData;

public final class UpdateResponseMapper
    implements Function<ZeroTapProto$UpdateStationListResponse, ListenableWorker.Result> {

  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final UpdateResponseMapper INSTANCE = new UpdateResponseMapper();

  @Override
  public final ListenableWorker.Result apply(ZeroTapProto$UpdateStationListResponse response) {
    return ListenableWorker.Result.success(StationListResponseData.toData(response));
  }
}
