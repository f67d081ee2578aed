package unnamed;

/**
 * A station of the home list model: its id (the station uri), its name and its colours. The
 * builder is {@link StationBuilder2}.
 */
public abstract class StationData {
    public static StationBuilder2 builder() {
        return new AutoValue_ThemeBuilder();
    }

    public abstract String getId();

    public abstract String getName();

    /** The background colour. */
    public abstract String getBackgroundColor();
}
