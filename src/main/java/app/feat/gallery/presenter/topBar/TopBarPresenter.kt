/*
 * Holds a header view and wires its search and menu clicks to app-wide navigation, so setup must
 * run before setEvents.
 */
package app.feat.gallery.presenter.topBar

import app.core.navigation.AppNavigation
import app.core.ui.view.CoreUiHeadTitle

class TopBarPresenter {
    private lateinit var coreUiPodcastTopBar: CoreUiHeadTitle

    fun setup(bar: CoreUiHeadTitle) {
        coreUiPodcastTopBar = bar
    }

    /**
     * Calling this before setup throws, because the lateinit bar has not been assigned.
     */
    fun setEvents() {
        coreUiPodcastTopBar.setOnSearchClickListener {
            AppNavigation.launchSearch()
        }
        coreUiPodcastTopBar.setOnMenuClickListener {
            AppNavigation.openMenu()
        }
    }

}
