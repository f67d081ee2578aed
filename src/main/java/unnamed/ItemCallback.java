package unnamed;

/**
 * Written for the inbox view of another version: told about a tapped item (its uri and its
 * position).
 */
public interface ItemCallback<A, B> {
  void onItem(A first, B second);
}
