/*
 * Base holder for settings rows; T names the item type that the subclass binds.
 */
package unnamed;

import android.view.View;
import android.support.v7.widget.RecyclerView;

abstract class SettingsViewHolder<T extends ListItem2> extends RecyclerView.ViewHolder {

  public SettingsViewHolder(View itemView) {
    super(itemView);
  }
}
