/*
 * Default launch goes to step one, which hands a new ShowFragment to the inherited changeContent;
 * callers run setup first.
 */
package app.feat.underconstruction.presentation.navigation

import app.feat.underconstruction.presentation.ui.content.ShowFragment

import zenmelia.lib.arch.navigation.FragmentParentNavigation

class FeatNavigation {

    companion object : FragmentParentNavigation() {
        fun launchDefault() {
            launchStep1()
        }

        fun launchStep1() {
            changeContent(ShowFragment())
        }
    }

}
