package unnamed;

import com.spotify.zerotap.app.sectionlist.model.Section;

import java.util.Collection;
import java.util.List;

/**
 * What the section list shows: the sections (null while none are loaded), whether loading failed,
 * the selected playlist ids and the active (playing) one.
 */
public final class SectionListModel {
    private final List<Section> sections;
    private final boolean hasError;
    private final Collection<String> selectedIds;
    private final String activeId;
    private final boolean isActive;

    public SectionListModel(List<Section> sections, boolean hasError,
            Collection<String> selectedIds, String activeId, boolean isActive) {
        this.sections = sections;
        this.hasError = hasError;
        this.selectedIds = selectedIds;
        this.activeId = activeId;
        this.isActive = isActive;
    }

    public List<Section> sections() {
        return sections;
    }

    public boolean hasError() {
        return hasError;
    }

    public Collection<String> selectedIds() {
        return selectedIds;
    }

    public String activeId() {
        return activeId;
    }

    public boolean isActive() {
        return isActive;
    }
}
