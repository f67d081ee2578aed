/*
 * A list item that heads a section with a non-null title; equality and hash depend on the title
 * alone, and dispatch and fold always hand the item to the section branch, never the station one.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class SectionHeaderItem extends ListItem
{
    private final String title;

    SectionHeaderItem(String title)
    {
        // Rejects a null title when the item is built, so equals, hashCode and toString can read
        // it without checks.
        this.title = Preconditions.checkNotNull(title);
    }

    public final String getTitle()
    {
        return title;
    }

    @Override
    public boolean equals(Object o)
    {
        return o == this ||
               (o instanceof SectionHeaderItem) && ((SectionHeaderItem) o).title.equals(title);
    }

    @Override
    public int hashCode()
    {
        int h = 0;
        // Equal titles give equal hashes, matching equals.
        h += title.hashCode();
        return h;
    }

    @Override
    public String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append("SectionItem").append('{');
        b.append("title=").append(title);
        return b.append('}').toString();
    }

    @Override
    public final void dispatch(
            Consumer<SectionHeaderItem> sectionConsumer,
            Consumer<StationItem> stationConsumer)
    {
        sectionConsumer.accept(this);
    }

    @Override
    public final <R> R fold(
            Mapper<SectionHeaderItem, R> sectionMapper,
            Mapper<StationItem, R> stationMapper)
    {
        return sectionMapper.apply(this);
    }
}
