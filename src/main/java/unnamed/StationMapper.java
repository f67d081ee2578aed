package unnamed;

import com.spotify.zerotap.stations.proto.CreateStationResponse;
import com.spotify.zerotap.stations.proto.PlayContext;
import com.spotify.zerotap.stations.proto.ResponseData;

import io.reactivex.functions.Function;

/**
 * Makes the consumer of a binding's states S, given the callback for its events E (the home
 * screen of another version). For the inbox effect handler of another version it also reads the
 * station out of the response to an "add station" request (a CreateStationResponse in the body).
 */
public interface StationMapper<S, E> {
  Function<ResponseData, Station> toStation = response -> {
    PlayContext station = CreateStationResponse.ADAPTER.decode(response.body).station;
    return Station.create(station.id, station.name, station.backgroundColor);
  };

  EventConsumer<S> create(EventCallback<E> callback);
}
