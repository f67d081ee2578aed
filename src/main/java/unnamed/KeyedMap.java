/*
 * Keeps a HashMap from each key to an entry beside the SafeIterableMap data; contains answers from
 * that hash lookup, and putIfAbsent and remove keep both in step.
 */
package unnamed;

import android.arch.core.internal.SafeIterableMap;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class KeyedMap<K extends Object, V extends Object>
  extends SafeIterableMap<K, V>
{
  private HashMap<K, Map.Entry<K, V>> entries = new HashMap();

  public boolean contains(K paramK)
  {
    return this.entries.containsKey(paramK);
  }

  @Override
  public V putIfAbsent(K paramK, V paramV)
  {
    V existing = super.putIfAbsent(paramK, paramV);
    // An existing key keeps its first entry, matching putIfAbsent leaving the stored value
    // unchanged.
    if (!this.entries.containsKey(paramK)) {
      this.entries.put(paramK, new AbstractMap.SimpleEntry<K, V>(paramK, paramV));
    }
    return existing;
  }

  @Override
  public V remove(K paramK)
  {
    V removed = super.remove(paramK);
    this.entries.remove(paramK);
    return removed;
  }
}
