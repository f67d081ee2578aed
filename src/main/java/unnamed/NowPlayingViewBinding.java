/*
 * Inflates the car-mode now-playing layout into a parent and keeps direct references to its child
 * views. inflate adds the layout's children to parent, then looks up every id from parent. The
 * binding's root is therefore the parent itself, not a new view. All lookups happen once, in the
 * constructor; an id absent from the layout leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.zerotap.R;
import com.spotify.zerotap.carmode.nowplaying.common.AlbumArtView;

/**
 * The views of layout car_mode_now_playing_view_v2 (a merge layout inflated into its parent).
 */
public final class NowPlayingViewBinding {

  public final View root;
  public final ImageButton playPause;
  public final ImageButton thumbsUp;
  public final ImageButton thumbsDown;
  public final ImageButton skipForwardButton;
  public final ImageButton skipBackButton;
  public final ImageButton seekBackwards;
  public final ImageButton seekForward;
  public final ProgressBar playbackBar;
  public final TextView stationName;
  public final TextView songTitle;
  public final TextView artistName;
  public final AlbumArtView albumArt;

  /**
   * Private: instances come only from inflate, so root is always a parent the layout was just
   * inflated into.
   */
  private NowPlayingViewBinding(View root) {
    this.root = root;
    playPause = root.findViewById(R.id.play_pause);
    thumbsUp = root.findViewById(R.id.thumbs_up);
    thumbsDown = root.findViewById(R.id.thumbs_down);
    skipForwardButton = root.findViewById(R.id.skip_forward_button);
    skipBackButton = root.findViewById(R.id.skip_back_button);
    seekBackwards = root.findViewById(R.id.seek_backwards);
    seekForward = root.findViewById(R.id.seek_forward);
    playbackBar = root.findViewById(R.id.playback_bar);
    stationName = root.findViewById(R.id.station_name);
    songTitle = root.findViewById(R.id.song_title);
    artistName = root.findViewById(R.id.artist_name);
    albumArt = root.findViewById(R.id.album_art);
  }

  public static NowPlayingViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A merge layout needs a non-null root to attach to. The returned view is not needed because
    // the children now live in parent.
    inflater.inflate(R.layout.car_mode_now_playing_view_v2, parent);
    // Lookups run on parent, so if it already holds views with the same ids, findViewById returns
    // the first match, which need not be a newly inflated view.
    return new NowPlayingViewBinding(parent);
  }
}
