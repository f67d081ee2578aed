/*
 * Adapts a platform ActionMode.Callback so it can be driven through the ActionModeCallbackCompat
 * interface. Each incoming call turns its ActionModeHandle into an ActionModeWrapper via
 * getActionMode, and its menu or menu item into a wrapper from MenuWrapperFactory. It then
 * forwards the call to the wrapped callback and returns that callback's answer. Action-mode
 * wrappers and menu wrappers are cached, in wrappers and menuMap, so repeated calls for the same
 * mode or menu hand the callback the same objects.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class ActionModeCallbackWrapper
  implements ActionModeCallbackCompat
{
  final Context context;
  final ActionMode.Callback callback;
  final ArrayList<ActionModeWrapper> wrappers;
  final ArrayMapCompat<Menu, Menu> menuMap;

  public ActionModeCallbackWrapper(Context paramContext, ActionMode.Callback paramCallback)
  {
    this.context = paramContext;
    this.callback = paramCallback;
    this.wrappers = new ArrayList();
    this.menuMap = new ArrayMapCompat();
  }

  @Override
  public boolean onCreateActionMode(ActionModeHandle paramActionModeHandle, Menu paramMenu)
  {
    return this.callback.onCreateActionMode(getActionMode(paramActionModeHandle), wrapMenu(paramMenu));
  }

  @Override
  public boolean onPrepareActionMode(ActionModeHandle paramActionModeHandle, Menu paramMenu)
  {
    return this.callback.onPrepareActionMode(getActionMode(paramActionModeHandle), wrapMenu(paramMenu));
  }

  @Override
  public boolean onActionItemClicked(ActionModeHandle paramActionModeHandle, MenuItem paramMenuItem)
  {
    // The item must be a MenuItemWrapper or the cast throws ClassCastException; this class does
    // not cache item wrappers.
    return this.callback.onActionItemClicked(getActionMode(paramActionModeHandle), MenuWrapperFactory.wrapMenuItem(this.context, (MenuItemWrapper)paramMenuItem));
  }

  @Override
  public void onDestroyActionMode(ActionModeHandle paramActionModeHandle)
  {
    this.callback.onDestroyActionMode(getActionMode(paramActionModeHandle));
  }

  // Wrapped menus are cached per original menu
  private Menu wrapMenu(Menu paramMenu)
  {
    Menu localMenu2 = (Menu)this.menuMap.get(paramMenu);
    Menu localMenu1 = localMenu2;
    if (localMenu2 == null)
    {
      // The cast only runs on a cache miss, so the incoming menu must be a MenuWrapper the first
      // time it is seen.
      localMenu1 = MenuWrapperFactory.wrapMenu(this.context, (MenuWrapper)paramMenu);
      this.menuMap.put(paramMenu, localMenu1);
    }
    return localMenu1;
  }

  // Reuses the wrapper already made for this handle, or creates and remembers a new one
  public ActionMode getActionMode(ActionModeHandle paramActionModeHandle)
  {
    int j = this.wrappers.size();
    for (int i = 0; i < j; i++)
    {
      ActionModeWrapper localActionModeWrapper = (ActionModeWrapper)this.wrappers.get(i);
      // Matches by reference, not equals, and skips null entries.
      if ((localActionModeWrapper != null) && (localActionModeWrapper.handle == paramActionModeHandle)) {
        return localActionModeWrapper;
      }
    }
    ActionModeWrapper localActionModeWrapper = new ActionModeWrapper(this.context, paramActionModeHandle);
    this.wrappers.add(localActionModeWrapper);
    return localActionModeWrapper;
  }
}
