/*
 * An immutable RadioStation value with five fields, exposed through RadioStation's getter names.
 * StationBuilder.build is where nulls are rejected, and the constructor here stores its arguments
 * as given.
 */
package unnamed;

import java.util.List;

final class StationValue extends RadioStation {

  private final String name;
  private final String previewUrl;
  private final List<String> uris;
  private final StationImage colors;
  private final String id;

  StationValue(
      String name, String previewUrl, List<String> uris, StationImage colors, String id) {
    this.name = name;
    this.previewUrl = previewUrl;
    this.uris = uris;
    this.colors = colors;
    this.id = id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getSubtitle() {
    return previewUrl;
  }

  @Override
  public List<String> getSeedIds() {
    return uris;
  }

  @Override
  public StationImage getColors() {
    return colors;
  }

  @Override
  public String getUri() {
    return id;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any RadioStation implementation can be equal, compared field by field through its getters.
    // The fields are dereferenced without null checks, so this depends on the builder having
    // rejected nulls.
    if (object instanceof RadioStation) {
      RadioStation that = (RadioStation) object;
      return (this.name.equals(that.getName()))
          && (this.previewUrl.equals(that.getSubtitle()))
          && (this.uris.equals(that.getSeedIds()))
          && (this.colors.equals(that.getColors()))
          && (this.id.equals(that.getUri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold over all five fields as equals, so equal
    // stations always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.previewUrl.hashCode();
    h *= 1000003;
    h ^= this.uris.hashCode();
    h *= 1000003;
    h ^= this.colors.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }
}
