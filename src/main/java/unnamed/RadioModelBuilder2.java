package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import java.util.List;
import java.util.Set;

/**
 * Fluent builder for RadioModel. Each setter returns a builder, so calls chain before getModel.
 */
public abstract class RadioModelBuilder2
{
  public abstract RadioModel getModel();

  public abstract RadioModelBuilder2 setTracks(ImmutableMap<String, TrackState2> tracks);

  public abstract RadioModelBuilder2 setState(RadioModel.State state);

  public abstract RadioModelBuilder2 setOptions(AudioFocusState options);

  public abstract RadioModelBuilder2 setQueue(NetworkError queue);

  public abstract RadioModelBuilder2 setPosition(Integer position);

  public abstract RadioModelBuilder2 setStations(List<RadioStation> stations);

  public abstract RadioModelBuilder2 setSeedIds(Set<String> ids);

  public abstract RadioModelBuilder2 setPlaying(boolean playing);

  /**
   * The parameter is named shouldBuffer, but the setter is setLoading; both refer to the same
   * flag.
   */
  public abstract RadioModelBuilder2 setLoading(boolean shouldBuffer);
}
