package com.spotify.zerotap.home.navdrawer.logic

import io.reactivex.ObservableTransformer
import unnamed.NavDrawerEffect
import unnamed.NavDrawerEvent
import unnamed.NavDrawerViewEffect

/**
 * Makes the navigation drawer loop's effect handler; effects the screen must carry out go to the
 * given view effect consumer.
 */
interface NavDrawerEffectHandler {
    fun createEffectHandler(
        viewEffectConsumer: (NavDrawerViewEffect) -> Unit
    ): ObservableTransformer<NavDrawerEffect, NavDrawerEvent>
}
