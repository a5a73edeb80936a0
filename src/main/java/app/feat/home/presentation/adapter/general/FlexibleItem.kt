/*
 * Row contract: the layout resource doubles as the adapter view type, and the item binds itself.
 */
package app.feat.home.presentation.adapter.general

import android.view.View
import androidx.annotation.LayoutRes

interface FlexibleItem {
    @get:LayoutRes
    val layoutResId: Int
    fun bindView(position: Int, view: View, itemClickListener: HomeGeneralAdapter.ItemClickListener)
}
