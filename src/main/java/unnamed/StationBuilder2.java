package unnamed;

/**
 * Builder contract for StationData. Every setter returns the builder so calls can be chained.
 */
public abstract class StationBuilder2 {

  public abstract StationData build();

  public abstract StationBuilder2 setId(String id);

  public abstract StationBuilder2 setName(String name);

  public abstract StationBuilder2 setUrl(String url);

  public abstract StationBuilder2 setImageUrl(String imageUrl);

  public abstract StationBuilder2 setDescription(String description);

}
