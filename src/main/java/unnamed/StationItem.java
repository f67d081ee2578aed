/*
 * Immutable list entry for one station row, holding its name, section name and description plus
 * its selected, locked and new flags. It is a value type: equals and hashCode cover all six
 * fields. dispatch and fold always take the station branch, which is how ItemAdapter picks its
 * view type and holder.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class StationItem extends ListItem
{
    private final String name;

    private final String sectionName;

    private final String description;

    private final boolean selected;

    private final boolean locked;

    private final boolean isNew;

    StationItem(String name, String sectionName, String description,
                boolean selected, boolean locked, boolean isNew)
    {
        // The three texts must be non-null, which lets equals, hashCode and toString use them
        // without checks. A null fails here with NullPointerException.
        this.name = Preconditions.checkNotNull(name);
        this.sectionName = Preconditions.checkNotNull(sectionName);
        this.description = Preconditions.checkNotNull(description);
        this.selected = selected;
        this.locked = locked;
        this.isNew = isNew;
    }

    public final String getName()
    {
        return name;
    }

    public final String getSectionName()
    {
        return sectionName;
    }

    public final String getDescription()
    {
        return description;
    }

    public final boolean isSelected()
    {
        return selected;
    }

    public final boolean isLocked()
    {
        return locked;
    }

    public final boolean isNew()
    {
        return isNew;
    }

    @Override
    public boolean equals(Object o)
    {
        // Two items are equal only when all six fields match, so an item with selected toggled is
        // unequal to the old one.
        return o == this ||
               (o instanceof StationItem) &&
               ((StationItem) o).name.equals(name) &&
               ((StationItem) o).sectionName.equals(
                       sectionName) &&
               ((StationItem) o).description.equals(
                       description) &&
               ((StationItem) o).selected ==
               selected &&
               ((StationItem) o).locked ==
               locked &&
               ((StationItem) o).isNew ==
               isNew;
    }

    @Override
    public int hashCode()
    {
        // Folds each field with the usual multiply-by-31 step, starting from 0. Boolean hash codes
        // are 1231 for true and 1237 for false. So for two items alike except for selected, the
        // unselected one hashes 6 times 31 squared, or 5766, higher.
        int h = 0;
        h = h * 31 + name.hashCode();
        h = h * 31 + sectionName.hashCode();
        h = h * 31 + description.hashCode();
        h = h * 31 + Boolean.valueOf(selected).hashCode();
        h = h * 31 + Boolean.valueOf(locked).hashCode();
        h = h * 31 + Boolean.valueOf(isNew).hashCode();
        return h;
    }

    @Override
    public String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append("StationItem").append('{');
        b.append("name=").append(name);
        b.append(", sectionName=").append(sectionName);
        b.append(", description=").append(description);
        b.append(", isSelected=").append(selected);
        b.append(", isLocked=").append(locked);
        b.append(", isNew=").append(isNew);
        return b.append('}').toString();
    }

    @Override
    public final void dispatch(
            Consumer<SectionHeaderItem> sectionConsumer,
            Consumer<StationItem> stationConsumer)
    {
        stationConsumer.accept(this);
    }

    @Override
    public final <R> R fold(
            Mapper<SectionHeaderItem, R> sectionMapper,
            Mapper<StationItem, R> stationMapper)
    {
        // Never calls sectionMapper, so ItemAdapter maps every station to view type 1.
        return stationMapper.apply(this);
    }
}
