/*
 * Wraps a BottomMenuDialog around a confirmation view that holds a message (or an icon with
 * subtext), an action button and a cancel button. create reuses a confirmation_view already inside
 * the parent or inflates a new one, attaches it to a BottomMenuDialogImpl and sets its background
 * color. Callers then use showWithIcon, showWithoutIcon or setup, which fill in the message, wire
 * the buttons and show the dialog last. Handlers live only as click listeners on the shared view,
 * so each setup call replaces those set by the previous one.
 */
package com.spotify.zerotap.app.features.loggedin.stationdetails.confirmation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.base.Preconditions;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.bottommenudialog.BottomMenuDialog;

import unnamed.BottomMenuDialogImpl;

public class ConfirmationDialog {

  public final BottomMenuDialog dialog;
  public final View view;

  public ConfirmationDialog(BottomMenuDialog dialog, View view) {
    // The dialog is null-checked at construction with Guava; the view is not checked here, but
    // every setter below dereferences it.
    this.dialog = Preconditions.checkNotNull(dialog);
    this.view = view;
  }

  public static ConfirmationDialog create(ConstraintLayout parent, int backgroundColor) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = parent.findViewById(R.id.confirmation_view);
    if (view == null) {
      // With attachToRoot false, inflate does not add the new view to parent; the view only
      // reaches the dialog through attachView below.
      view = inflater.inflate(R.layout.confirmation_view, parent, false);
    }
    BottomMenuDialog dialog = new BottomMenuDialogImpl(parent);
    dialog.attachView(view);

    ConfirmationDialog confirmation = new ConfirmationDialog(dialog, view);
    confirmation.setBackgroundColor(backgroundColor);
    return confirmation;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.view.setBackgroundColor(backgroundColor);
  }

  /**
   * A null listener is skipped, and the dialog is dismissed in every case, after the listener has
   * run.
   */
  private void onCancel(DismissListener actionListener, View v) {
    if (actionListener != null) {
      actionListener.onDismiss();
    }
    dialog.dismiss();
  }

  public final void setCancelListener(DismissListener dismissListener) {
    Button cancelButton = view.findViewById(R.id.confirmation_cancel_button);
    cancelButton.setOnClickListener(v -> onCancel(dismissListener, v));
  }

  public final void setActionButton(int actionText, ActionListener listener) {
    Button actionButton = view.findViewById(R.id.confirmation_action_button);
    actionButton.setText(actionText);
    actionButton.setOnClickListener(v -> listener.onAction());
  }

  public final void setMessage(int keyDrawable, int messageText, ConfirmMessageResourceType resourceType) {
    TextView message = view.findViewById(R.id.confirmation_message);
    ImageView icon = view.findViewById(R.id.confirmation_icon);

    // STRING hides the icon and subtext and shows the text in the main message. DRAWABLE hides the
    // main message and shows the icon, with the text as subtext. keyDrawable is read only on the
    // DRAWABLE path, and a null resourceType changes nothing.
    if (resourceType == ConfirmMessageResourceType.STRING) {
      icon.setVisibility(View.GONE);
      view.findViewById(R.id.confirmation_message_subtext).setVisibility(View.GONE);
      message.setText(messageText);
      message.setVisibility(View.VISIBLE);
    } else if (resourceType == ConfirmMessageResourceType.DRAWABLE) {
      TextView messageSubtext = view.findViewById(R.id.confirmation_message_subtext);

      message.setVisibility(View.GONE);
      icon.setImageResource(keyDrawable);
      icon.setVisibility(View.VISIBLE);

      messageSubtext.setText(messageText);
      messageSubtext.setVisibility(View.VISIBLE);
    }
  }

  public void showWithIcon(
          int keyDrawable,
          int message,
          int actionText,
          ActionListener actionListener,
          ConfirmMessageResourceType resourceType) {
    // Passing a null dismiss listener means the cancel button only dismisses the dialog.
    setup(keyDrawable, message, actionText, actionListener, null, resourceType);
  }

  public void showWithoutIcon(
          int message,
          int actionText,
          ActionListener actionListener,
          DismissListener dismissListener,
          ConfirmMessageResourceType resourceType
  ) {
    // keyDrawable is passed as -1; setMessage reads it only when resourceType is DRAWABLE.
    setup(-1, message, actionText, actionListener, dismissListener, resourceType);
  }


  public final void setup(
          int keyDrawable,
          int message,
          int actionText,
          final ActionListener actionListener,
          DismissListener dismissListener,
          ConfirmMessageResourceType resourceType
  ) {
    setMessage(keyDrawable, message, resourceType);
    setActionButton(actionText, actionListener);
    setCancelListener(dismissListener);

    // In DRAWABLE mode a tap anywhere on the view also fires the action. In STRING mode the
    // whole-view handler is cleared, so a handler from an earlier DRAWABLE setup does not linger.
    if (resourceType == ConfirmMessageResourceType.DRAWABLE) {
      this.view.setOnClickListener(v -> actionListener.onAction());
    } else {
      this.view.setOnClickListener(null);
    }

    // The dialog is shown only after the content and every handler are in place.
    dialog.show();
  }

  public interface ActionListener {
    void onAction();
  }

  public interface DismissListener {
    void onDismiss();
  }

  public enum ConfirmMessageResourceType {
    STRING,
    DRAWABLE
  }

}
