/*
 * Declares an empty class with no fields and no behavior.
 */
package app.feat.welcome.presentation.navigation

class FeatNavigationConfigHeader
