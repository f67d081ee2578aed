/*
 * Calls a named public method on a target object whenever a menu item is clicked, finding that
 * method by reflection once at construction.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

class MenuItemClickHandler
  implements MenuItem.OnMenuItemClickListener
{
  private static final Class<?>[] PARAMETER_TYPES = { MenuItem.class };
  private Method method;
  private Object target;

  public MenuItemClickHandler(Object paramObject, String paramString)
  {
    this.target = paramObject;
    Class localClass = paramObject.getClass();
    try
    {
      // getMethod finds only public methods, inherited ones included, that take exactly one
      // MenuItem; any failure becomes an InflateException with the cause attached.
      this.method = localClass.getMethod(paramString, PARAMETER_TYPES);
      return;
    }
    catch (Exception localException)
    {
      InflateException localInflateException = new InflateException("Couldn't resolve menu item onClick handler " + paramString + " in class " + localClass.getName());
      localInflateException.initCause(localException);
      throw localInflateException;
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    try
    {
      boolean bool = true;
      // Only a primitive boolean return is used as the result; a void method, or one returning
      // boxed Boolean, counts as handled and yields true.
      if (this.method.getReturnType() == Boolean.TYPE) {
        bool = ((Boolean)this.method.invoke(this.target, new Object[] { paramMenuItem })).booleanValue();
      } else {
        this.method.invoke(this.target, new Object[] { paramMenuItem });
      }
      return bool;
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
}
