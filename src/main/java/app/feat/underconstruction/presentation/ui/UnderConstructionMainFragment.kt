/*
 * Hosts the feature's step fragments: it inflates its own binding, then points FeatNavigation at
 * the binding's step container and launches the default step.
 */
package app.feat.underconstruction.presentation.ui

import app.feat.underconstruction.databinding.UnderconstructionMainBinding
import app.feat.underconstruction.presentation.navigation.FeatNavigation
import app.feat.underconstruction.presentation.navigation.FeatNavigationConfigHeader

import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

class UnderConstructionMainFragment : ParentOnlyFragment() {
    private lateinit var binding: UnderconstructionMainBinding
    /**
     * configView depends on this lambda having run first, because reading the lateinit binding
     * earlier throws.
     */
    override val viewBindingChild = {
        binding = UnderconstructionMainBinding.inflate(layoutInflater)
        binding
    }
    lateinit var navigationConfigHeader: FeatNavigationConfigHeader

    override fun configView() {
        super.configView()
        navigationConfigHeader = FeatNavigationConfigHeader()
        // Setup comes before launchDefault so that navigation has a fragment manager and container
        // id to change content in.
        FeatNavigation.setup(
            childFragmentManager,
            binding.containerStep.id
        )
        FeatNavigation.launchDefault()
    }
}
