/*
 * Declares an empty class with no members or state.
 */
package app.feat.mainnote.presentation.navigation

class FeatNavigationConfigHeader
