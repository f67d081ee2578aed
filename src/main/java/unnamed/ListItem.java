package unnamed;

/**
 * A value in a list of stations.
 */
public abstract class ListItem
{
    /**
     * The package-private constructor keeps subclasses in this package; SectionHeaderItem and
     * StationItem are final ones.
     */
    ListItem()
    {
    }

    public static ListItem createSection(String title)
    {
        return new SectionHeaderItem(title);
    }

    public static ListItem createStation(
            String name, String sectionName, String description, boolean selected, boolean locked,
            boolean isNew)
    {
        return new StationItem(name, sectionName, description, selected, locked, isNew);
    }

    /**
     * Throws ClassCastException when called on a section.
     */
    public final StationItem asStation()
    {
        return (StationItem) this;
    }

    /**
     * Calls exactly one consumer, the one for this item's kind.
     */
    public abstract void dispatch(
            Consumer<SectionHeaderItem> sectionConsumer,
            Consumer<StationItem> stationConsumer);

    public abstract <R> R fold(
            Mapper<SectionHeaderItem, R> sectionMapper,
            Mapper<StationItem, R> stationMapper);
}
