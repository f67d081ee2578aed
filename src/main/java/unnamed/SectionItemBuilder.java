/*
 * Builder contract for SectionItem; all six properties must be set before build().
 */
package unnamed;

public abstract class SectionItemBuilder {
    public abstract SectionItemBuilder setStation(RadioStation value);
    public abstract SectionItemBuilder setLocked(boolean value);
    public abstract SectionItemBuilder setLockedDescription(String value);
    public abstract SectionItemBuilder setDescription(String value);
    public abstract SectionItemBuilder setSelected(boolean value);
    public abstract SectionItemBuilder setNew(boolean value);
    public abstract SectionItem build();
}
