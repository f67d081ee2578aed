package unnamed;

import com.spotify.zerotap.R;

/**
 * Texts of the now-playing bar's snackbars.
 */
public final class SnackbarStrings {

  public static final int actionMessage = R.string.now_playing_bar_action_message;
  public static final int actionLabel = R.string.now_playing_bar_action_label;
  public static final int skipLimitLabel = R.string.now_playing_bar_skip_limit_label;
  public static final int indefiniteMessage = R.string.now_playing_bar_indefinite_message;
  public static final int errorMessage = R.string.now_playing_bar_error_message;
  public static final int infoMessage = R.string.now_playing_bar_info_message;
  public static final int premiumUpsellMessage = R.string.now_playing_bar_premium_upsell_message;
  /** Takes the station name. */
  public static final int stationMessage = R.string.now_playing_bar_station_message;
  public static final int retryMessage = R.string.now_playing_bar_retry_message;
  public static final int retryLabel = R.string.now_playing_bar_retry_label;
  public static final int seekLimitMessage = R.string.now_playing_bar_seek_limit_message;
  public static final int skipLimitMessage = R.string.now_playing_bar_skip_limit_message;
  public static final int addToPlaylistMessage = R.string.now_playing_bar_add_to_playlist_message;
  public static final int addToPlaylistLabel = R.string.now_playing_bar_add_to_playlist_label;
  public static final int addToPlaylistDone = R.string.now_playing_bar_add_to_playlist_done;

  private SnackbarStrings() {
  }
}
