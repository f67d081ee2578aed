package unnamed;

import android.text.Spannable;
import android.widget.TextView;

import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;

/**
 * Sets the car-mode texts. Unchanged text is left alone; on a change the view's selection (which
 * starts the marquee) is cleared and set again one second later.
 */
public class TextPresenter {

  private final DelayedViewSetter delayedViewSetter = new DelayedViewSetter();

  public void bindText(TextView view, Spannable text) {
    if (!view.getText().toString().equals(text.toString())) {
      view.setText(text);
      view.setSelected(false);
      delayedViewSetter.setDelayed(view, TextView::setSelected, true, 1000L);
    }
  }

  public void bindArtist(TextView view, NowPlayingViewModel viewModel) {
    bindText(view, viewModel.artist());
  }
}
