/*
 * Lets Picasso load images bundled in the app's assets. canHandleRequest accepts file URIs whose
 * first path segment is android_asset. load then passes the request to getFilePath, which removes
 * the fixed URI prefix, and opens what remains through the AssetManager taken from the Context at
 * construction.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.io.InputStream;

public class AssetRequestHandler extends RequestHandler {

  /**
   * This is 4 characters for "file" plus 18 for ":///android_asset/", so 22 in total.
   */
  private static final int ASSET_PREFIX_LENGTH =
      ContentResolver.SCHEME_FILE.length() +
          ":///android_asset/".length();

  private final AssetManager assets;

  public AssetRequestHandler(Context context) {
    this.assets = context.getAssets();
  }

  @Override
  public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    return (ContentResolver.SCHEME_FILE.equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override
  public Result load(Request data, int networkPolicy) throws IOException {
    // If no asset exists at that path, the IOException from AssetManager.open propagates to
    // Picasso.
    InputStream is = assets.open(getFilePath(data));
    return new Result(is, Picasso.LoadedFrom.DISK);
  }

  static String getFilePath(Request data) {
    return data.uri.toString().substring(ASSET_PREFIX_LENGTH);
  }
}
