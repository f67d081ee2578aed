/*
 * Collects five required station properties and builds a StationValue from them. Every setter
 * rejects null at once, and build reports all still-unset properties in one IllegalStateException.
 * Setter names differ from the stored fields: setSubtitle fills previewUrl, setSeedIds fills uris,
 * and setUri fills id. Error messages use the field names.
 */
package unnamed;

import java.util.List;

final class StationBuilder extends RadioStationBuilder {

  private String name;
  private String previewUrl;
  private List<String> uris;
  private StationImage colors;
  private String id;

  StationBuilder() {
  }

  @Override
  public RadioStationBuilder setName(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

  @Override
  public RadioStationBuilder setSubtitle(String previewUrl) {
    if (previewUrl == null) {
      throw new NullPointerException("Null previewUrl");
    }
    this.previewUrl = previewUrl;
    return this;
  }

  @Override
  public RadioStationBuilder setSeedIds(List<String> uris) {
    if (uris == null) {
      throw new NullPointerException("Null uris");
    }
    this.uris = uris;
    return this;
  }

  @Override
  public RadioStationBuilder setColors(StationImage colors) {
    if (colors == null) {
      throw new NullPointerException("Null colors");
    }
    this.colors = colors;
    return this;
  }

  @Override
  public RadioStationBuilder setUri(String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    return this;
  }

  @Override
  public RadioStation build() {
    // For example, after only setName and setUri the message reads "Missing required properties:
    // previewUrl uris colors".
    String missing = "";
    if (this.name == null) {
      missing += " name";
    }
    if (this.previewUrl == null) {
      missing += " previewUrl";
    }
    if (this.uris == null) {
      missing += " uris";
    }
    if (this.colors == null) {
      missing += " colors";
    }
    if (this.id == null) {
      missing += " id";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments follow StationValue's constructor order (name, previewUrl, uris, colors, id). The
    // uris list is passed on as given, not copied.
    return new StationValue(
        this.name,
        this.previewUrl,
        this.uris,
        this.colors,
        this.id);
  }

}
