/*
 * Callback for a tap on a station row, giving the item and its index.
 */
package unnamed;

public interface StationClickListener
{
    void onItemClick(StationItem item, int index);
}
