/*
 * Sub-category row; its type picks how the presenter uses uri.
 */
package app.feat.sidemenu.presentation.model

class MenuSubCategoryModel(val name: String, val uri: String, var type: String)
