/*
 * Holds a station theme as an immutable value: an id, a name and three colour strings. Only getId,
 * getName and getBackgroundColor are overridden here. The fab and player colours take part only in
 * toString, equals and hashCode.
 */
package unnamed;

/**
 * Immutable StationData built by AutoValue_ThemeBuilder, which rejects null values.
 */
final class AutoValue_Theme extends StationData {
    private final String id;
    private final String name;
    private final String fabColor;
    private final String backgroundColor;
    private final String playerColor;

    /**
     * Package-private, and stores its arguments as given; equals and hashCode call methods on all
     * five, so each must be non-null.
     */
    AutoValue_Theme(String id, String name, String fabColor, String backgroundColor,
                    String playerColor) {
        this.id = id;
        this.name = name;
        this.fabColor = fabColor;
        this.backgroundColor = backgroundColor;
        this.playerColor = playerColor;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public String toString() {
        return "Theme{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "fabColor=" + fabColor + ", "
                + "backgroundColor=" + backgroundColor + ", "
                + "playerColor=" + playerColor
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another AutoValue_Theme can match, and all five strings must be equal.
        if (o instanceof AutoValue_Theme) {
            AutoValue_Theme that = (AutoValue_Theme) o;
            return id.equals(that.id)
                    && name.equals(that.name)
                    && fabColor.equals(that.fabColor)
                    && backgroundColor.equals(that.backgroundColor)
                    && playerColor.equals(that.playerColor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each string's hash in field order, so equal themes
        // hash alike.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= fabColor.hashCode();
        h *= 1000003;
        h ^= backgroundColor.hashCode();
        h *= 1000003;
        h ^= playerColor.hashCode();
        return h;
    }
}
