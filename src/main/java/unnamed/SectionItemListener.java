package unnamed;

/**
 * Told of a click on a playlist item of the section list, with its adapter position.
 */
public interface SectionItemListener {
    void onItemClicked(SectionListItem.Item item, int position);
}
