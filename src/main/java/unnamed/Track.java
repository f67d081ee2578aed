package unnamed;

/**
 * Written for the favourites track row of another version (myfavoritesdetails/view/TrackViewHolder):
 * a liked track as the row shows it.
 */
public interface Track {
  String imageUri();

  String title();

  String artist();

  boolean liked();
}
