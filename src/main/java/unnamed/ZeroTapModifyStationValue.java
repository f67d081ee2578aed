/*
 * An immutable value for the modify-station log entry. The Builder collects filter, stationId,
 * name and version; it refuses a null object as soon as one is set, refuses any property left
 * unset when build runs, and only then calls the private constructor. equals compares against any
 * ZeroTapModifyStation through its getters, and hashCode mixes the same four fields, so equal
 * values hash alike.
 */
package unnamed;

import com.spotify.zerotap.logging.model.ZeroTapModifyStation;

/**
 * The generated value class of logging/model/ZeroTapModifyStation (written as the tree's
 * generated value classes are; the build runs no annotation processor): fields, accessors,
 * equals/hashCode/toString and a builder that refuses missing values.
 */
public final class ZeroTapModifyStationValue extends ZeroTapModifyStation {

  private final StationFilter filter;
  private final String stationId;
  private final String name;
  /**
   * Kept as a primitive here, while the builder holds it as an Integer so that null can mean it
   * was never set.
   */
  private final int version;

  private ZeroTapModifyStationValue(
      StationFilter filter,
      String stationId,
      String name,
      int version) {
    this.filter = filter;
    this.stationId = stationId;
    this.name = name;
    this.version = version;
  }

  @Override
  public StationFilter getFilter() {
    return filter;
  }

  @Override
  public String getStationId() {
    return stationId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getVersion() {
    return version;
  }

  @Override
  public String toString() {
    return "ZeroTapModifyStation{"
        + "filter=" + filter + ", "
        + "stationId=" + stationId + ", "
        + "name=" + name + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ZeroTapModifyStation, not only this class, and compares through the other
    // object's getters. This object's fields are never null after build, so the equals calls on
    // this side cannot throw.
    if (o instanceof ZeroTapModifyStation) {
      ZeroTapModifyStation that = (ZeroTapModifyStation) o;
      return this.filter.equals(that.getFilter())
          && this.stationId.equals(that.getStationId())
          && this.name.equals(that.getName())
          && this.version == that.getVersion();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and then XORs in the next field, so field
    // order counts. Swapping the stationId and name strings changes the result even though the
    // same two hashes go in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= filter.hashCode();
    h$ *= 1000003;
    h$ ^= stationId.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= version;
    return h$;
  }

  public static final class Builder implements ZeroTapModifyStation.Builder {
    private StationFilter filter;
    private String stationId;
    private String name;
    /**
     * Boxed so that build can tell an unset version from 0. setVersion takes an int, so once a
     * version is set it cannot become null again.
     */
    private Integer version;

    public Builder() {
    }

    @Override
    public ZeroTapModifyStation.Builder setFilter(StationFilter value) {
      if (value == null) {
        throw new NullPointerException("Null filter");
      }
      this.filter = value;
      return this;
    }

    @Override
    public ZeroTapModifyStation.Builder setStationId(String value) {
      if (value == null) {
        throw new NullPointerException("Null stationId");
      }
      this.stationId = value;
      return this;
    }

    @Override
    public ZeroTapModifyStation.Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException("Null name");
      }
      this.name = value;
      return this;
    }

    @Override
    public ZeroTapModifyStation.Builder setVersion(int value) {
      this.version = value;
      return this;
    }

    @Override
    public ZeroTapModifyStation build() {
      // Collects every absent property in field order before throwing, so one failure lists them
      // all. For example, with only name set the message is "Missing required properties: filter
      // stationId version".
      String missing = "";
      if (this.filter == null) {
        missing += " filter";
      }
      if (this.stationId == null) {
        missing += " stationId";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.version == null) {
        missing += " version";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ZeroTapModifyStationValue(
          this.filter,
          this.stationId,
          this.name,
          this.version);
    }
  }
}
