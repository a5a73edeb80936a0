/*
 * Wires a top bar's search and menu taps to app navigation. setup must run before setEvents, or
 * the lateinit bar access throws.
 */
package app.feat.podcast.presenter.topBar

import app.core.navigation.AppNavigation
import app.core.ui.view.CoreUiHeadTitle

class TopBarPresenter {

    private lateinit var coreUiPodcastTopBar: CoreUiHeadTitle

    fun setup(bar: CoreUiHeadTitle) {
        coreUiPodcastTopBar = bar
    }

    fun setEvents() {
        coreUiPodcastTopBar.setOnSearchClickListener { AppNavigation.launchSearch() }
        coreUiPodcastTopBar.setOnMenuClickListener { AppNavigation.openMenu() }
    }
}
