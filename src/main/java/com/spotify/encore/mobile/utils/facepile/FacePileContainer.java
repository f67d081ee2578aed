/*
 * Lays faces out as a row that overlaps them and hides each face's overlapped part. setBorderMask
 * stores a circular clip path and a horizontal offset, and drawChild uses them for every child
 * after the first. Each such child is clipped so nothing is drawn inside a circle, set one offset
 * toward the previous face, that covers that face plus its border. With no mask set, or a border
 * of zero or less, children draw normally.
 */
package com.spotify.encore.mobile.utils.facepile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LayoutDirectionUtil;

public final class FacePileContainer extends LinearLayout {
    private Path faceClipPath;
    private float perFaceTranslationPx;

    public FacePileContainer(Context context) {
        this(context, null);
    }

    public FacePileContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FacePileContainer(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        setDuplicateParentStateEnabled(true);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(child, "child");

        // Every face but the first is clipped where the previous face and its border lie
        int drawingIndex = indexOfChild(child);
        if (faceClipPath != null && drawingIndex > 0) {
            // Saves the canvas so the clip and translation are undone for the next child, even if
            // drawing throws.
            int count = canvas.save();
            try {
                Path abovePatch = faceClipPath;
                if (abovePatch != null) {
                    // In right-to-left layouts the previous face lies to the right, so the offset
                    // is added rather than subtracted.
                    float left = LayoutDirectionUtil.isRtl(getContext())
                            ? child.getLeft() + perFaceTranslationPx
                            : child.getLeft() - perFaceTranslationPx;
                    // The path is built at the origin, so the canvas is moved to place the circle,
                    // clipped, then moved back so the child draws at its own position.
                    canvas.translate(left, 0f);
                    canvas.clipPath(abovePatch);
                    canvas.translate(-left, 0f);

                    return super.drawChild(canvas, child, drawingTime);
                }

                return false;
            } finally {
                canvas.restoreToCount(count);
            }
        } else {
            return super.drawChild(canvas, child, drawingTime);
        }
    }

    public final void setBorderMask(float faceSize, float borderSize, float borderOffset) {
        // For example, faceSize 10 and borderOffset 2 give an offset of 22 px.
        perFaceTranslationPx = faceSize * 2f + borderOffset;
        if (borderSize <= 0.0F) {
            faceClipPath = null;
        } else {
            Path patch = new Path();
            // The inverse fill type makes the clip keep everything outside the circle and drop the
            // area inside it.
            patch.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            // The circle is centred at (faceSize, faceSize) with radius faceSize + borderSize,
            // e.g. 10 and 3 give radius 13.
            patch.addCircle(faceSize, faceSize, borderSize + faceSize, Path.Direction.CW);
            faceClipPath = patch;
        }
    }
}
