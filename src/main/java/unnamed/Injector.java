package unnamed;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.inject.Inject;

/**
 * Fills a component's injectable fields (public or {@code @Inject}, not static or final, still
 * unset) with what the program can build for it. The program builds one such thing: Picasso, its
 * image loader, made from the component's Context. Every other field is left as it is, and the
 * component's creator must set it.
 */
public final class Injector {

  private Injector() {
  }

  /**
   * The component is its own Context when it is one (a service); otherwise only fields that need
   * no Context could be filled.
   */
  public static void inject(Object target) {
    inject(target, target instanceof Context ? (Context) target : null);
  }

  public static void inject(Object target, Context context) {
    // The component's own classes only; the framework classes above them hold nothing to fill.
    for (Class<?> type = target.getClass();
        type != null && !type.getName().startsWith("android");
        type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        boolean injectable = Modifier.isPublic(modifiers) || field.isAnnotationPresent(Inject.class);
        if (!injectable || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
          continue;
        }
        Object value = build(field.getType(), context);
        if (value != null) {
          set(target, field, value);
        }
      }
    }
  }

  private static Object build(Class<?> type, Context context) {
    if (type == Picasso.class && context != null) {
      return Picasso.with(context);
    }
    return null;
  }

  private static void set(Object target, Field field, Object value) {
    try {
      field.setAccessible(true);
      // A value set by the creator stays.
      if (field.get(target) == null) {
        field.set(target, value);
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException("Cannot inject " + field, e);
    }
  }
}
