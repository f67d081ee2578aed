/*
 * Fragment that reads a showcase type from its arguments and resolves it to pages. It builds
 * either a single page view or a multi-page view driven by a Mobius loop. In both cases the
 * completion listener's onShowcaseCompleted becomes the finished callback. The three lateinit
 * listeners must be set before onCreateView runs, or reading them throws.
 */
package com.spotify.zerotap.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.extras.Connectables
import unnamed.BundleUtils
import unnamed.ControllerBinder
import unnamed.FeatureFragment
import unnamed.PageChangeListener
import unnamed.ShowcaseCompletionListener
import unnamed.ShowcaseLoopFactory
import unnamed.ShowcaseModel
import unnamed.ShowcasePage
import unnamed.ShowcasePageResolver
import unnamed.ShowcasePageView
import unnamed.ShowcaseViewModelMapper
import unnamed.ShowcaseViews

class ShowcaseFeature : FeatureFragment() {
    lateinit var showcaseCompletionListener: ShowcaseCompletionListener
    lateinit var pageChangeListener: PageChangeListener
    lateinit var showcasePageResolver: ShowcasePageResolver

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The key matches the one create writes. requireArguments throws if no arguments were set.
        val showcaseType = BundleUtils.getString(requireArguments(), "SHOWCASE_TYPE")
        val pages = showcasePageResolver.resolve(showcaseType)
        // Zero pages is an error. One page skips the Mobius loop entirely, while, say, three pages
        // go to setupMultiPage.
        return when (pages.size) {
            0 -> throw IllegalStateException("No pages found for showcase type: $showcaseType.")
            1 -> setupSinglePage(inflater, parent, showcaseCompletionListener::onShowcaseCompleted, pages[0])
            else -> setupMultiPage(inflater, parent, showcaseCompletionListener::onShowcaseCompleted, pages)
        }
    }

    private fun setupSinglePage(layoutInflater: LayoutInflater,
                                parent: ViewGroup?,
                                showcaseFinishedCallback: () -> Unit,
                                page: ShowcasePage): View {
        return ShowcasePageView(layoutInflater, parent, page, showcaseFinishedCallback).createView()
    }

    private fun setupMultiPage(layoutInflater: LayoutInflater,
                               parent: ViewGroup?,
                               showcaseFinishedCallback: () -> Unit,
                               pages: List<ShowcasePage>): View {
        // ss is the view connection. The controller's models reach it only after contramap below
        // runs them through ShowcaseViewModelMapper::map.
        val ss = ShowcaseViews(layoutInflater, parent, childFragmentManager, pageChangeListener, pages)
        val previous = ShowcaseLoopFactory.createLoopFactory(showcaseFinishedCallback)
        // Starts on the first page
        val model = ShowcaseModel.builder().apply {
            currentPage(0)
            pageCount(pages.size)
        }.build()
        // The controller pairs the loop factory, which holds showcaseFinishedCallback, with the
        // starting model.
        val vm = MobiusAndroid.controller(previous, model)
        ControllerBinder.forFragment(this)
                .bind(vm, Connectables.contramap(ShowcaseViewModelMapper::map, ss))
        return ss.rootView
    }

    companion object {
        fun create(showcaseType: String): ShowcaseFeature {
            val feature = ShowcaseFeature()
            val args = Bundle()
            // The type is stored under the key that onCreateView reads back.
            args.putSerializable("SHOWCASE_TYPE", showcaseType)
            feature.arguments = args
            return feature
        }
    }
}
