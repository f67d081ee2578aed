/*
 * Binds a Link to a row whose root view is itself a TextView, setting its title, colour and click
 * action.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

class LinkViewHolder extends SettingsViewHolder<Link> {

  private final ColorStateList defaultTextColors;

  LinkViewHolder(View itemView) {
    super(itemView);
    // Captured before any bind changes the colour, so a recycled row can return to its layout
    // colours when a link has no override.
    defaultTextColors = ((TextView) itemView).getTextColors();
  }

  void bind(Link link) {
    ((TextView) itemView).setText(link.getTitleRes());

    // 0 means no override, so the default text colours are restored.
    if (link.getTextColor() != 0) {
      ((TextView) itemView).setTextColor(link.getTextColor());
    } else {
      ((TextView) itemView).setTextColor(defaultTextColors);
    }

    itemView.setOnClickListener(view -> link.getOnClicked().run());
  }
}
