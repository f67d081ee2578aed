/*
 * Supplies an oval Outline sized to the drawable's current bounds rectangle.
 */
package unnamed;

import android.graphics.Outline;

class OvalDrawable extends OutlineDrawable {
  @Override public void getOutline(Outline outline) {
    copyBounds(bounds);
    outline.setOval(bounds);
  }
}
