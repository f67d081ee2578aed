/*
 * Draws one fixed text centred in its bounds, in the size and colour of a text appearance (12sp
 * and opaque white when the appearance leaves them unset); its intrinsic width and height are the
 * measured text's.
 */
package com.spotify.encore.consumer.elements.badge.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the maker's encore library (not in the tree): a badge that draws a short text in
 * the size and colour of a text appearance, centred in its bounds.
 */
public class TextBadgeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    public TextBadgeDrawable(Context context, int textAppearance, String text) {
        this.text = text;
        TypedArray a = context.obtainStyledAttributes(textAppearance,
                new int[] {android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(a.getDimension(0, 12f * context.getResources().getDisplayMetrics().scaledDensity));
        paint.setColor(a.getColor(1, 0xffffffff));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (paint.ascent() + paint.descent()) / 2f, paint);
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
