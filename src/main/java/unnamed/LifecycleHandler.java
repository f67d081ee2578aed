package unnamed;

/**
 * Written for the inbox screen of another version: told when the screen pauses and stops (set on
 * the screen from outside; no implementation exists in the tree).
 */
public interface LifecycleHandler {
  void pause();

  void stop();
}
