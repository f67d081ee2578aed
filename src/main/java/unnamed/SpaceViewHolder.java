/*
 * Sets the row's minimum height to the spacer's pixel size.
 */
package unnamed;

import android.view.View;

class SpaceViewHolder extends SettingsViewHolder<Space> {

  SpaceViewHolder(View itemView) {
    super(itemView);
  }

  void bind(Space item) {
    itemView.setMinimumHeight(item.getSizePx());
  }
}
