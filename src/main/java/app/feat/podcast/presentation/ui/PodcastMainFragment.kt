/*
 * Hosts the podcast feature. On configView it wires FeatNavigation to a child container and a
 * header listener, then opens the player or the results screen, chosen from a one-shot redirect_to
 * argument.
 */
package app.feat.podcast.presentation.ui

import app.feat.podcast.R
import app.feat.podcast.databinding.PodcastMainBinding
import app.feat.podcast.presentation.navigation.FeatNavigation
import app.feat.podcast.presentation.navigation.FeatNavigationConfigHeader
import app.feat.podcast.presentation.navigation.SubFeatures

import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

import timber.log.Timber

class PodcastMainFragment: ParentOnlyFragment() {

    private lateinit var binding : PodcastMainBinding
    /**
     * Inflating also sets binding, so binding can only be read after this lambda has run.
     */
    override val viewBindingChild: () -> PodcastMainBinding = { PodcastMainBinding.inflate(layoutInflater).apply { binding = this } }

    private lateinit var navigationConfigHeader: FeatNavigationConfigHeader

    override fun configView() {
        super.configView()
        navigationConfigHeader = FeatNavigationConfigHeader(requireContext())

        // The child fragment manager and container are registered before either launch call below
        // runs.
        FeatNavigation.setup(fragmentManager = childFragmentManager, containerId = R.id.container_step)
        FeatNavigation.setListenerNavigation(listener = navigationConfigHeader)

        val redirect = arguments?.getString("redirect_to")
        Timber.i("redirect_to value: $redirect")
        // The match is exact and case-sensitive. A null redirect gives false here, so a missing
        // argument, "Player" or any other value all go to results.
        if (redirect.equals(SubFeatures.PLAYER, ignoreCase = false)) {
            Timber.i("redirect_to selected: ${SubFeatures.PLAYER}, pero vale $redirect")
            FeatNavigation.launchPlayer()
        } else{
            Timber.i("redirect_to selected: ${SubFeatures.RESULTS}, pero vale $redirect")
            FeatNavigation.launchResults()
        }
        // Removing the key means a later configView on the same fragment sees no redirect and
        // opens results.
        arguments?.remove("redirect_to")

    }


}
