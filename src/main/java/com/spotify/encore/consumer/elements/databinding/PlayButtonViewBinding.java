/*
 * Binds the play/pause and shuffle image buttons of the play-button layout after inflating it into
 * a parent the caller supplies, which becomes the root. bind finds the play/pause button first and
 * then shuffle, throwing with the resource name of the first id it cannot find.
 */
package com.spotify.encore.consumer.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.spotify.encore.consumer.elements.R;

import java.util.Objects;

public final class PlayButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both buttons are non-null once a binding exists, because bind refuses to build one otherwise.
   */
  @NonNull
  public final ImageButton buttonPlayAndPause;

  @NonNull
  public final ImageButton buttonShuffle;

  private PlayButtonViewBinding(@NonNull View rootView,
      @NonNull ImageButton buttonPlayAndPause, @NonNull ImageButton buttonShuffle) {
    this.rootView = rootView;
    this.buttonPlayAndPause = buttonPlayAndPause;
    this.buttonShuffle = buttonShuffle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.play_button_view, parent);
    // Binding against parent works because inflating with a root returns that root, and the
    // buttons now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static PlayButtonViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, a layout holding only button_play_and_pause passes the first lookup, fails at
    // the second and reports button_shuffle.
    missingId: {
      id = R.id.button_play_and_pause;
      ImageButton buttonPlayAndPause = rootView.findViewById(id);
      if (buttonPlayAndPause == null) {
        break missingId;
      }

      id = R.id.button_shuffle;
      ImageButton buttonShuffle = rootView.findViewById(id);
      if (buttonShuffle == null) {
        break missingId;
      }

      return new PlayButtonViewBinding((View) rootView, buttonPlayAndPause, buttonShuffle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
