package com.spotify.zerotap.home.navdrawer

import dagger.Module
import dagger.Provides

import unnamed.MusicAppHelper

/**
 * Dagger module that exposes two MusicAppHelper methods as plain function types. Consumers then
 * depend on a () -> Boolean check and a () -> Unit launcher rather than on the helper itself.
 */
object NavDrawerFeatureModule {

    @Module
    object NavDrawerModule {
        @Provides
        fun provideMusicAppInstalledHelper(musicAppHelper: MusicAppHelper): () -> Boolean {
            // The bound method reference calls isMusicAppInstalled on every invoke, so the answer
            // is current at each call rather than fixed when the provider runs.
            return musicAppHelper::isMusicAppInstalled
        }

        @Provides
        fun provideMusicAppLauncher(musicAppHelper: MusicAppHelper): () -> Unit {
            return musicAppHelper::launchMusicApp
        }
    }

}
