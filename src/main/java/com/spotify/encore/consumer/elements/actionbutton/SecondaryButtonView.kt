/*
 * Secondary action button whose background is a state-list drawable of gradient shapes. After
 * initButton, the constructor gives the first three state drawables a border of the same width in
 * the theme's baseEssentialSubdued color. The first two take their alpha from the opacity_30 and
 * opacity_70 dimensions, and the third keeps the color's own alpha. It assumes the background is a
 * StateListDrawable whose children 0 to 2 are GradientDrawables; otherwise a cast throws
 * ClassCastException.
 */
package com.spotify.encore.consumer.elements.actionbutton

import android.content.Context
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.spotify.encore.consumer.elements.R
import com.spotify.encore.consumer.elements.getColorFromAttr

class SecondaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ActionButtonView(context, attrs, defStyleAttr) {
    override val btnTintList: Int = -1
    override val actionButtonBackground: Int = R.drawable.secondary_button_background
    override val textColorAttr: Int = -1
    override val textTintList: Int = R.color.encore_secondary_button_text

    init {
        // Runs before the stroke code, which reads the background drawable.
        initButton()
        // Border stroke for each state drawable of the background selector
        val backgroundRippleDrawable = background as StateListDrawable
        // Children come from the container's constant state, indexed in the order the selector
        // lists its states.
        val gradientRipple =
            backgroundRippleDrawable.constantState as DrawableContainer.DrawableContainerState
        val children = gradientRipple.children
        val normalGradientDrawable = children[0] as GradientDrawable
        // The float is a fraction that is multiplied by 255 and truncated to give the alpha byte;
        // for example, 0.3 gives 76.5, which becomes 76.
        val disabledAlphaValue = ResourcesCompat.getFloat(
            resources, com.spotify.encore.foundation.R.dimen.opacity_30
        )
        normalGradientDrawable.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.encore_action_button_border_width),
            ColorUtils.setAlphaComponent(
                context.getColorFromAttr(com.spotify.encore.foundation.R.attr.baseEssentialSubdued),
                (disabledAlphaValue * 255).toInt()
            )
        )
        val pressedGradientDrawable = children[1] as GradientDrawable
        val focusedAlphaValue = ResourcesCompat.getFloat(
            resources, com.spotify.encore.foundation.R.dimen.opacity_70
        )
        pressedGradientDrawable.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.encore_action_button_border_width),
            ColorUtils.setAlphaComponent(
                context.getColorFromAttr(
                    com.spotify.encore.foundation.R.attr.baseEssentialSubdued
                ), (focusedAlphaValue * 255).toInt()
            )
        )
        // No alpha is applied, so this border keeps the attribute color's own opacity.
        val stateEnabledGradientDrawable = children[2] as GradientDrawable
        stateEnabledGradientDrawable.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.encore_action_button_border_width),
            context.getColorFromAttr(com.spotify.encore.foundation.R.attr.baseEssentialSubdued)
        )
    }
}
