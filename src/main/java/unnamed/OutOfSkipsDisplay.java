package unnamed;

/**
 * Tells the user that the skip limit is reached.
 */
public interface OutOfSkipsDisplay {

  void show();
}
