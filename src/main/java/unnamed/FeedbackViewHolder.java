/*
 * Holds the title, subtitle and button views of a feedback row, looked up once, and fills them
 * from a FeedbackItem on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class FeedbackViewHolder extends SettingsViewHolder<FeedbackItem> {

  private final TextView titleView;
  private final TextView subtitleView;
  private final Button button;

  FeedbackViewHolder(View itemView) {
    super(itemView);

    titleView = itemView.findViewById(R.id.title);
    subtitleView = itemView.findViewById(R.id.subtitle);
    button = itemView.findViewById(R.id.button);
  }

  void bind(FeedbackItem item) {
    titleView.setText(item.getTitleRes());
    subtitleView.setText(item.getSubtitleRes());
    button.setText(item.getButtonRes());
    // The listener is replaced on every bind, so a recycled row runs only the callback of the item
    // it now shows.
    button.setOnClickListener(view -> item.getOnButtonClicked().run());
  }
}
