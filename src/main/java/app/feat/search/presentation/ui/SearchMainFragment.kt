/*
 * Inflates its layout, points a shared navigator at a child container so later steps show inside
 * it, listens through a header helper, and opens the results step first.
 */
package app.feat.search.presentation.ui

import app.feat.search.R
import app.feat.search.databinding.SearchMainBinding
import app.feat.search.presentation.navigation.FeatNavigation
import app.feat.search.presentation.navigation.FeatNavigationConfigHeader

import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

class SearchMainFragment: ParentOnlyFragment() {

	private var binding: SearchMainBinding? = null
	lateinit var navigationConfigHeader: FeatNavigationConfigHeader

	/**
	 * Stores the inflated binding while also returning it.
	 */
	override val viewBindingChild: () -> SearchMainBinding = {
		SearchMainBinding.inflate(layoutInflater).also { this.binding = it }
	}

	override fun configView() {
		super.configView()
		navigationConfigHeader = FeatNavigationConfigHeader(requireContext())
		// The child fragment manager keeps the steps nested inside this fragment.
		FeatNavigation.setup(childFragmentManager, R.id.container_step)
		FeatNavigation.setListenerNavigation(navigationConfigHeader)
		FeatNavigation.launchResults()
	}
}
