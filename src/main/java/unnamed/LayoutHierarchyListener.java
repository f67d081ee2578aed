/*
 * Forwards child add and remove notifications to the given layout's e listener when one is set. On
 * removal it first calls a(2) on the layout.
 */
package unnamed;

public class LayoutHierarchyListener implements android.view.ViewGroup.OnHierarchyChangeListener {
   final android.support.design.widget.CoordinatorLayout layout;
   
   public LayoutHierarchyListener(android.support.design.widget.CoordinatorLayout layoutArg)
   {
	   super();
	   layout=layoutArg;
   }

   @Override
   public void onChildViewAdded(android.view.View parent, android.view.View child) {
      // The null check covers a layout with no e set, in which case nothing is forwarded.
      if (layout.e != null) {
         layout.e.onChildViewAdded(parent, child);
      }

   }

   @Override
   public void onChildViewRemoved(android.view.View parent, android.view.View child) {
      layout.a(2);
      if (layout.e != null) {
         layout.e.onChildViewRemoved(parent, child);
      }

   }
}
