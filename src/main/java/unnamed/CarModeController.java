package unnamed;

/**
 * Acts on the car-mode screen's decisions: {@link #confirm()} is called once the user has
 * confirmed leaving car mode.
 */
public interface CarModeController {

  void confirm();
}
