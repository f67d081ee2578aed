/*
 * Binds the find-in-context search field: a clear button, an editable text field and a search
 * icon, all found inside a parent the caller supplies. The layout is inflated into that parent,
 * which also serves as the binding's root. bind resolves the three views in order and stops at the
 * first one missing, reporting its resource name in a NullPointerException.
 */
package com.spotify.encore.consumer.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.consumer.elements.clearbutton.ClearButtonView;

import java.util.Objects;

public final class FindInContextLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The view fields are public and final, so callers reach the views directly without further
   * lookups.
   */
  @NonNull
  public final ClearButtonView clearTextButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView searchIcon;

  private FindInContextLayoutBinding(@NonNull View rootView,
      @NonNull ClearButtonView clearTextButton, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.clearTextButton = clearTextButton;
    this.editText = editText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindInContextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with a NullPointerException naming "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.find_in_context_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FindInContextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order decides the error: if both the edit text and the search icon are missing, only
    // edit_text is reported, because the search stops there.
    missingId: {
      id = R.id.clear_text_button;
      ClearButtonView clearTextButton = rootView.findViewById(id);
      if (clearTextButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The type comes from the assignment, so a view with this id but of another class fails with
      // ClassCastException rather than the missing-view error.
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // The parent itself is the root here; the cast to View only widens the type.
      return new FindInContextLayoutBinding((View) rootView, clearTextButton, editText, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
