package unnamed;

/**
 * A station of the home list model: its id (the station uri), its name and its colours. The
 * builder is {@link StationBuilder2}; its setters store the colours as AutoValue_ThemeBuilder
 * names them (setImageUrl the background colour, setUrl the button colour, setDescription the
 * player colour).
 */
public abstract class StationData {
    public static StationBuilder2 builder() {
        return new AutoValue_ThemeBuilder();
    }

    public abstract String getId();

    public abstract String getName();

    /** The background colour. */
    public abstract String getImageUrl();
}
