/*
 * Hosts the profile feature's step navigation in a child container and picks the first screen from
 * its launch arguments. During view setup it connects FeatNavigation to the child fragment manager
 * and a header listener. It then reads a redirect key and an origin, opens the matching screen or
 * falls back to the menu, and finally empties the arguments.
 */
package app.feat.profile.presentation.ui

import app.feat.profile.R
import app.feat.profile.databinding.ProfileMainBinding
import app.feat.profile.presentation.navigation.FeatNavigation
import app.feat.profile.presentation.navigation.FeatNavigationConfigHeader
import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

class ProfileMainFragment : ParentOnlyFragment() {
    private lateinit var binding: ProfileMainBinding
    private lateinit var navigationConfigHeader: FeatNavigationConfigHeader

    override val viewBindingChild: () -> ProfileMainBinding = { ProfileMainBinding.inflate(layoutInflater).also { binding = it } }

    override fun configView() {
        super.configView()
        val context = requireContext()
        navigationConfigHeader = FeatNavigationConfigHeader(context)
        // Setup and the listener are registered before any of the launch calls below run.
        FeatNavigation.setup(childFragmentManager, R.id.container_step)
        FeatNavigation.setListenerNavigation(navigationConfigHeader)
        arguments?.run {
            // A missing key becomes an empty string, which falls to the else branch and opens the
            // menu.
            val redirect = getString("PROFILE_REDIRECT", "") ?: ""
            val origin = getString("PROFILE_ORIGIN", "") ?: ""
            when (redirect) {
                "PROFILE_REDIRECT_TO_NEWSLETTER" -> FeatNavigation.launchNewsletterWithOrigin(origin)
                "PROFILE_REDIRECT_TO_TERMS" -> FeatNavigation.launchTermsWithOrigin(origin)
                "PROFILE_REDIRECT_TO_POLITICAL" -> FeatNavigation.launchPrivacyWithOrigin(origin)
                else -> FeatNavigation.launchMenu()
            }
            // Once the bundle is emptied, a later configView on this same instance finds no
            // redirect and opens the menu instead of repeating the redirect.
            clear()
        } ?: FeatNavigation.launchMenu()
    }
}
