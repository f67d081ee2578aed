/*
 * Annotation that names a CoordinatorLayout.Behavior subclass. RUNTIME retention lets it be read
 * by reflection.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultBehavior {
    Class<? extends CoordinatorLayout.Behavior> behavior();
}
