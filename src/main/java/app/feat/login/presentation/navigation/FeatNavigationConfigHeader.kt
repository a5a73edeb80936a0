/*
 * Declares an empty class with no members or behavior.
 */
package app.feat.login.presentation.navigation

class FeatNavigationConfigHeader
