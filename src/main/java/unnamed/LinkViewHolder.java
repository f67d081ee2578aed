package unnamed;

import android.view.View;
import android.widget.TextView;

class LinkViewHolder extends SettingsViewHolder<Link> {

  LinkViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Assumes the item view itself is a TextView.
   */
  void bind(Link link) {
    ((TextView) itemView).setText(link.getTitleRes());

    // 0 means no override, so setTextColor is skipped.
    if (link.getTextColor() != 0) {
      ((TextView) itemView).setTextColor(link.getTextColor());
    }

    itemView.setOnClickListener(view -> link.getOnClicked().run());
  }
}
