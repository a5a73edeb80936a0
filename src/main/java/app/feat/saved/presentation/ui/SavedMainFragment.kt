/*
 * Hosts the saved feature. It inflates SavedMainBinding and keeps the binding. In configView it
 * wires FeatNavigation to the child fragment manager and container_step, then opens the results
 * sub-feature.
 */
package app.feat.saved.presentation.ui

import app.feat.saved.R
import app.feat.saved.databinding.SavedMainBinding
import app.feat.saved.presentation.navigation.FeatNavigation
import app.feat.saved.presentation.navigation.FeatNavigationConfigHeader

import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

class SavedMainFragment :
    ParentOnlyFragment() {

    private lateinit var _binding: SavedMainBinding

    override val viewBindingChild: () -> SavedMainBinding = {
        val binding = SavedMainBinding.inflate(layoutInflater)
        _binding = binding
        binding
    }

    lateinit var navigationConfigHeader: FeatNavigationConfigHeader

    override fun configView() {
        super.configView()

        navigationConfigHeader = FeatNavigationConfigHeader(requireContext())
        // Setup and the header listener come before launchResults, so the results screen opens
        // inside container_step with this header configuration.
        FeatNavigation.setup(childFragmentManager, R.id.container_step)
        FeatNavigation.setListenerNavigation(navigationConfigHeader)
        FeatNavigation.launchResults()
    }
}
