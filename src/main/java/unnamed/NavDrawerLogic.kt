/*
 * Maps each drawer click to exactly one effect without touching the model, so isPremium never
 * changes here.
 */
package unnamed

import com.spotify.mobius.Effects.effects
import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch

/**
 * The navigation drawer's update: each click asks for its entry's effect; the model is unchanged.
 */
object NavDrawerLogic {
    @JvmStatic
    fun update(model: NavDrawerModel, event: NavDrawerEvent): Next<NavDrawerModel, NavDrawerEffect> =
        when (event) {
            // dispatch keeps the current model and only emits the effect. The when covers every
            // sealed event, so a new event will not compile until it is mapped.
            NavDrawerEvent.SettingsClicked -> dispatch(effects(NavDrawerEffect.OpenSettings))
            NavDrawerEvent.ListenClicked -> dispatch(effects(NavDrawerEffect.OpenMusicApp))
            NavDrawerEvent.ShareFeedbackClicked -> dispatch(effects(NavDrawerEffect.ShareFeedback))
            NavDrawerEvent.InviteFriendsClicked -> dispatch(effects(NavDrawerEffect.InviteFriends))
            NavDrawerEvent.PremiumClicked -> dispatch(effects(NavDrawerEffect.OpenPremium))
        }
}
