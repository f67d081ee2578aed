/*
 * Action that makes the fragment show a locked-station dialog for one section item.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ShowLockedErrorAction extends EditStationsAction {
    private final SectionItem sectionItem;

    ShowLockedErrorAction(SectionItem sectionItem) {
        super();
        // Holds the item as it was before the click, as the reducer passes it. Its selection flag
        // is therefore the pre-click state.
        this.sectionItem = Preconditions.checkNotNull(sectionItem);
    }

    public final SectionItem getSectionItem() {
        return sectionItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShowLockedErrorAction)) {
            return false;
        }
        // Equality and hash follow the item alone.
        return ((ShowLockedErrorAction) o).sectionItem.equals(sectionItem);
    }

    @Override
    public int hashCode() {
        return sectionItem.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShowLockedErrorNotification{sectionItem=").append(sectionItem);
        return builder.append('}').toString();
    }
}
