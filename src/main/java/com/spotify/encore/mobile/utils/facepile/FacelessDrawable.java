/*
 * Draws a filled circle with short white text centred in it, used as a face that has no image. The
 * fill colour and the text are kept in a FacelessState, which serves as this drawable's
 * ConstantState. newDrawable and mutate build a fresh drawable from that state. Alpha and colour
 * filter go only to the two paints, so they are not carried to copies.
 */
package com.spotify.encore.mobile.utils.facepile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.spotify.encore.foundation.R;

import kotlin.jvm.internal.Intrinsics;

public final class FacelessDrawable extends Drawable {
    private final FacelessState drawableState;
    private final Paint paint;
    private final Paint backgroundPaint;
    private final Rect iconBounds;

    public FacelessDrawable(Context context, String text, int bgColor) {
        super();
        this.backgroundPaint = new Paint();
        this.iconBounds = new Rect();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        // The state holds the context, text and colour that newDrawable needs to build an equal
        // drawable.
        this.drawableState = new FacelessState(context, text, bgColor);
        this.drawableState.setText(text);
        this.paint = new Paint();
        this.paint.setColor(Color.WHITE);
        Typeface face = ResourcesCompat.getFont(context, R.font.encore_font_circular_bold);
        this.paint.setTypeface(face);
        this.paint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the middle of the text.
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.backgroundPaint.setColor(bgColor);
        this.backgroundPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = this.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
        // The circle's radius is half the height, so it fits the bounds vertically and is centred
        // on half the width and height.
        float cx = (float) bounds.width() / 2.0F;
        float cy = (float) bounds.height() / 2.0F;
        float radius = (float) bounds.height() / 2.0F;
        canvas.drawCircle(cx, cy, radius, this.backgroundPaint);
        // For example, a height of 40 gives a text size of 22.
        float textSize = (float) bounds.height() * 0.55F;
        this.paint.setTextSize(textSize);
        // The text's real glyph height is measured so it can be centred vertically.
        this.paint.getTextBounds(this.drawableState.getText(), 0, this.drawableState.getText().length(),
                this.iconBounds);
        // For example, a height of 40 and a text height of 16 leave 12 above and below, so the
        // baseline is drawn 12 up from the bottom.
        float baseLine = ((float) bounds.height() - (float) this.iconBounds.height()) / 2.0F;
        canvas.drawText(this.drawableState.getText(), (float) bounds.centerX(),
                (float) bounds.bottom - baseLine, this.paint);
    }

    @Override
    public ConstantState getConstantState() {
        FacelessState state = this.drawableState;

        int configurations = this.getChangingConfigurations();
        // The current changing configurations are copied into the shared state before it is handed
        // out.
        state.setDrawableChangingConfigurations(configurations);

        return state;
    }

    @Override
    public Drawable mutate() {
        FacelessState state = this.drawableState;
        // A new instance is returned instead of this one, so changes to it do not reach drawables
        // made from the same state.
        Drawable drawable = state.newDrawable();

        return drawable;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter gfx) {
        this.paint.setColorFilter(gfx);
        this.backgroundPaint.setColorFilter(gfx);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Holds the values needed to recreate a FacelessDrawable; the setters change what later
     * newDrawable calls produce.
     */
    public static final class FacelessState extends ConstantState {
        private Context context;
        private String text;
        private int color;
        private int drawableChangingConfigurations;

        public FacelessState(Context context, String text, int color) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(text, "text");
            this.context = context;
            this.text = text;
            this.color = color;
        }

        @Override
        public FacelessDrawable newDrawable() {
            // Each call builds a separate drawable with its own paints, made from the stored
            // context, text and colour.
            FacelessDrawable drawable = new FacelessDrawable(this.context, this.text, this.color);
            return drawable;
        }

        @Override
        public int getChangingConfigurations() {
            return this.drawableChangingConfigurations;
        }

        public final Context getContext() {
            return this.context;
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            this.context = context;
        }

        public final String getText() {
            return this.text;
        }

        public final void setText(String text) {
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            this.text = text;
        }

        public final int getColor() {
            return this.color;
        }

        public final void setColor(int color) {
            this.color = color;
        }

        public final int getDrawableChangingConfigurations() {
            return this.drawableChangingConfigurations;
        }

        public final void setDrawableChangingConfigurations(int drawableChangingConfigurations) {
            this.drawableChangingConfigurations = drawableChangingConfigurations;
        }
    }
}
