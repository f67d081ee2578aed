/*
 * Adapts a FloatingActionButton to ShadowViewDelegate by forwarding each call to the button's own
 * static method, fields or method.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.design.widget.FloatingActionButton;

public class FabShadowDelegate implements ShadowViewDelegate {
  final FloatingActionButton button;


  public FabShadowDelegate(FloatingActionButton button) {
    this.button = button;
  }

  @Override
  public void setBackgroundDrawable(Drawable background) {
    FloatingActionButton.a(button, background);
  }

  @Override
  public void setShadowPadding(int left, int top, int right, int bottom) {
    // Stores the four shadow insets in button.c first. Each padding side is then that inset plus
    // button.a.
    button.c.set(left, top, right, bottom);
    button.setPadding(button.a + left, button.a + top,
        button.a + right, button.a + bottom);
  }

  @Override
  public float getRadius() {
    return button.a() / 2f;
  }

  @Override
  public boolean isCompatPaddingEnabled() {
    return button.b;
  }
}
