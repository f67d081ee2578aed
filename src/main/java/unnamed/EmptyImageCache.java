/*
 * An ImageCache that holds nothing: get always returns null, set drops the bitmap, and both size
 * and maxSize report zero.
 */
package unnamed;

import android.graphics.Bitmap;

final class EmptyImageCache implements ImageCache {

  @Override
  public Bitmap get(String key) {
    return null;
  }

  @Override
  public void set(String key, Bitmap bitmap) {
  }

  @Override
  public int size() {
    return 0;
  }

  @Override
  public int maxSize() {
    return 0;
  }

}
