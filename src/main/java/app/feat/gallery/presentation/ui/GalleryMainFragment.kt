/*
 * Hosts the gallery feature: when the view is configured, it builds the header config, wires
 * navigation to a child container and opens the results screen.
 */
package app.feat.gallery.presentation.ui

import app.feat.gallery.R
import app.feat.gallery.databinding.GalleryMainBinding
import app.feat.gallery.presentation.navigation.FeatNavigation
import app.feat.gallery.presentation.navigation.FeatNavigationConfigHeader

import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

class GalleryMainFragment : ParentOnlyFragment() {

	private lateinit var navigationConfigHeader: FeatNavigationConfigHeader
	private lateinit var binding: GalleryMainBinding
	override val viewBindingChild = { binding = GalleryMainBinding.inflate(layoutInflater)
		binding
	}

    override fun configView() {
        super.configView()
		navigationConfigHeader = FeatNavigationConfigHeader(requireContext())
		// Binds navigation to this fragment's child manager and container_step before the listener
		// is set and results are launched.
		FeatNavigation.setup(childFragmentManager, R.id.container_step)
		FeatNavigation.setListenerNavigation(navigationConfigHeader)
		FeatNavigation.launchResults()
    }

}
