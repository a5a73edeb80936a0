/*
 * The companion object extends FragmentParentNavigation, and launchDefault returns whatever
 * launchStep2 returns, an empty lambda.
 */
package app.feat.containermain.presentation.navigation

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {
    companion object : FragmentParentNavigation() {

        fun launchDefault(): () -> Unit = launchStep2()

        fun launchStep2(): () -> Unit ={}

    }
}
