package unnamed;

import android.app.Activity;

/**
 * Written from its one caller (app/features/share/ShareLifecycleObserver): the share manager is
 * attached to an activity while it is started and detached when it stops.
 */
public interface ShareManager {
    void attach(Activity activity);

    void detach(Activity activity);
}
