package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Told of the lifecycle of the fragments on the logged-in host's back stack; registered on its
 * child fragment manager (recursively).
 */
public class BackStackListener extends FragmentManager.FragmentLifecycleCallbacks {
}
