/*
 * Gives MapNode a step rule that moves from an entry to the entry in its previous link.
 */
package unnamed;

class BackwardNode<K, V> extends MapNode<K, V> {

    BackwardNode(MapEntry<K, V> head, MapEntry<K, V> lastSeen) {
        super(head, lastSeen);
    }

    @Override
    MapEntry<K, V> getPrevious(MapEntry<K, V> entry) {
        return entry.previous;
    }
}
