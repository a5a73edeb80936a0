/*
 * Empty class with no members; the fragment only creates and stores one.
 */
package app.feat.underconstruction.presentation.navigation

class FeatNavigationConfigHeader
