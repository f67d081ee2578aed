package unnamed;

/**
 * What the showcase loop asks for: the showcase is finished.
 */
public enum ShowcaseEffect {
  FINISH
}
