/*
 * Image view that stays hidden until it is given either a face or an "additional faces" counter.
 * For a face with a non-empty image URL, loadFace builds a Picasso request, hands it the face's
 * own drawable and a target wrapping this view. Without a URL, it shows a default drawable when
 * the name is empty, or the face's drawable otherwise. Every shown state ends with center-crop
 * scaling and VISIBLE.
 */
package com.spotify.libs.facepile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

import unnamed.CounterDrawable;
import unnamed.Face;
import unnamed.FaceColors;
import unnamed.FaceDrawables;
import unnamed.FaceStrings;
import unnamed.ImageViewTargets;
import unnamed.h8;
import unnamed.rc8;
import unnamed.vk2;

public class FaceView extends AppCompatImageView {

  public FaceView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public FaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Hidden from construction until setFace or setAdditionalCount supplies content.
    setVisibility(GONE);
  }

  public final Drawable buildCounterDrawable(int additionalFacesCount) {
    final String counterText =
        getContext().getString(FaceStrings.counter, additionalFacesCount);
    return new CounterDrawable(getContext(), counterText, h8.d(getContext(), FaceColors.counter));
  }

  public final void loadFace(Picasso picasso, Face face) {
    vk2.n(picasso);
    vk2.n(face);

    final String url = face.getImageUrl();
    // A null or empty URL falls through to the locally built drawables instead of a network
    // request.
    if (url != null && !url.isEmpty()) {
      final rc8 requestCreator = picasso.k(url);
      requestCreator.d(face.createDrawable(getContext()));
      requestCreator.j(ImageViewTargets.from(this));
    } else if (face.getName().isEmpty()) {
      setImageDrawable(FaceDrawables.defaultFace(getContext()));
    } else {
      setImageDrawable(face.createDrawable(getContext()));
    }

    // Applied after all three branches, so the view shows whichever drawable was chosen,
    // center-cropped.
    setScaleType(ScaleType.CENTER_CROP);
    setVisibility(VISIBLE);
  }

  /**
   * Load face from the bundled {@link Face} object.
   *
   * @param face is the {@link Face} object to load the face from. If equals null it
   * will hide the view.
   */
  public void setFace(Picasso picasso, Face face) {
    if (face == null) {
      // Only visibility changes here, and the previously set drawable stays on the view.
      setVisibility(GONE);
    } else {
      vk2.n(picasso);
      loadFace(picasso, face);
    }
  }

  public final void loadFaceCounter(int additionalFacesCount) {
    setImageDrawable(buildCounterDrawable(additionalFacesCount));
    ImageViewTargets.from(this);
    setScaleType(ScaleType.CENTER_CROP);
    setVisibility(VISIBLE);
  }

  /**
   * Shows the extra count item.
   *
   * @param extraCount The number of additional faces.
   */
  public void setAdditionalCount(int extraCount) {
    // Delegates to loadFaceCounter, which replaces any face image with the counter drawable and
    // makes the view visible.
    loadFaceCounter(extraCount);
  }

}
