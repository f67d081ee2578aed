/*
 * Abstract fluent builder for StationData. Each setter returns the builder for chaining, and
 * build() produces the station.
 */
package unnamed;

public abstract class StationBuilder2 {

  public abstract StationData build();

  public abstract StationBuilder2 setId(String id);

  public abstract StationBuilder2 setName(String name);

  public abstract StationBuilder2 setFabColor(String fabColor);

  public abstract StationBuilder2 setBackgroundColor(String backgroundColor);

  public abstract StationBuilder2 setPlayerColor(String playerColor);

}
