package unnamed;

import androidx.work.Data;

import com.spotify.zerotap.stations.proto.ZeroTapProto$UpdateStationListResponse;

/**
 * SaveStationListWorker's output: the new revision under the same "revision" key that its input
 * uses.
 */
public final class StationListResponseData {
    private StationListResponseData() {
    }

    public static Data toData(ZeroTapProto$UpdateStationListResponse response) {
        return new Data.Builder()
                .putString("revision", response.getRevision())
                .build();
    }
}
