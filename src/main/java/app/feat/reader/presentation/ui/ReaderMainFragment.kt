/*
 * Hosts the reader feature. It inflates the container layout, wires feature navigation to the
 * child fragment manager and opens the results screen.
 */
package app.feat.reader.presentation.ui

import app.feat.reader.R
import app.feat.reader.databinding.ReaderMainBinding
import app.feat.reader.presentation.navigation.FeatNavigation
import app.feat.reader.presentation.navigation.FeatNavigationConfigHeader
import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

class ReaderMainFragment : ParentOnlyFragment() {
    private lateinit var binding: ReaderMainBinding
    private lateinit var navigationConfigHeader: FeatNavigationConfigHeader

    /**
     * The inflater lambda also stores the binding for later access to the views.
     */
    override val viewBindingChild: () -> ReaderMainBinding = { ReaderMainBinding.inflate(layoutInflater).apply { binding = this } }

    override fun configView() {
        super.configView()

        navigationConfigHeader = FeatNavigationConfigHeader(requireContext())
        // launchResults runs last, after the container and header listener are set.
        FeatNavigation.apply {
            setup(childFragmentManager, R.id.container_step)
            setListenerNavigation(navigationConfigHeader)
            launchResults()
        }
    }
}
