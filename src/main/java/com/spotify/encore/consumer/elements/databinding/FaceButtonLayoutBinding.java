/*
 * Binds the single FacePileView of the face button layout after inflating the layout into a parent
 * the caller supplies, which then serves as the binding's root. bind searches the view tree below
 * that root by id, so the pile view may sit at any depth.
 */
package com.spotify.encore.consumer.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.mobile.utils.facepile.FacePileView;

import java.util.Objects;

public final class FaceButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FacePileView facePileView;

  private FaceButtonLayoutBinding(@NonNull View rootView, @NonNull FacePileView facePileView) {
    this.rootView = rootView;
    this.facePileView = facePileView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated views are attached to parent; the return value is not needed because bind
    // searches parent.
    inflater.inflate(R.layout.face_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FaceButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // There is only one lookup, so a failure here always reports face_pile_view.
    missingId: {
      id = R.id.face_pile_view;
      FacePileView facePileView = rootView.findViewById(id);
      if (facePileView == null) {
        break missingId;
      }

      return new FaceButtonLayoutBinding((View) rootView, facePileView);
    }
    // The message joins a fixed prefix with the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
