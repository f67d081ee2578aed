/*
 * Pairs a station-limit kind with its limit number in an immutable value that only the four
 * factories can build, since the constructor is private. Equality and hash cover both fields, so
 * two values match only when kind and limit both do.
 */
package unnamed;

/**
 * How the user's station count stands against the station limit (RadioModel.getStationCount).
 */
public final class StationLimit {
    public enum Kind {
        UNLIMITED,
        UNDER_LIMIT,
        AT_LIMIT,
        OVER_LIMIT,
    }

    private final Kind kind;
    private final int limit;

    private StationLimit(Kind kind, int limit) {
        this.kind = kind;
        this.limit = limit;
    }

    public static StationLimit unlimited() {
        // Carries Integer.MAX_VALUE as its limit, so a caller that reads limit() without checking
        // the kind gets the largest int rather than a separate marker.
        return new StationLimit(Kind.UNLIMITED, Integer.MAX_VALUE);
    }

    public static StationLimit underLimit(int limit) {
        return new StationLimit(Kind.UNDER_LIMIT, limit);
    }

    public static StationLimit atLimit(int limit) {
        return new StationLimit(Kind.AT_LIMIT, limit);
    }

    public static StationLimit overLimit(int limit) {
        return new StationLimit(Kind.OVER_LIMIT, limit);
    }

    public Kind kind() {
        return kind;
    }

    public int limit() {
        return limit;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StationLimit && ((StationLimit) o).kind == kind && ((StationLimit) o).limit == limit;
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + limit;
    }

    @Override
    public String toString() {
        return "StationLimit{" + kind + ", limit=" + limit + "}";
    }
}
