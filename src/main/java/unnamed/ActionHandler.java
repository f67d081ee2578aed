package unnamed;

/**
 * Written for the inbox screen of another version: takes the user's inbox actions (set on the
 * screen from outside; no implementation exists in the tree).
 */
public interface ActionHandler {
  void handle(InboxActions action);
}
