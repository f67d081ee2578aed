/*
 * Binds the barrier, creator-name text and face view of the creator row layout after the layout is
 * inflated into a parent the caller supplies. inflate adds the layout's views to that parent and
 * then binds against it, so the parent becomes the binding's root. bind looks up each child by id
 * in a fixed order and fails on the first one it cannot find.
 */
package com.spotify.encore.consumer.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.mobile.utils.facepile.FaceView;

import java.util.Objects;

public final class CreatorRowLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView creatorNames;

  @NonNull
  public final FaceView faceView;

  private CreatorRowLayoutBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView creatorNames, @NonNull FaceView faceView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.creatorNames = creatorNames;
    this.faceView = faceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent.
    inflater.inflate(R.layout.creator_row_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CreatorRowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the missing view; for
    // example, if creator_names is absent, the barrier check has already passed and the error
    // names creator_names.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.creator_names;
      TextView creatorNames = rootView.findViewById(id);
      if (creatorNames == null) {
        break missingId;
      }

      id = R.id.face_view;
      FaceView faceView = rootView.findViewById(id);
      if (faceView == null) {
        break missingId;
      }

      return new CreatorRowLayoutBinding((View) rootView, barrier, creatorNames, faceView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
