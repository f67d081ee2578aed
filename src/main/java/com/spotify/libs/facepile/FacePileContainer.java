package com.spotify.libs.facepile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.RtlUtils;

public class FacePileContainer extends LinearLayout {

  public float cutoutOffset;
  public Path clipPath;

  public FacePileContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FacePileContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Sets the width of the "cutout" around the stacked facepile images.
   *
   * @param imageRadius is the default facepile image size radius in pixels.
   * @param cutoutRadius is the size of the effective cutout region around the facepile image,
   * measured in radius from the center of the image, to avoid entire overlap with another image.
   * Set to 0 to disable the cutout effect.
   * @param overlapLeft is how many pixels will the facepile items be overlapping by, when overlaid.
   */
  public void setCutout(float imageRadius, float cutoutRadius, float overlapLeft) {
    // Horizontal distance from a child back to its previous sibling. For example, imageRadius 20
    // and overlapLeft 8 give 48.
    cutoutOffset = (imageRadius * 2) + overlapLeft;
    if (cutoutRadius <= 0) {
      clipPath = null;
    } else {
      clipPath = new Path();
      // Inverse fill keeps everything outside the circle, so the circle becomes a hole in the
      // clip.
      clipPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
      clipPath.addCircle(imageRadius, imageRadius, imageRadius + cutoutRadius, Path.Direction.CW);
    }
  }

  @Override
  public boolean drawChild(Canvas canvas, View child, long drawingTime) {
    final int index = indexOfChild(child);
    // The first child is never clipped. Each later child loses a circle of radius imageRadius +
    // cutoutRadius centred on the previous face, leftwards in LTR and rightwards in RTL.
    if (clipPath != null && index > 0) {
      final int saveCount = canvas.save();
      try {
        float translateDistance = RtlUtils.isRtl(getContext())
            ? child.getLeft() + cutoutOffset
            : child.getLeft() - cutoutOffset;
        canvas.translate(translateDistance, 0);
        canvas.clipPath(clipPath);
        // Only the clip moves; the child is still drawn at its own position.
        canvas.translate(-translateDistance, 0);
        return super.drawChild(canvas, child, drawingTime);
      } finally {
        // Undoes the clip and translations even if drawing throws, so later siblings are
        // unaffected.
        canvas.restoreToCount(saveCount);
      }
    }

    return super.drawChild(canvas, child, drawingTime);
  }
}
