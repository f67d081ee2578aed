/*
 * Draws a play/pause button with a shuffle badge and restyles it for header or episode use. The
 * constructor inflates the layout and builds the shuffle icon and both tinted backgrounds once.
 * Each render compares style classes and restyles only when the class differs. Restyling sizes the
 * container and inner button, rebuilds the play, pause and lock icons, and swaps the background.
 * Render then picks the icon, sets a trimmed content description and toggles the badge. Clicks
 * anywhere on the container report Unit to the callback from onEvent.
 */
package com.spotify.encore.consumer.elements.playbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.spotify.encore.consumer.elements.ActionIconUtils
import com.spotify.encore.consumer.elements.R
import com.spotify.encore.foundation.spotifyicon.SpotifyIconV2
import com.spotify.paste.spotifyicon.SpotifyIconDrawable
import unnamed.ButtonEffects

class PlayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayButton {

    /**
     * Holds the last applied style, and is null before the first render. Only its class is
     * compared, so a field change within the same style type does not restyle.
     */
    private var currentStyle: PlayButtonStyle? = null

    private val playAndPauseButton: ImageButton
    private val shuffleBadgeButton: ImageButton
    private val shuffleDrawable: SpotifyIconDrawable

    /**
     * These icons are rebuilt by setIcons on each restyle and stay null until the first one.
     */
    private var playDrawable: SpotifyIconDrawable? = null
    private var pauseDrawable: SpotifyIconDrawable? = null
    private var lockedDrawable: SpotifyIconDrawable? = null
    /**
     * Both backgrounds are tinted once in init and reused on every style switch.
     */
    private var headerBgDrawable: Drawable? = null
    private var episodeBgDrawable: Drawable? = null

    /**
     * This is the inner button's height only, and it is 0 before the view has been laid out.
     */
    val playButtonHeightWithoutShuffleBadge: Int
        get() = playAndPauseButton.height

    init {
        // Inflating attaches the layout to this view, so requireViewById below can find the
        // children. It throws if an id is absent.
        inflate(context, R.layout.play_button_view, this)

        playAndPauseButton = ViewCompat.requireViewById(this, R.id.button_play_and_pause)
        shuffleBadgeButton = ViewCompat.requireViewById(this, R.id.button_shuffle)

        shuffleDrawable = ActionIconUtils.getIconDrawable(
            context,
            SpotifyIconV2.SHUFFLE,
            R.color.encore_shuffle_icon_color,
            context.resources.getDimensionPixelSize(R.dimen.encore_play_button_shuffle_badge_size)
        )

        shuffleBadgeButton.setImageDrawable(shuffleDrawable)
        ButtonEffects.of(shuffleBadgeButton).enable()
        ButtonEffects.of(playAndPauseButton).enable()

        // A missing drawable fails construction instead of leaving the background null.
        episodeBgDrawable = tintDrawable(
            ContextCompat.getDrawable(context, R.drawable.play_button_episode_style_background)
                ?: throw IllegalStateException("Could not find drawable"),
            AppCompatResources.getColorStateList(context, R.color.encore_button_white)
        )
        headerBgDrawable = tintDrawable(
            ContextCompat.getDrawable(context, R.drawable.play_button_header_style_background)
                ?: throw IllegalStateException("Could not find drawable"),
            AppCompatResources.getColorStateList(context, R.color.encore_play_button_bg)
        )
        playAndPauseButton.background = headerBgDrawable
    }

    /**
     * Lock is checked first, so a locked episode shows the lock icon even while playing. Header
     * styles ignore locking.
     */
    private fun getDrawable(model: Model): Drawable? = when {
        model.style is PlayButtonStyle.Episode && model.style.isLocked ->
            lockedDrawable
        model.isPlaying ->
            pauseDrawable
        else ->
            playDrawable
    }

    /**
     * INVISIBLE keeps the badge's space, so the layout doesn't shift. For example, a shuffleable
     * header that is not playing is VISIBLE, and the same header while playing is INVISIBLE.
     */
    private fun getShuffleBadgeVisibility(style: PlayButtonStyle, isPlaying: Boolean): Int =
        if (style is PlayButtonStyle.Header && !isPlaying && style.shuffleable) View.VISIBLE else View.INVISIBLE

    override fun onEvent(event: (Unit) -> Unit) {
        // A later call replaces the earlier listener.
        setOnClickListener { event(Unit) }
    }

    override fun render(model: Model) {
        // Restyle only on first render or when the style type changes
        if (currentStyle?.let { it::class != model.style::class } != false) {
            setButtonAppearance(model.style)
        }
        playAndPauseButton.setImageDrawable(getDrawable(model))
        val context = resources
        // A null context becomes empty, and the result is trimmed, so leftover spaces are dropped.
        val contentDescContext: String = model.contentDescContext ?: ""
        val contentDesc = getContentDescription(context, model, contentDescContext)
        contentDescription = contentDesc.trim()
        shuffleBadgeButton.visibility = getShuffleBadgeVisibility(model.style, model.isPlaying)
    }

    private fun setButtonAppearance(style: PlayButtonStyle) {
        // Any other style hides the view and leaves the icons as they were.
        visibility = when (style) {
            is PlayButtonStyle.Header -> {
                setHeaderStyle()
                VISIBLE
            }
            is PlayButtonStyle.Episode -> {
                setEpisodeStyle()
                VISIBLE
            }
            else -> GONE
        }
        // The style is recorded even when hidden, so repeating that style skips restyling.
        currentStyle = style
    }

    private fun setEpisodeStyle() {
        // The episode style gives the container and the inner button one shared small size.
        context.resources.getDimensionPixelSize(R.dimen.encore_play_button_small_view_size).let {
            // Layout params must already exist, for example from a parent, because they are
            // mutated in place and then reassigned.
            layoutParams = layoutParams.apply {
                height = it
                width = it
            }
            playAndPauseButton.layoutParams = playAndPauseButton.layoutParams.apply {
                height = it
                width = it
            }
        }

        setIcons(
            context.resources.getDimensionPixelSize(R.dimen.encore_play_and_pause_icon_small),
            R.color.encore_button_black
        )
        playAndPauseButton.background = episodeBgDrawable
    }

    private fun setHeaderStyle() {
        // The header style sizes the container and the inner button from separate dimensions.
        context.resources.getDimensionPixelSize(R.dimen.encore_play_button_large_view_size).let {
            layoutParams = layoutParams.apply {
                height = it
                width = it
            }
        }
        context.resources.getDimensionPixelSize(R.dimen.encore_play_and_pause_button_size_large)
            .let {
                playAndPauseButton.layoutParams = playAndPauseButton.layoutParams.apply {
                    height = it
                    width = it
                }
            }
        setIcons(
            context.resources.getDimensionPixelSize(
                R.dimen.encore_play_and_pause_icon_large
            ),
            R.color.encore_play_button_header_icon
        )
        playAndPauseButton.background = headerBgDrawable
    }

    /**
     * The color argument is a color resource id passed through to getIconDrawable.
     */
    private fun setIcons(size: Int, color: Int) {
        playDrawable = ActionIconUtils.getIconDrawable(context, SpotifyIconV2.PLAY, color, size)
        pauseDrawable = ActionIconUtils.getIconDrawable(context, SpotifyIconV2.PAUSE, color, size)
        lockedDrawable = ActionIconUtils.getIconDrawable(context, SpotifyIconV2.LOCKED_ACTIVE, color, size)
    }

    /**
     * The wrapped drawable carries the tint, so callers must use the returned value and not the
     * original.
     */
    private fun tintDrawable(drawable: Drawable, colorStateList: ColorStateList): Drawable =
        DrawableCompat.wrap(drawable).apply {
            DrawableCompat.setTintList(this, colorStateList)
        }
}
