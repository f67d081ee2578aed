/*
 * Fragment that hosts the manage stations screen. Once its view exists, it binds the layout and
 * gets a Mobius loop view model from the injected factory. It then hands the view, the view model
 * and the view lifecycle owner to the injected view connection, whose close callback pops this
 * screen off the back stack.
 */
package com.spotify.zerotap.managestations

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.spotify.mobius.android.MobiusLoopViewModel as LoopViewModel
import com.spotify.zerotap.R
import com.spotify.zerotap.managestations.logic.ManageStationsViewModelFactory
import unnamed.FeatureFragment
import unnamed.FeatureViewSetup
import unnamed.InjectedFeature
import unnamed.ManageStationsFragmentBinding
import unnamed.ManageStationsViewConnection

@InjectedFeature
class ManageStationsFeature : FeatureFragment(R.layout.manage_stations_fragment) {

    /**
     * Both lateinit fields must be set before onViewCreated runs, or reading them throws.
     */
    lateinit var manageStationsViewModelFactory: ManageStationsViewModelFactory

    lateinit var manageStationsViewConnection: ManageStationsViewConnection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FeatureViewSetup.setUp(view)

        val manageStationsView = ManageStationsFragmentBinding.bind(view).manageStationsView
        // ViewModelProvider keeps the view model scoped to this fragment, so it outlives view
        // recreation; the factory runs only when no instance is stored yet.
        val viewModel = ViewModelProvider(
            this,
            manageStationsViewModelFactory
        ).get(LoopViewModel::class.java)

        // The trailing lambda is the close callback; it pops the hosting activity's fragment back
        // stack.
        manageStationsViewConnection.connect(manageStationsView, viewModel, viewLifecycleOwner) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
