package app.core.data.preference.model

/**
 * Holds one menu entry: a display name, a URI and a type.
 */
class MenuItemModelPreference(val name: String, val uri: String, val type: String)
