/*
 * Wraps the profile button layout, whose root view is the ProfileButton itself, so the binding
 * exposes that button as its root and keeps no other views.
 */
package com.spotify.encore.consumer.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.consumer.elements.quickactions.profile.ProfileButton;

public final class ProfileButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ProfileButton rootView;

  private ProfileButtonLayoutBinding(@NonNull ProfileButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProfileButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.profile_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileButtonLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a ProfileButton.
    return new ProfileButtonLayoutBinding((ProfileButton) rootView);
  }
}
