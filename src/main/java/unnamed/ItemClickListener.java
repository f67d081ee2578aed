package unnamed;

/** Written for the artist grid and search lists of another version: a tapped row's position. */
public interface ItemClickListener {
  void onItemClicked(int position);
}
