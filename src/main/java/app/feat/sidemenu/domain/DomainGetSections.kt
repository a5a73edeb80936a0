/*
 * Loads one category's sections from the local repository and keeps them, as MenuSubCategoryModel,
 * in the public sections field that callers read after run.
 */
package app.feat.sidemenu.domain

import app.core.data.contract.MenuLocalRepository
import app.feat.sidemenu.presentation.model.MenuSubCategoryModel

class DomainGetSections(
    private val menuLocalRepository: MenuLocalRepository,
) {

    var sections: ArrayList<MenuSubCategoryModel> = ArrayList()

    fun run(categoryId: String) {
        // Clears the field first, so if getSections throws, the previous category's sections are
        // not left behind.
        sections = arrayListOf()
        sections = menuLocalRepository.getSections(
            categoryId,
        ).map { MenuSubCategoryModel(it.name, it.uri, it.type) }.toCollection(ArrayList())
    }
}
