/*
 * Immutable value type for a station; the constructor is private, so create is the only way to
 * build one. equals compares id, name and background colour together, so two stations with the
 * same id but different names are unequal. Any field may be null, and two nulls compare as equal.
 */
package unnamed;

import com.google.common.base.Objects;

/**
 * A station as the home view shows it: its id (the station uri), its name and its image, which
 * is the station's background colour.
 */
public final class Station {
    private final String id;
    private final String name;
    private final String backgroundColor;

    private Station(String id, String name, String backgroundColor) {
        this.id = id;
        this.name = name;
        this.backgroundColor = backgroundColor;
    }

    public static Station create(String id, String name, String backgroundColor) {
        return new Station(id, name, backgroundColor);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Station)) {
            return false;
        }
        Station that = (Station) o;
        return Objects.equal(id, that.id)
                && Objects.equal(name, that.name)
                && Objects.equal(backgroundColor, that.backgroundColor);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal stations always have
        // equal hash codes.
        return Objects.hashCode(id, name, backgroundColor);
    }

    @Override
    public String toString() {
        return "Station{id=" + id + ", name=" + name + ", backgroundColor=" + backgroundColor + "}";
    }
}
