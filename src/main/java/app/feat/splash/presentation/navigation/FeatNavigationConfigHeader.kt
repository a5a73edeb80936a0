/*
 * Declares an empty class with no members or behavior.
 */
package app.feat.splash.presentation.navigation

class FeatNavigationConfigHeader
