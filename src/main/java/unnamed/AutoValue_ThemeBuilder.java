/*
 * Collects five required string properties through chained setters and turns them into an
 * AutoValue_Theme, returned as StationData. Setters reject null at once, while build reports every
 * property still unset in one exception.
 */
package unnamed;

final class AutoValue_ThemeBuilder extends StationBuilder2 {

  private String id;
  private String name;
  private String fabColor;
  private String backgroundColor;
  private String playerColor;

  @Override
  public StationBuilder2 setId(String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    return this;
  }

  @Override
  public StationBuilder2 setName(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

  @Override
  public StationBuilder2 setFabColor(String fabColor) {
    if (fabColor == null) {
      throw new NullPointerException("Null fabColor");
    }
    this.fabColor = fabColor;
    return this;
  }

  @Override
  public StationBuilder2 setBackgroundColor(String backgroundColor) {
    if (backgroundColor == null) {
      throw new NullPointerException("Null backgroundColor");
    }
    this.backgroundColor = backgroundColor;
    return this;
  }

  @Override
  public StationBuilder2 setPlayerColor(String playerColor) {
    if (playerColor == null) {
      throw new NullPointerException("Null playerColor");
    }
    this.playerColor = playerColor;
    return this;
  }

  @Override
  public StationData build() {
    // Each missing property appends a space and its name, so with name and playerColor unset the
    // message becomes "Missing required properties: name playerColor"; an empty string means
    // nothing is missing.
    String missing = "";
    if (this.id == null) {
      missing += " id";
    }
    if (this.name == null) {
      missing += " name";
    }
    if (this.fabColor == null) {
      missing += " fabColor";
    }
    if (this.backgroundColor == null) {
      missing += " backgroundColor";
    }
    if (this.playerColor == null) {
      missing += " playerColor";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments go in the order id, name, fabColor, backgroundColor, playerColor; since all are
    // Strings, a swapped order would still compile.
    return new AutoValue_Theme(
        this.id,
        this.name,
        this.fabColor,
        this.backgroundColor,
        this.playerColor);
  }

}
