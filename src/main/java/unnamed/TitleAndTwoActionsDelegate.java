package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import com.spotify.zerotap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written for TitleAndTwoActionsToolbar (the manage-stations action bar of another version): a
 * toolbar with a title and two text actions. The shared behaviour sits in {@link DefaultImpls},
 * which the implementing views call (as IconAndTitleDelegate does).
 */
public interface TitleAndTwoActionsDelegate {

  TextView getAction1View();

  TextView getAction2View();

  TextView getTitleView();

  void applyAttributes(TypedArray typedArray);

  void setAction1ClickListener(Function1<? super View, Unit> listener);

  void setAction1StringRes(int res);

  void setAction1Text(String string);

  void setAction2ClickListener(Function1<? super View, Unit> listener);

  void setAction2StringRes(int res);

  void setAction2Text(String string);

  void setTitle(String string);

  void setTitleStringRes(int res);

  final class DefaultImpls {

    private DefaultImpls() {
    }

    /** A null listener makes the action unclickable again. */
    public static void setAction1ClickListener(TitleAndTwoActionsDelegate delegate,
        Function1<? super View, Unit> listener) {
      delegate.getAction1View().setOnClickListener(listener == null ? null : listener::invoke);
    }

    public static void setAction1StringRes(TitleAndTwoActionsDelegate delegate, int res) {
      delegate.getAction1View().setText(res);
    }

    public static void setAction1Text(TitleAndTwoActionsDelegate delegate, String string) {
      delegate.getAction1View().setText(string);
    }

    /** A null listener makes the action unclickable again. */
    public static void setAction2ClickListener(TitleAndTwoActionsDelegate delegate,
        Function1<? super View, Unit> listener) {
      delegate.getAction2View().setOnClickListener(listener == null ? null : listener::invoke);
    }

    public static void setAction2StringRes(TitleAndTwoActionsDelegate delegate, int res) {
      delegate.getAction2View().setText(res);
    }

    public static void setAction2Text(TitleAndTwoActionsDelegate delegate, String string) {
      delegate.getAction2View().setText(string);
    }

    public static void setTitle(TitleAndTwoActionsDelegate delegate, String string) {
      delegate.getTitleView().setText(string);
    }

    public static void setTitleStringRes(TitleAndTwoActionsDelegate delegate, int res) {
      delegate.getTitleView().setText(res);
    }

    /** Applies the title attribute when it is set; otherwise the view stays as it is. */
    public static void applyAttributes(TitleAndTwoActionsDelegate delegate,
        TypedArray typedArray) {
      String title = typedArray.getString(R.styleable.UiComponentsToolbar_uicTitle);
      if (title != null) {
        setTitle(delegate, title);
      }
    }
  }
}
