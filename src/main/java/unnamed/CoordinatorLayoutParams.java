package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.CoordinatorLayout.Behavior;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Per-child layout data for a CoordinatorLayout. It holds gravity, keyline, anchor and inset
 * settings and the attached Behavior. It also caches the resolved anchor, the interaction-blocking
 * answer, nested scroll acceptance and the last child rect.
 */
public class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

  /**
   * A {@link Behavior} that the child view should obey.
   */
  public Behavior behavior;

  /**
   * Once set true by blocksInteractionBelow, this stays true until resetBlockingInteraction is
   * called.
   */
  private boolean didBlockInteraction;

  /**
   * Data cached for the behavior; cleared whenever the behavior is replaced.
   */
  Object behaviorTag;

  private boolean nestedScrollAcceptedTouch;
  private boolean nestedScrollAcceptedNonTouch;

  private boolean dependencyChanged;

  public boolean behaviorResolved = false;

  public int gravity = Gravity.NO_GRAVITY;

  public int keyline = 0;

  /**
   * -1 means no anchor gravity was given in XML.
   */
  public int anchorGravity = -1;

  int anchorId = View.NO_ID;

  public int insetEdge = Gravity.NO_GRAVITY;

  public int dodgeInsetEdges = Gravity.NO_GRAVITY;

  public int offsetX;

  public int offsetY;

  public View anchorView;

  public View anchorDirectChild;

  final Rect lastChildRect = new Rect();

  public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The array must be recycled below, so every attribute read has to happen before that.
    final TypedArray array = context.obtainStyledAttributes(attrs, LayoutAttrs.layout);
    gravity = array.getInteger(LayoutAttrs.gravity, Gravity.NO_GRAVITY);
    anchorId = array.getResourceId(LayoutAttrs.anchor, View.NO_ID);
    keyline = array.getInteger(LayoutAttrs.keyline, 0);
    anchorGravity = array.getInteger(LayoutAttrs.anchorGravity, -1);
    insetEdge = array.getInt(LayoutAttrs.insetEdge, Gravity.NO_GRAVITY);
    dodgeInsetEdges = array.getInt(LayoutAttrs.dodgeInsetEdges, Gravity.NO_GRAVITY);
    // This is true whenever the attribute is present, even if no behavior comes back from the
    // lookup.
    behaviorResolved = array.hasValue(LayoutAttrs.behavior);
    if (behaviorResolved) {
      behavior = CoordinatorLayout.a(context, attrs, array.getString(
        LayoutAttrs.behavior));
    }
    array.recycle();

    if (behavior != null) {
      // If we have a Behavior, dispatch that it has been attached
      behavior.a(this);
    }
  }

  public CoordinatorLayoutParams(int width, int height) {
    super(width, height);
  }

  public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }

  public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  /**
   * Only margin and size fields are copied. Behavior, gravity, anchor and inset settings start at
   * their defaults.
   */
  public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
    super((ViewGroup.MarginLayoutParams) source);
  }

  public int getAnchorId() {
    return anchorId;
  }

  public Behavior getBehavior() {
    return behavior;
  }

  public void setBehavior(Behavior behavior) {
    // Setting the same behavior again does nothing: the old one is not detached and behaviorTag is
    // kept.
    if (this.behavior != behavior) {
      if (this.behavior != null) {
        // First detach any old behavior
        this.behavior.c();
      }

      // Set the new behavior
      this.behavior = behavior;
      // The tag belongs to the old behavior, so it is dropped along with it.
      this.behaviorTag = null;
      // The behavior is marked resolved even when the new value is null.
      this.behaviorResolved = true;

      if (behavior != null) {
        // Now dispatch that the Behavior has been attached
        behavior.a(this);
      }
    }
  }

  /**
   * Set the last known position rect for this child view
   *
   * @param r the rect to set
   */
  public void setLastChildRect(Rect r) {
    // The values are copied into the owned rect, so the caller may reuse r afterwards.
    lastChildRect.set(r);
  }

  /**
   * Return the last known position rect for this child view.
   * Do not modify the result.
   *
   * @return the rect containing this child view's last known position
   */
  public Rect getLastChildRect() {
    return lastChildRect;
  }

  /**
   * Returns true if an anchor id is set but no anchor view has been resolved for it.
   *
   * @return true if this view is anchored and no anchor view is currently known
   */
  public boolean isAnchorPending() {
    return anchorView == null && anchorId != View.NO_ID;
  }

  /**
   * Returns whether the associated Behavior has blocked interaction with the container
   * for this child view; always false when there is no Behavior.
   *
   * @return the cached value from the Behavior
   */
  public boolean isBlockingInteractionBelow() {
    // This clears a true left cached from a behavior that has since been removed.
    if (behavior == null) {
      didBlockInteraction = false;
    }
    return didBlockInteraction;
  }

  /**
   * Check if the associated Behavior wants to block interaction below the given child.
   * Once true, the result is cached until {@link #resetBlockingInteraction()} is called.
   *
   * @param parent the parent CoordinatorLayout
   * @param child the child to check the {@link CoordinatorLayout.Behavior} of
   * @return pass-through return value from the Behavior
   */
  public boolean blocksInteractionBelow(CoordinatorLayout parent, View child) {
    if (didBlockInteraction) {
      return true;
    } else {
      // Only a true answer is cached; a false one asks the behavior again on the next call.
      return didBlockInteraction = behavior != null
        ? behavior.e(parent, child) : false;
    }
  }

  /**
   * Reset the cached block interaction response.
   * @see #blocksInteractionBelow(CoordinatorLayout, View)
   */
  public void resetBlockingInteraction() {
    didBlockInteraction = false;
  }

  /**
   * Reset the nested scroll acceptance state for this LayoutParams.
   *
   * @param type 0 or 1; other types are ignored
   */
  public void clearNestedScrollAccepted(int type) {
    setNestedScrollAccepted(type, false);
  }

  /**
   * Set some flags indicating how this view accepts nested scrolls of different types.
   *
   * @param type 0 or 1; other types are ignored
   * @param accept true to accept nested scrolling via the listed type
   * @see #isNestedScrollAccepted(int)
   */
  public void setNestedScrollAccepted(int type, boolean accept) {
    // Types other than 0 and 1 fall through and change nothing.
    switch (type) {
      case 0:
        nestedScrollAcceptedTouch = accept;
        break;
      case 1:
        nestedScrollAcceptedNonTouch = accept;
        break;
    }
  }

  /**
   * Check if this view has accepted nested scrolls of a particular type.
   *
   * @param type 0 or 1
   * @return true if this view has previously indicated it accepts nested scrolls of type;
   *         false for any other type
   */
  public boolean isNestedScrollAccepted(int type) {
    switch (type) {
      case 0:
        return nestedScrollAcceptedTouch;
      case 1:
        return nestedScrollAcceptedNonTouch;
    }
    return false;
  }

  public boolean isDependencyChanged() {
    return dependencyChanged;
  }

  public void setDependencyChanged(boolean changed) {
    dependencyChanged = changed;
  }

  public void resetDependencyChanged() {
    dependencyChanged = false;
  }

  /**
   * Determine if this child depends on the given view: the anchor's direct child, a view
   * whose inset edge this child dodges, or a view the Behavior depends on.
   *
   * @param dependency view to check for dependency on
   * @return true if this child depends on dependency
   */
  public boolean dependsOn(CoordinatorLayout parent, View child, View dependency) {
    // The behavior is consulted only when neither the anchor's direct child nor an inset edge
    // matches.
    return dependency == anchorDirectChild ||
      dodgesInsetEdges(dependency, ViewCompatUtils.getLayoutDirection(parent)) ||
      (behavior != null && behavior.a(parent, child, dependency));
  }

  /**
   * Get the resolved anchor view of this view
   * @param parent parent CoordinatorLayout containing both this child view and the prospective anchor.
   * @param forChild child view to obtain an anchor view for
   * @return the resolved anchor view
   */
  public View getAnchorView(CoordinatorLayout parent, View forChild) {
    // With no anchor id, any cached anchor is cleared so a stale view is never returned.
    if (anchorId == View.NO_ID) {
      anchorDirectChild = null;
      anchorView = null;
      return null;
    }

    // verifyAnchorView dereferences anchorView and is reached only when it is non-null.
    if (anchorView == null || !verifyAnchorView(forChild, parent)) {
      resolveAnchorView(forChild, parent);
    }
    return anchorView;
  }

  // Looks up the anchor by id; outside edit mode an invalid anchor throws, in edit mode it is cleared.
  private void resolveAnchorView(View forChild, CoordinatorLayout parent) {
    // findViewById also matches the parent itself, which is handled just below.
    anchorView = parent.findViewById(anchorId);
    if (anchorView != null) {
      if (anchorView == parent) {
        if (parent.isInEditMode()) {
          anchorDirectChild = null;
          anchorView = null;
        } else {
          throw new IllegalStateException(
            "View can not be anchored to the the parent CoordinatorLayout");
        }
      } else {
        // The walk goes up toward the parent, so directChild ends as the parent's immediate child.
        // Example: parent > A > B > anchor gives A.
        View directChild = anchorView;
        for (ViewParent p = anchorView.getParent();
             p != parent && p != null;
             p = p.getParent()) {
          // Finding forChild above the anchor means the anchor lies inside the anchored view.
          if (p == forChild) {
            if (parent.isInEditMode()) {
              anchorDirectChild = null;
              anchorView = null;
            } else {
              throw new IllegalStateException(
                "Anchor must not be a descendant of the anchored view");
            }
            return;
          }
          if (p instanceof View) {
            directChild = (View) p;
          }
        }
        anchorDirectChild = directChild;
      }
    } else {
      if (parent.isInEditMode()) {
        anchorDirectChild = null;
        anchorView = null;
      } else {
        throw new IllegalStateException(
          "Could not find CoordinatorLayout descendant view with id " +
            parent.getResources().getResourceName(anchorId) +
            " to anchor view " + forChild);
      }
    }
  }

  // Checks that the cached anchor still has the id and is still a valid descendant of the parent.
  private boolean verifyAnchorView(View forChild, CoordinatorLayout parent) {
    // If the view's id changed after resolution, it is stale and the caller re-resolves.
    if (anchorView.getId() != anchorId) {
      return false;
    }

    View directChild = anchorView;
    for (ViewParent p = anchorView.getParent();
         p != parent;
         p = p.getParent()) {
      // Reaching null means the anchor left the parent's tree. Returning false makes the caller
      // re-resolve, which throws outside edit mode.
      if (p == null || p == forChild) {
        anchorDirectChild = null;
        anchorView = null;
        return false;
      }
      if (p instanceof View) {
        directChild = (View) p;
      }
    }
    anchorDirectChild = directChild;
    return true;
  }

  private boolean dodgesInsetEdges(View v, int layoutDirection) {
    // The dependency must carry CoordinatorLayoutParams, or this cast throws ClassCastException.
    final int absEdge = GravityUtils.getAbsoluteGravity(
      ((CoordinatorLayoutParams) v.getLayoutParams()).insetEdge, layoutDirection);

    // Example: insetEdge BOTTOM with dodgeInsetEdges BOTTOM|LEFT gives true, and with TOP gives
    // false. Relative edges are resolved by layout direction first.
    return absEdge != Gravity.NO_GRAVITY
      && (GravityUtils.getAbsoluteGravity(dodgeInsetEdges, layoutDirection) & absEdge) == absEdge;
  }
}
