/*
 * Hosts the video feature's child fragments. Its configView wires the companion FeatNavigation to
 * this fragment's child fragment manager and the R.id.container_step container. It then registers
 * the header listener and opens the results step, in that order.
 */
package app.feat.video.presentation.ui

import app.feat.video.R
import app.feat.video.databinding.VideoMainBinding
import app.feat.video.presentation.navigation.FeatNavigation
import app.feat.video.presentation.navigation.FeatNavigationConfigHeader
import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

class VideoMainFragment : ParentOnlyFragment() {
    private var binding: VideoMainBinding? = null
    private lateinit var navigationConfigHeader: FeatNavigationConfigHeader

    override val viewBindingChild = { VideoMainBinding.inflate(layoutInflater).also { binding = it } }

    override fun configView() {
        super.configView()
        // requireContext throws if the fragment is not attached, so this header can only be built
        // once configView runs on an attached fragment.
        navigationConfigHeader = FeatNavigationConfigHeader(requireContext())

        // setup and setListenerNavigation run before launchResults, so the results step is
        // launched only after the container and listener are set.
        FeatNavigation.apply {
            setup(childFragmentManager, R.id.container_step)
                setListenerNavigation(navigationConfigHeader)
                launchResults()
        }
    }
}
