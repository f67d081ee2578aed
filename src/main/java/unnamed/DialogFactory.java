/*
 * Builds and shows an AppCompat dialog from a DialogModel, using the simple_dialog layout to hold
 * an image, a title, a body and one action button.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.v7.app.AppCompatDialog;

public class DialogFactory {

  public static Dialog createDialog(Context context, DialogModel model) {

    Dialog dialog = new AppCompatDialog(context);
    dialog.setContentView(R.layout.simple_dialog);
    // The window is stretched to fill the screen and given a transparent background only after
    // show(), so the dialog is returned already showing.
    dialog.show();
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));

    // These lookups rely on setContentView above having inflated the layout.
    ImageView image = dialog.findViewById(R.id.image);
    image.setImageResource(model.imageRes());

    TextView textTitle = dialog.findViewById(R.id.title);
    textTitle.setText(model.title());

    TextView textBody = dialog.findViewById(R.id.body);
    textBody.setText(model.body());

    Button actionButton = dialog.findViewById(R.id.action);
    Runnable onButtonClick = model.buttonAction();

    // Without a buttonAction the button just dismisses the dialog. A supplied action runs instead
    // and does not dismiss the dialog by itself.
    if (onButtonClick != null) {
      actionButton.setOnClickListener(v -> onButtonClick.run());
    } else {
      actionButton.setOnClickListener(v -> dialog.dismiss());
    }

    String buttonText = model.buttonText();
    // A null buttonText keeps whatever label the layout gives the button.
    if (buttonText != null) {
      actionButton.setText(buttonText);
    }

    return dialog;
  }

}
