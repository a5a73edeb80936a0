/*
 * Builds the view for one main tag. It picks the background and text color from whether the tag is
 * a plus tag and whether it is selected. A tap sends the tag's type and uri to the current
 * fragment when that fragment is a ParentFragment, logs the label to analytics and then notifies
 * the generic listener.
 */
package app.feat.home.presentation.presenter.tagMain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import app.core.navigation.AppNavigation
import app.feat.home.R
import app.feat.home.databinding.HomeFragTagItemPlusBinding
import app.feat.home.presentation.model.TagMainModel

import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.arch.presentation.ui.ParentFragment
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class TagMainItemBinding : GenericBinding<TagMainModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: TagMainModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<TagMainModel>
    ): View {
        // A new view is inflated on every call without a parent; the passed view supplies only the
        // context and is handed on to the listener.
        val vb = HomeFragTagItemPlusBinding.inflate(LayoutInflater.from(view.context), null, false)
        // With four drawables, both the plus flag and the selection state decide the background.
        val drawableSelected = when (item.isPlus) {
            true -> R.drawable.home_frag_shape_tag_main_selected_plus
            false -> R.drawable.home_frag_shape_tag_main_selected
        }
        val drawableUnSelected = when (item.isPlus) {
            true -> R.drawable.home_frag_shape_tag_main_unselected_plus
            false -> R.drawable.home_frag_shape_tag_main_unselected
        }

        val colorTextSelected = app.core.ui.R.color.core_ui_eu_white
        val colorTextUnselected = when (item.isPlus) {
            true -> app.core.ui.R.color.core_ui_eu_orange_subscription
            false -> app.core.ui.R.color.core_ui_eu_blue
        }

        vb.homeFragTagMainLabel.isSelected = item.selected
        // Only selected plus tags change the text to colorTextSelected. All other tags keep the
        // text color set by the newly inflated layout.
        if (item.selected) {
            vb.homeFragTagMainLabel.setBackgroundResource(drawableSelected)
            if (item.isPlus) {
                vb.homeFragTagMainLabel.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        colorTextSelected
                    )
                )
            }
        } else {
            vb.homeFragTagMainLabel.setBackgroundResource(drawableUnSelected)
        }
        vb.homeFragTagMainLabel.text = item.label
        vb.homeFragTagMainLabel.setOnClickListener {
            // The tag is read from AppNavigation when the tap happens, not when the view is bound.
            val fragment = AppNavigation.currentFragment
            if (fragment is ParentFragment) {
                val bundle = Bundle().apply {
                    putString("PARAM_KEY_TYPE", item.type)
                    putString("PARAM_KEY_VALUE", item.uri)
                }
                fragment.callFromRemote(bundle)
            }
            AnalyticsUtil.logItemClick(
                "App2HomeTags${item.label}",
                "app2_home_tags_${item.label}"
            )
            // The listener gets this position and item, an empty Bundle, code 0 and the passed
            // view, not the inflated root.
            listenerGeneric.onEvent(position, item, Bundle(), 0, view)
        }
        // The caller must use this new root, because the passed view is left unchanged.
        return vb.root
    }

}
