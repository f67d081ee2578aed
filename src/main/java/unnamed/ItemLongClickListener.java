package unnamed;

/**
 * Written for the artist grid of another version: a row pressed long (its position), and the
 * release of that press.
 */
public interface ItemLongClickListener {
  void onItemLongClicked(int position);

  void onItemReleased();
}
