package unnamed;

/**
 * One station of a Section on the edit stations screen: the station, its texts and flags.
 * The section header row of the list is SectionHeaderItem.
 */
public abstract class SectionItem {
  public abstract RadioStation getStation();
  public abstract boolean isLocked();
  public abstract String getLockedDescription();
  public abstract String getDescription();
  public abstract boolean isSelected();
  public abstract boolean isNew();

  /**
   * Keeps the other fields and replaces the selected flag.
   */
  public SectionItem withSelected(boolean selected) {
    return toBuilder().setSelected(selected).build();
  }

  public static SectionItemBuilder builder() {
    return new SectionItemBuilderImpl();
  }
  public abstract SectionItemBuilder toBuilder();
}
