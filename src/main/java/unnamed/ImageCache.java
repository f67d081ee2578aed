/*
 * A bitmap cache keyed by URL string. EMPTY is a shared instance that never stores anything.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageCache {
    Bitmap get(String url);

    void set(String url, Bitmap bitmap);

    int size();

    int maxSize();


    ImageCache EMPTY = new EmptyImageCache();

}
