package unnamed;

import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Directed graph that supports internal objects pooling.
 *
 * <pre>
 * Objects in the graph must implement {@link #equals(Object) equals} and {@link
 * #hashCode() hashCode}.
 * </pre>
 */
public final class DependencyGraph<T> {

  /**
   * clear() returns edge lists here and addEdge takes them back out, so a cleared graph can be
   * refilled without new lists.
   */
  private final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);

  /**
   * A node with no outgoing edges maps to null rather than to an empty list.
   */
  private final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap<>();
  /**
   * topologicalSort returns this same list each time, so the next call overwrites a result the
   * caller still holds.
   */
  private final ArrayList<T> sortedNodes = new ArrayList<>();
  private final HashSet<T> visiting = new HashSet<>();

  /**
   * Add a node to the graph. Assuming that node objects do not change their identity, adding a
   * node more than once has no effect.
   */
  public void addNode(T node) {
    if (!adjacency.containsKey(node)) {
      // The null value marks a node with no edges. Its list is made on the first addEdge from it.
      adjacency.put(node, null);
    }
  }

  /**
   * Returns true if this graph contains the specified node.
   */
  public boolean containsNode(T node) {
    return adjacency.containsKey(node);
  }

  /**
   * <p>Add a directed edge to the graph. Neither nodes are added implicitly.
   *
   * @param from the from node
   * @param to the to node
   * @throws IllegalArgumentException if any of the nodes is absent from the graph
   */
  public void addEdge(T from, T to) {
    // Duplicates are not filtered, so adding the same edge twice stores to twice and visit will
    // walk it twice.
    if (!(adjacency.containsKey(from) && adjacency.containsKey(to))) {
      throw new IllegalArgumentException("All nodes must be present in the graph before being"
          + " added as an edge");
    }

    ArrayList<T> edges = adjacency.get(from);
    if (edges == null) {
      edges = obtainList();
      adjacency.put(from, edges);
    }
    edges.add(to);
  }

  /**
   * Returns the edges of a node, or null if the node has no edges or is not in the graph. The
   * returned list should be treated as read-only.
   */
  public List getEdges(T node) {
    return adjacency.get(node);
  }

  /**
   * Returns all nodes having a direct edge to the provided <code>node</code>.
   *
   * @return null if no dependents are found.
   */
  public List<T> getDependents(T node) {
    // Scans every node's edge list. The result stays null, not empty, when nothing points at node.
    ArrayList<T> result = null;
    int size = adjacency.size();
    for (int i = 0; i < size; i++) {
      ArrayList<T> edges = adjacency.valueAt(i);
      if (edges != null && edges.contains(node)) {
        if (result == null) {
          result = new ArrayList<>();
        }
        T other = adjacency.keyAt(i);
        result.add(other);
      }
    }

    return result;
  }

  /**
   * Returns true if at least one node has a direct edge to the provided <code>node</code>.
   */
  public boolean hasDependents(T node) {
    int size = adjacency.size();
    for (int i = 0; i < size; i++) {
      ArrayList<T> edges = adjacency.valueAt(i);
      if (edges != null && edges.contains(node)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Removes all nodes and edges from the graph, but retains internally allocated storage so that
   * additions to the graph can be made without additional memory allocations.
   */
  public void clear() {
    // Lists are pooled before the map is cleared, because afterwards they can no longer be
    // reached.
    for (int i = 0, size = adjacency.size(); i < size; i++) {
      ArrayList<T> edges = adjacency.valueAt(i);
      if (edges != null) {
        recycleList(edges);
      }
    }
    adjacency.clear();
  }

  /**
   * <p>Topological sort implementation, using a depth-first scan. The order of equivalent nodes
   * is not guaranteed.
   *
   * @return The sorted list of all nodes in this graph.
   * @throws RuntimeException if the graph contains cyclic dependencies
   */
  public ArrayList<T> topologicalSort() {
    // The shared buffers are reset so that nothing left from a previous sort leaks into this one.
    sortedNodes.clear();
    visiting.clear();

    // Every node is used as a root, so disconnected parts are included. A node follows everything
    // it has edges to: with edge A->B the result is [B, A].
    for (int i = 0, size = adjacency.size(); i < size; i++) {
      T node = adjacency.keyAt(i);
      visit(node, sortedNodes, visiting);
    }

    return sortedNodes;
  }

  private void visit(T node, ArrayList<T> sortedNodes, HashSet<T> visiting) {
    // contains on an ArrayList is a linear scan, so the sort is quadratic in the number of nodes.
    if (sortedNodes.contains(node)) {
      // Node has already been visited.
      return;
    } else if (visiting.contains(node)) {
      // visiting holds only the nodes on the current path, so reaching one of them again means a
      // cycle.
      throw new RuntimeException("This graph contains cyclic dependencies");
    }

    visiting.add(node);
    ArrayList<T> edges = adjacency.get(node);
    if (edges != null) {
      for (int i = 0, size = edges.size(); i < size; i++) {
        T edge = edges.get(i);
        visit(edge, sortedNodes, visiting);
      }
    }
    // The node leaves visiting before joining sortedNodes, so later paths that reach it treat it
    // as done, not as a cycle.
    visiting.remove(node);
    sortedNodes.add(node);
  }

  private ArrayList<T> obtainList() {
    ArrayList<T> list = listPool.acquire();
    // The pool can be empty, in which case a new list is made.
    if (list == null) {
      return new ArrayList<>();
    } else {
      return list;
    }
  }

  private void recycleList(ArrayList<T> list) {
    // The list is cleared before pooling so that a reused list starts with no stale edges.
    list.clear();
    listPool.release(list);
  }

}
