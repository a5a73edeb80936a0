/*
 * Adapter for the category list. It starts with an empty list, uses the category item layout and
 * draws every row through CategoryItemBinding.
 */
package app.feat.podcast.presenter.categoryResult

import app.feat.podcast.R

import zenmelia.lib.util.ui.adapter.GenericAdapter

class CategoryAdapter(bindingInterface: CategoryItemBinding, listenerGeneric: GenericAdapter.ListenerGeneric<CategoryModel>) :
    GenericAdapter<CategoryModel>(
        ArrayList(),
        R.layout.podcast_frag_category_item,
        bindingInterface,
        listenerGeneric
    ) {

    companion object {
        /**
         * Pairs a new CategoryItemBinding with the caller's listener.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<CategoryModel>): CategoryAdapter {
            return CategoryAdapter(
                bindingInterface = CategoryItemBinding(),
                listenerGeneric = listenerEvent
            )
        }
    }

}
