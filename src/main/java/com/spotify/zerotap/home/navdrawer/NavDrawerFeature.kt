/*
 * Drawer-menu fragment driven by a Mobius view model that comes from the injected factory. Each
 * model the view model emits rebuilds the whole item list and installs a new adapter. Item clicks
 * become events dispatched back into that same view model. View effects go to the injected
 * handler. All observers are tied to the view's lifecycle.
 */
package com.spotify.zerotap.home.navdrawer

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.spotify.zerotap.R
import com.spotify.zerotap.home.navdrawer.logic.NavDrawerMobiusViewModelFactory
import com.spotify.zerotap.home.navdrawer.ui.NavDrawerContentListItemId

import com.spotify.mobius.android.MobiusLoopViewModel as NavDrawerViewModel

import javax.inject.Inject

import unnamed.BaseFragment
import unnamed.ContentItemClickListener
import unnamed.NavDrawerAdapter
import unnamed.NavDrawerEffect
import unnamed.NavDrawerEvent
import unnamed.NavDrawerItem
import unnamed.NavDrawerModel
import unnamed.NavDrawerViewEffectHandler
import unnamed.NavDrawerViewEffect as NavDrawerViewState

class NavDrawerFeature : BaseFragment(R.layout.nav_drawer_fragment) {

    @Inject
    lateinit var navDrawerMobiusViewModelFactory: NavDrawerMobiusViewModelFactory

    @Inject
    lateinit var navDrawerViewEffectHandler: NavDrawerViewEffectHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! turns a missing list view into an immediate exception instead of a later null
        // failure.
        val contentList: RecyclerView = view.findViewById<RecyclerView>(R.id.nav_drawer_content_list)!!

        // ViewModelProvider returns the raw MobiusLoopViewModel class, and generics are erased at
        // runtime. The cast is therefore unchecked, and the factory must build a view model with
        // exactly these type parameters.
        @Suppress("UNCHECKED_CAST")
        val viewModel =
            ViewModelProvider(this, navDrawerMobiusViewModelFactory)
                .get(NavDrawerViewModel::class.java)
                as NavDrawerViewModel<NavDrawerModel, NavDrawerEvent, NavDrawerEffect, NavDrawerViewState>

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again when a new view is created.
        connectModel(viewModel, contentList)
        viewModel.effects.observe(viewLifecycleOwner, navDrawerViewEffectHandler)
    }

    fun connectModel(
        viewModel: NavDrawerViewModel<NavDrawerModel, NavDrawerEvent,
            NavDrawerEffect, NavDrawerViewState>,
        contentList: RecyclerView
    ) {
        // Every model emission rebuilds the list in this fixed order: settings, divider, share
        // feedback, invite friends, premium.
        viewModel.models.observe(viewLifecycleOwner, Observer { model ->

            val contentItems = mutableListOf<NavDrawerItem>().apply {
                add(
                    NavDrawerItem.IconItem(
                        NavDrawerContentListItemId.SETTINGS,
                        getString(R.string.nav_drawer_item_settings),
                        R.drawable.ic_settings
                    )
                )
                add(NavDrawerItem.Divider)
                add(
                    NavDrawerItem.TextItem(
                        NavDrawerContentListItemId.SHARE_FEEDBACK,
                        getString(R.string.nav_drawer_item_share_feedback)
                    )
                )
                add(
                    NavDrawerItem.TextItem(
                        NavDrawerContentListItemId.INVITE_FRIENDS,
                        getString(R.string.nav_drawer_item_invite_friends)
                    )
                )

                // Only the premium label depends on the model. With isPremium true the item reads
                // as manage premium, and with false as get premium. Its id stays PREMIUM either
                // way, so a click dispatches PremiumClicked in both cases.
                val premiumTitle = if (model.isPremium) {
                    getString(R.string.nav_drawer_item_manage_premium)
                } else {
                    getString(R.string.nav_drawer_item_get_premium)
                }

                add(NavDrawerItem.TextItem(NavDrawerContentListItemId.PREMIUM, premiumTitle))
            }

            // The listener sends events into the same view model whose models it renders, which
            // closes the loop.
            val clickListener = createClickListener { event ->
                viewModel.dispatch(event)
            }

            // A new adapter is set on every emission, replacing the previous one along with its
            // items.
            contentList.adapter = NavDrawerAdapter(clickListener, contentItems)
        })
    }

    fun createClickListener(dispatchEvent: (NavDrawerEvent) -> Unit): ContentItemClickListener {
        return ItemClickListener(dispatchEvent)
    }

    /**
     * Turns the item id reported by the adapter into a Mobius event through the injected dispatch
     * function.
     */
    class ItemClickListener(
        private val dispatchEvent: (NavDrawerEvent) -> Unit
    ) : ContentItemClickListener {

        override fun onItemClick(id: NavDrawerContentListItemId) {
            // Each id maps to exactly one event. A new id only reaches the loop once a branch for
            // it is added here.
            when (id) {
                NavDrawerContentListItemId.SETTINGS ->
                    dispatchEvent(NavDrawerEvent.SettingsClicked)
                NavDrawerContentListItemId.LISTEN ->
                    dispatchEvent(NavDrawerEvent.ListenClicked)
                NavDrawerContentListItemId.SHARE_FEEDBACK ->
                    dispatchEvent(NavDrawerEvent.ShareFeedbackClicked)
                NavDrawerContentListItemId.INVITE_FRIENDS ->
                    dispatchEvent(NavDrawerEvent.InviteFriendsClicked)
                NavDrawerContentListItemId.PREMIUM ->
                    dispatchEvent(NavDrawerEvent.PremiumClicked)
            }
        }
    }
}
