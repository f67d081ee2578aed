package unnamed;

/**
 * Remote properties of the home screen: whether the top bar shows the remote device's title and
 * unread count, and the header image (a drawable resource, 0 for none).
 */
public interface HomeProperties {
  boolean titleEnabled();

  int headerImage();
}
