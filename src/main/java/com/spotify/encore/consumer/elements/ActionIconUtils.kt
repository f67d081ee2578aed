/*
 * Builds tinted SpotifyIconDrawable instances from a Context. The two-argument overloads read the
 * action-button icon size from resources and delegate to the three-argument versions. Those tint
 * from either a color resource or a theme attribute, which getColorFromAttr resolves.
 */
@file:JvmName("ActionIconUtils")

package com.spotify.encore.consumer.elements

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2
import com.spotify.paste.spotifyicon.SpotifyIconDrawable

/**
 * With resolveRefs true, theme references are followed, so data holds the final value rather than
 * a reference id; the boolean result of resolveAttribute is ignored.
 */
fun Context.getColorFromAttr(
    attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.getIconDrawable(
    icon: SpotifyIconV2,
    colorRes: Int
): SpotifyIconDrawable {
    return getIconDrawable(
        icon,
        colorRes,
        resources
            .getDimensionPixelSize(R.dimen.encore_action_button_icon_size)
    )
}

fun Context.getIconDrawableWithColorAttr(
    icon: SpotifyIconV2,
    colorAttr: Int
): SpotifyIconDrawable {
    return getIconDrawableWithColorAttr(
        icon,
        colorAttr,
        resources
            .getDimensionPixelSize(R.dimen.encore_action_button_icon_size)
    )
}

fun Context.getIconDrawable(
    icon: SpotifyIconV2,
    colorRes: Int,
    iconSize: Int
): SpotifyIconDrawable {
    val iconDrawable = SpotifyIconDrawable(this, icon, iconSize)
    iconDrawable.setColor(ContextCompat.getColor(this, colorRes))
    return iconDrawable
}

/**
 * Unlike the colorRes path, which converts through ContextCompat.getColor and calls setColor, this
 * tints with the theme-resolved color int through setIconColor.
 */
fun Context.getIconDrawableWithColorAttr(
    icon: SpotifyIconV2,
    colorAttr: Int,
    iconSize: Int
): SpotifyIconDrawable {
    val iconDrawable = SpotifyIconDrawable(this, icon, iconSize)
    iconDrawable.setIconColor(getColorFromAttr(colorAttr))
    return iconDrawable
}
