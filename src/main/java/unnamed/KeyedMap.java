package unnamed;

import java.util.HashMap;

public class KeyedMap<K extends Object, V extends Object>
  extends MapBase<K, V>
{
  private HashMap<K, MapEntry<K, V>> entries = new HashMap();

  /**
   * Checks keys only, so a key whose entry holds a null value still counts.
   */
  public boolean contains(K paramK)
  {
    return this.entries.containsKey(paramK);
  }
}
