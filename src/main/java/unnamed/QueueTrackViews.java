/*
 * Holds the views of one station queue row, each looked up once by id when the row is built, so
 * binding code reads fields instead of searching the tree again. inflate is the only way to create
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * The views of one station queue row (layout station_queue_track).
 */
public final class QueueTrackViews {

  public final View root;
  public final ImageView image;
  public final TextView title;
  public final TextView subtitle;
  public final View likeButton;
  public final View dislikeButton;
  public final View playingIndicatorOverlay;
  public final QueueTrackPlayingIndicator playingIndicator;

  /**
   * Every lookup searches under the row root; an id that is not in the layout leaves its field
   * null.
   */
  private QueueTrackViews(View root) {
    this.root = root;
    image = root.findViewById(R.id.station_queue_track_image);
    title = root.findViewById(R.id.station_queue_track_title);
    subtitle = root.findViewById(R.id.station_queue_track_subtitle);
    likeButton = root.findViewById(R.id.station_queue_track_like);
    dislikeButton = root.findViewById(R.id.station_queue_track_dislike);
    playingIndicatorOverlay = root.findViewById(R.id.station_queue_track_playing_overlay);
    playingIndicator = root.findViewById(R.id.station_queue_track_playing_indicator);
  }

  public static QueueTrackViews inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent only supplies layout parameters here; false leaves the row unattached, so the
    // caller adds it.
    return new QueueTrackViews(inflater.inflate(R.layout.station_queue_track, parent, false));
  }
}
