package unnamed

import androidx.lifecycle.Observer

/**
 * Carries out the navigation drawer's view effects on its screen.
 */
interface NavDrawerViewEffectHandler : Observer<NavDrawerViewEffect>
