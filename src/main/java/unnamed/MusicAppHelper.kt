package unnamed

/**
 * Written from its one caller (home/navdrawer/NavDrawerFeatureModule): tells whether the music app
 * is installed and launches it.
 */
interface MusicAppHelper {
    fun isMusicAppInstalled(): Boolean

    fun launchMusicApp()
}
