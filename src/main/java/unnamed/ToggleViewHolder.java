/*
 * Binds a Toggle to a row with a title, a subtitle and a switch. Tapping the whole row flips the
 * switch.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.spotify.zerotap.app.features.settings.view.Switch;

class ToggleViewHolder extends SettingsViewHolder<Toggle> {

  private final TextView titleView;
  private final TextView subtitleView;
  private final Switch toggle;

  ToggleViewHolder(View itemView) {
    super(itemView);

    titleView = itemView.findViewById(R.id.title);
    subtitleView = itemView.findViewById(R.id.subtitle);
    toggle = itemView.findViewById(R.id.toggle);
  }

  void bind(Toggle item) {
    titleView.setText(item.getTitle());
    subtitleView.setText(item.getSubtitle());
    // The checked state is set before the new listener is attached, so this item's callback is not
    // yet bound while the state is restored.
    toggle.setCheckedSilently(item.isChecked(), false);
    toggle.setOnCheckedChangeListener((button, isChecked) -> item.getOnToggled().run());
    // A row tap goes through the switch's setChecked instead of running the item callback
    // directly.
    itemView.setOnClickListener(view -> toggle.setChecked(!toggle.isChecked()));
  }
}
