/*
 * Inflates the now-playing bar layout into a parent and looks up its views once, exposing them as
 * final fields. Because the layout is merged into the parent, the parent itself serves as root,
 * and each lookup searches the parent's whole tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * The views of layout now_playing_bar_view (a merge layout inflated into its parent, which is
 * then the root).
 */
public final class NowPlayingBarViewBinding {

  public final View root;
  public final ImageButton skipButton;
  public final ImageButton skipPrevButton;
  public final ImageButton thumbsUp;
  public final ImageButton thumbsDown;
  public final ImageButton playPause;
  public final ImageButton seekForward;
  public final ImageButton seekBackwards;
  public final TextView upNext;
  public final SeekBar playbackBar;
  public final TextView timestamp;
  public final TextView title;
  public final TextView subtitle;
  public final ImageView albumArt;
  public final ProgressBar progressBar;

  private NowPlayingBarViewBinding(View root) {
    this.root = root;
    // Lookups run after inflation, over root and all its descendants; an id absent from that tree
    // leaves its field null.
    skipButton = root.findViewById(R.id.skip_button);
    skipPrevButton = root.findViewById(R.id.skip_prev_button);
    thumbsUp = root.findViewById(R.id.thumbs_up);
    thumbsDown = root.findViewById(R.id.thumbs_down);
    playPause = root.findViewById(R.id.play_pause);
    seekForward = root.findViewById(R.id.seek_forward);
    seekBackwards = root.findViewById(R.id.seek_backwards);
    upNext = root.findViewById(R.id.up_next);
    playbackBar = root.findViewById(R.id.playback_bar);
    timestamp = root.findViewById(R.id.timestamp);
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    albumArt = root.findViewById(R.id.album_art);
    progressBar = root.findViewById(R.id.progress_bar);
  }

  public static NowPlayingBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflating with a parent attaches the merged views directly to it. The returned view is not
    // kept because the binding uses the parent as root.
    inflater.inflate(R.layout.now_playing_bar_view, parent);
    return new NowPlayingBarViewBinding(parent);
  }
}
