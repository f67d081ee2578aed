/*
 * Image button that does all its setup in the constructor. It shows a microphone icon centered in
 * a filled circle. The circle's diameter and the icon's size come from the spacer_56 and spacer_24
 * dimension resources, and the icon and circle colors come from the white and green color
 * resources.
 */
package com.spotify.libs.glue.custom.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.spotify.encore.foundation.R;
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2;
import com.spotify.paste.widgets.internal.StateListAnimatorImageButton;

import unnamed.CircleIconDrawable;
import unnamed.h8;

public class FloatingVoiceActionButton extends StateListAnimatorImageButton {
  public FloatingVoiceActionButton(final Context context, final AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public FloatingVoiceActionButton(final Context context, final AttributeSet attributeSet,
                                   final int defStyle) {
    super(context, attributeSet, defStyle);

    final Resources resources = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels. The value is kept as a float
    // only because the drawable takes float sizes.
    final float diameter = resources.getDimensionPixelSize(R.dimen.spacer_56);
    final float iconSize = resources.getDimensionPixelSize(R.dimen.spacer_24);
    final int iconColor = h8.d(context, R.color.white);
    final int circleColor = h8.d(context, R.color.green);

    final Drawable voiceDrawable =
        new CircleIconDrawable(context, SpotifyIconV2.MIC, iconSize, diameter, iconColor, circleColor);
    // The drawable is set once here and is changed later only if a caller sets another image.
    setImageDrawable(voiceDrawable);
  }
}
