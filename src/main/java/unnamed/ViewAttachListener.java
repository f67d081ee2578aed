/*
 * Callback pair for when a view is attached and detached.
 */
package unnamed;

import android.view.View;

interface ViewAttachListener {

  void onAttached(View view);

  void onDetached(View view);
}
