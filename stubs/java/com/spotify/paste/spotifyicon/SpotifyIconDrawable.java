package com.spotify.paste.spotifyicon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.spotify.encore.foundation.spotifyicon.SpotifyIcon;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;

/**
 * Stand-in for the maker's paste library (not in the tree): draws one icon of the icon font, in a
 * colour, centred in its bounds inside a padding. The glyph is the one SpotifyIcon gives the icon
 * at the size nearest to the one asked for. The icon font file is not in the tree, so the glyph is
 * drawn in the default typeface.
 */
public class SpotifyIconDrawable extends Drawable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect padding = new Rect();
  private final String glyph;
  private final float size;
  private ColorStateList colors;

  public SpotifyIconDrawable(Context context, SpotifyIconV2 icon, float size) {
    this.size = size;
    this.glyph = glyphOf(icon, size);
    paint.setTypeface(Typeface.DEFAULT);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(size);
  }

  public SpotifyIconDrawable(Context context, SpotifyIconV2 icon, int size) {
    this(context, icon, (float) size);
  }

  /** The glyph of a sized icon of the deprecated SpotifyIcon, at its own size. */
  @SuppressWarnings("deprecation")
  public SpotifyIconDrawable(Context context, SpotifyIcon icon) {
    this(context, icon.getIconV2(), (float) icon.getDefaultSize());
  }

  @SuppressWarnings("deprecation")
  public SpotifyIconDrawable(Context context, SpotifyIcon icon, int size) {
    this(context, icon.getIconV2(), (float) size);
  }

  @SuppressWarnings("deprecation")
  private static String glyphOf(SpotifyIconV2 icon, float size) {
    SpotifyIcon best = null;
    for (SpotifyIcon row : SpotifyIcon.VALUES) {
      if (row.getIconV2() == icon
          && (best == null || Math.abs(row.getDefaultSize() - size) < Math.abs(best.getDefaultSize() - size))) {
        best = row;
      }
    }
    return best == null ? "" : best.toString();
  }

  public void setColor(int color) {
    paint.setColor(color);
    invalidateSelf();
  }

  /** Colours the icon by its state list, at the colour for the drawable's current state. */
  public void setColorStateList(ColorStateList colors) {
    this.colors = colors;
    if (colors != null) {
      setColor(colors.getColorForState(getState(), colors.getDefaultColor()));
    }
  }

  @Override
  public boolean isStateful() {
    return colors != null && colors.isStateful();
  }

  @Override
  protected boolean onStateChange(int[] state) {
    if (colors == null) {
      return false;
    }
    int color = colors.getColorForState(state, colors.getDefaultColor());
    if (color == paint.getColor()) {
      return false;
    }
    paint.setColor(color);
    return true;
  }

  public void setIconColor(int color) {
    setColor(color);
  }

  public void setPadding(int left, int top, int right, int bottom) {
    padding.set(left, top, right, bottom);
    invalidateSelf();
  }

  @Override
  public int getIntrinsicWidth() {
    return (int) size + padding.left + padding.right;
  }

  @Override
  public int getIntrinsicHeight() {
    return (int) size + padding.top + padding.bottom;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect b = getBounds();
    float x = (b.left + padding.left + b.right - padding.right) / 2f;
    float y = (b.top + padding.top + b.bottom - padding.bottom) / 2f - (paint.ascent() + paint.descent()) / 2f;
    canvas.drawText(glyph, x, y, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
