/*
 * Declares a chainable builder for RadioStation. Each setter returns the builder and build
 * produces the station, and RadioStation.builder supplies a StationBuilder.
 */
package unnamed;

import java.util.List;

public abstract class RadioStationBuilder {
  public abstract RadioStationBuilder setName(String name);

  public abstract RadioStationBuilder setSubtitle(String subtitle);

  public abstract RadioStationBuilder setSeedIds(List<String> seeds);

  public abstract RadioStationBuilder setColors(StationImage colors);

  public abstract RadioStationBuilder setUri(String uri);

  public abstract RadioStation build();
}
