/*
 * Wraps the thumb-up button layout, whose root view is a ThumbButtonView, so the binding exposes
 * that view as its root and holds no child views.
 */
package com.spotify.encore.consumer.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.consumer.elements.thumb.ThumbButtonView;

public final class ThumbButtonUpLayoutBinding implements ViewBinding {
  @NonNull
  private final ThumbButtonView rootView;

  private ThumbButtonUpLayoutBinding(@NonNull ThumbButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThumbButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbButtonUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbButtonUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.thumb_button_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbButtonUpLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a ThumbButtonView.
    return new ThumbButtonUpLayoutBinding((ThumbButtonView) rootView);
  }
}
