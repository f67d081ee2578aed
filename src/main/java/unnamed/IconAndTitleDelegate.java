package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.zerotap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A toolbar with an icon and a title. The shared behaviour sits in {@link DefaultImpls}, which
 * the implementing views call.
 */
public interface IconAndTitleDelegate {

  ImageView getIconView();

  TextView getTitleView();

  void setIconClickListener(Function1<? super View, Unit> clickListener);

  void setIconResource(int res);

  void setTitle(String title);

  void setTitleStringRes(int res);

  void applyAttributes(TypedArray typedArray);

  final class DefaultImpls {

    private DefaultImpls() {
    }

    /**
     * A null listener makes the icon unclickable again.
     */
    public static void setIconClickListener(IconAndTitleDelegate delegate,
        Function1<? super View, Unit> clickListener) {
      delegate.getIconView().setOnClickListener(
          clickListener == null ? null : clickListener::invoke);
    }

    public static void setIconResource(IconAndTitleDelegate delegate, int res) {
      delegate.getIconView().setImageResource(res);
    }

    public static void setTitle(IconAndTitleDelegate delegate, String title) {
      delegate.getTitleView().setText(title);
    }

    public static void setTitleStringRes(IconAndTitleDelegate delegate, int res) {
      delegate.getTitleView().setText(res);
    }

    /**
     * Applies the icon and title attributes that are set; missing ones leave the view as it is.
     */
    public static void applyAttributes(IconAndTitleDelegate delegate, TypedArray typedArray) {
      int icon = typedArray.getResourceId(R.styleable.UiComponentsToolbar_uicIcon, 0);
      if (icon != 0) {
        setIconResource(delegate, icon);
      }
      String title = typedArray.getString(R.styleable.UiComponentsToolbar_uicTitle);
      if (title != null) {
        setTitle(delegate, title);
      }
    }
  }
}
