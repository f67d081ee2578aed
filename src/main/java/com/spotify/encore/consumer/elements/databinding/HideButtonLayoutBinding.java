package com.spotify.encore.consumer.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.consumer.elements.quickactions.hide.HideButton;

/**
 * The HideButton is itself the root, so there are no child views to look up.
 */
public final class HideButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final HideButton rootView;

  private HideButtonLayoutBinding(@NonNull HideButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HideButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HideButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. The view is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.hide_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideButtonLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a HideButton.
    return new HideButtonLayoutBinding((HideButton) rootView);
  }
}
