package unnamed;

import android.view.View;

/**
 * T records which item type a holder binds; it adds no behaviour beyond RecyclerViewHolder.
 */
abstract class SettingsViewHolder<T extends ListItem2> extends RecyclerViewHolder {

  public SettingsViewHolder(View itemView) {
    super(itemView);
  }
}
