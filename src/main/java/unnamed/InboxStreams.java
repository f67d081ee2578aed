package unnamed;

/**
 * Written for the inbox screen of another version: names the streams the screen can observe.
 * items emits for each item that could not be played.
 */
public enum InboxStreams {
  items
}
