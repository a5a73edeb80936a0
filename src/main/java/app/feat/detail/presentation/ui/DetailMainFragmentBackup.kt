/*
 * Hosts the feature's steps in one fragment. During configView it builds the header config and
 * points FeatNavigation at the child fragment manager and the container_step view. It then
 * registers the header as the navigation listener and opens the splash screen, all through
 * FeatNavigation after that setup.
 */
package app.feat.detail.presentation.ui

import app.feat.detail.databinding.DetailMainBinding
import app.feat.detail.presentation.navigation.FeatNavigation
import app.feat.detail.presentation.navigation.FeatNavigationConfigHeader
import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

internal class DetailMainFragmentBackup : ParentOnlyFragment() {

    private lateinit var binding: DetailMainBinding
    /**
     * Inflating also stores the result in binding, so binding can only be read after this lambda
     * has run.
     */
    override val viewBindingChild: () -> DetailMainBinding = {
        DetailMainBinding.inflate(layoutInflater).apply { binding = this }
    }

    lateinit var navigationConfigHeader: FeatNavigationConfigHeader

    override fun configView() {
        super.configView()
        // Config Navigation [TO Fragments/SubFragments]
        navigationConfigHeader = FeatNavigationConfigHeader(requireContext())
        FeatNavigation.setup(childFragmentManager, app.feat.detail.R.id.container_step)
        FeatNavigation.setListenerNavigation(navigationConfigHeader)

        // Cargar primera pantalla
        FeatNavigation.launchSplash()
    }

}
