package unnamed;

public abstract class StationImage {

  public abstract String getBackgroundColor();

  public abstract String getFabColor();

  public abstract String getPlayerColor();

  /**
   * Arguments pass through in the same order: background, button and player colour.
   */
  public static StationImage create(String backgroundColor, String fabColor, String playerColor) {
    return new ColorConfigurationValue(backgroundColor, fabColor, playerColor);
  }
}
