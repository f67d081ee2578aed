package unnamed;

import com.spotify.mobius.Connectable;
import com.spotify.zerotap.app.sectionlist.model.SectionItem;

/**
 * The section list screen: renders SectionListModel, sends SectionListEvent, and shows the
 * onboarding tooltip and a playlist's info dialog.
 */
public interface SectionList extends Connectable<SectionListModel, SectionListEvent> {
    void showTooltip(String playlistId);

    void showPlaylistDialog(SectionItem item);

    void dismissDialog();
}
