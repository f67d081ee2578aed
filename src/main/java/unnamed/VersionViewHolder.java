/*
 * Shows the version text in a row whose root view must be a TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class VersionViewHolder extends SettingsViewHolder<Version> {

  VersionViewHolder(View itemView) {
    super(itemView);
  }

  void bind(Version item) {
    ((TextView) itemView).setText(item.getText());
  }
}
