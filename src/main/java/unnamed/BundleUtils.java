package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Reads from a fragment's arguments, which may be absent.
 */
public final class BundleUtils {

  private BundleUtils() {
  }

  /**
   * Null when the bundle is null or holds no String under the key.
   */
  @Nullable
  public static String getString(@Nullable Bundle bundle, String key) {
    return bundle == null ? null : bundle.getString(key);
  }
}
