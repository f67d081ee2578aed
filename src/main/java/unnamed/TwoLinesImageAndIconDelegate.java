package unnamed;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.zerotap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written for the list row TwoLinesImageAndIconView (view/uicomponents/listitems): a row with an
 * image, two lines of text and an icon. The shared behaviour sits in {@link DefaultImpls}, which
 * the implementing views call (as TitleAndTwoActionsDelegate does).
 */
public interface TwoLinesImageAndIconDelegate {

  View getView();

  ImageView getIcon();

  ImageView getImage();

  TextView getLine1();

  TextView getLine2();

  void setTextSize(int unit, float size);

  void setLine1Bold();

  void setLine1Regular();

  void setLine1Subdued();

  void setLine2Bold();

  void setLine2Regular();

  void setLine2Subdued();

  void setIcon1Resource(int res);

  final class DefaultImpls {

    /** How far a subdued line is faded. */
    private static final float SUBDUED_ALPHA = 0.6f;

    private DefaultImpls() {
    }

    /** Both lines take the size, in the given TypedValue unit. */
    public static void setTextSize(TwoLinesImageAndIconDelegate delegate, int unit, float size) {
      delegate.getLine1().setTextSize(unit, size);
      delegate.getLine2().setTextSize(unit, size);
    }

    /** The row's line texts and icon, where the XML gives them. */
    public static void applyAttributes(TwoLinesImageAndIconDelegate delegate, TypedArray typedArray) {
      String line1 = typedArray.getString(R.styleable.ListItem_listItemLine1);
      if (line1 != null) {
        setLine1(delegate, line1);
      }
      String line2 = typedArray.getString(R.styleable.ListItem_listItemLine2);
      if (line2 != null) {
        setLine2(delegate, line2);
      }
      int icon = typedArray.getResourceId(R.styleable.ListItem_listItemIcon1, 0);
      if (icon != 0) {
        setIcon1Resource(delegate, icon);
      }
    }

    public static void setLine1Bold(TwoLinesImageAndIconDelegate delegate) {
      style(delegate.getLine1(), Typeface.BOLD, 1f);
    }

    public static void setLine1Regular(TwoLinesImageAndIconDelegate delegate) {
      style(delegate.getLine1(), Typeface.NORMAL, 1f);
    }

    public static void setLine1Subdued(TwoLinesImageAndIconDelegate delegate) {
      style(delegate.getLine1(), Typeface.NORMAL, SUBDUED_ALPHA);
    }

    public static void setLine2Bold(TwoLinesImageAndIconDelegate delegate) {
      style(delegate.getLine2(), Typeface.BOLD, 1f);
    }

    public static void setLine2Regular(TwoLinesImageAndIconDelegate delegate) {
      style(delegate.getLine2(), Typeface.NORMAL, 1f);
    }

    public static void setLine2Subdued(TwoLinesImageAndIconDelegate delegate) {
      style(delegate.getLine2(), Typeface.NORMAL, SUBDUED_ALPHA);
    }

    public static void setBackgroundDrawableColor(TwoLinesImageAndIconDelegate delegate, int color) {
      delegate.getView().setBackgroundColor(color);
    }

    /** A null listener makes the icon unclickable again. */
    public static void setIcon1ClickListener(TwoLinesImageAndIconDelegate delegate,
        Function1<? super View, Unit> listener) {
      delegate.getIcon().setOnClickListener(listener == null ? null : listener::invoke);
    }

    public static void setIcon1Resource(TwoLinesImageAndIconDelegate delegate, int res) {
      delegate.getIcon().setImageResource(res);
    }

    /** The icon's selected state (its drawable's state list shows it). */
    public static void setIcon1Selected(TwoLinesImageAndIconDelegate delegate, boolean selected) {
      delegate.getIcon().setSelected(selected);
    }

    public static void setLine1(TwoLinesImageAndIconDelegate delegate, String string) {
      delegate.getLine1().setText(string);
    }

    public static void setLine1StringRes(TwoLinesImageAndIconDelegate delegate, int res) {
      delegate.getLine1().setText(res);
    }

    public static void setLine2(TwoLinesImageAndIconDelegate delegate, String string) {
      delegate.getLine2().setText(string);
    }

    public static void setLine2StringRes(TwoLinesImageAndIconDelegate delegate, int res) {
      delegate.getLine2().setText(res);
    }

    private static void style(TextView line, int style, float alpha) {
      line.setTypeface(Typeface.create(line.getTypeface(), style));
      line.setAlpha(alpha);
    }
  }
}
