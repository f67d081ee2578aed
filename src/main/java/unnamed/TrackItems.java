package unnamed;

/**
 * Written for the favourites track row of another version (myfavoritesdetails/view/TrackViewHolder):
 * the callback of its like icon.
 */
public final class TrackItems {

  private TrackItems() {
  }

  public interface LikeToggledListener {
    void onLikeToggled(Track track);
  }
}
