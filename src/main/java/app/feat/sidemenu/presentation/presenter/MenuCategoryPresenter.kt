/*
 * Reacts to taps on the category list, keeping the selection in each model's status field inside
 * the adapter's data set. A tap on a non-active row moves the active status to that row, redraws
 * both changed rows and then reports the row's id to the listener.
 */
package app.feat.sidemenu.presentation.presenter

import android.os.Bundle
import android.view.View
import app.feat.sidemenu.presentation.model.MenuCategoryModel
import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class MenuCategoryPresenter : RvGeneralPresenter<MenuCategoryModel>() {
    lateinit var listener: Listener

    interface Listener {
        fun onClickCategory(categoryId: String)
    }

    fun setListener(listener: Listener) = apply { this.listener = listener }

    override fun onEvent(
        position: Int,
        item: MenuCategoryModel,
        bundle: Bundle,
        typeEvent: Int,
        view: View?
    ) {
        // Taps that arrive before setListener are dropped, since reading the lateinit listener
        // would throw.
        if (!::listener.isInitialized) return

        // Re-tapping the selected category is a no-op, so no duplicate load is requested.
        if (item.status == "STATUS_ACTIVE") return

        updateState(position)

        listener.onClickCategory(item.id)
    }

    // Deactivates the currently active category and activates the one at the given position
    private fun updateState(position: Int) {
        // Only the first active row is reset; -1 means nothing was selected yet.
        val indexActive = adapter.dataSet.indexOfFirst { it.status == "STATUS_ACTIVE" }
        if (indexActive != -1) {
            adapter.dataSet[indexActive].status = "STATUS_INACTIVE"
            adapter.notifyItemChanged(indexActive)
        }
        adapter.dataSet[position].status = "STATUS_ACTIVE"
        adapter.notifyItemChanged(position)
    }

}
