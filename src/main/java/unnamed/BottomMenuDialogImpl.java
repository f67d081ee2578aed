package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.spotify.zerotap.app.bottommenudialog.BottomMenuDialog;

/**
 * Written for the confirmation dialog of another version: a menu that slides up from the bottom of
 * its parent layout. show adds the attached view to the parent (once) at the bottom and slides it
 * in; dismiss slides it out and takes it off the parent.
 */
public class BottomMenuDialogImpl implements BottomMenuDialog {

  private static final long DURATION_MS = 300L;

  private final ConstraintLayout parent;
  private View view;

  public BottomMenuDialogImpl(ConstraintLayout parent) {
    this.parent = parent;
  }

  @Override
  public void attachView(View view) {
    this.view = view;
  }

  @Override
  public void show() {
    if (view.getParent() == null) {
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
      parent.addView(view, params);
    }
    view.setVisibility(View.VISIBLE);
    view.post(() -> {
      view.setTranslationY(view.getHeight());
      view.animate().translationY(0).setDuration(DURATION_MS);
    });
  }

  @Override
  public void dismiss() {
    if (view == null || view.getParent() == null) {
      return;
    }
    view.animate().translationY(view.getHeight()).setDuration(DURATION_MS)
        .withEndAction(() -> parent.removeView(view));
  }
}
