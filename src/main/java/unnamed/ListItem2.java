/*
 * Row model for the settings list; its view type selects the adapter's layout and holder.
 */
package unnamed;

public interface ListItem2 {

  int getViewType();
}
