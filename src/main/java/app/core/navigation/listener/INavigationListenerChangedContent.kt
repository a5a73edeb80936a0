/*
 * Lets navigation report changed fragment content, passing the feature's name.
 */
package app.core.navigation.listener

interface INavigationListenerChangedContent {
    fun onNavigationChangedFragmentContent(featureName:String)
}
