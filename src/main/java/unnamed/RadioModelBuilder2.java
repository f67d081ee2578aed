/*
 * Declares a chainable builder for RadioModel. Each setter returns the builder so calls can be
 * chained, and getModel yields the result. Track states are an ImmutableMap keyed by string, and
 * the station index is a boxed Integer. The abstract class itself holds no state and checks no
 * input.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.List;
import java.util.Set;

public abstract class RadioModelBuilder2
{
  public abstract RadioModel getModel();

  public abstract RadioModelBuilder2 setTrackStates(ImmutableMap<String, TrackState2> trackStates);

  public abstract RadioModelBuilder2 setState(RadioModel.State state);

  public abstract RadioModelBuilder2 setAudioFocusState(AudioFocusState audioFocusState);

  public abstract RadioModelBuilder2 setLoadingError(NetworkError error);

  public abstract RadioModelBuilder2 setCurrentStationIndex(Integer currentStationIndex);

  public abstract RadioModelBuilder2 setStations(List<RadioStation> stations);

  public abstract RadioModelBuilder2 setLikedTrackUris(Set<String> likedTrackUris);

  public abstract RadioModelBuilder2 setPaused(boolean paused);

  public abstract RadioModelBuilder2 setOnline(boolean online);
}
