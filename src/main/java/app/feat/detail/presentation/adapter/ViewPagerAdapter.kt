/*
 * Supplies one NotePageFragment per page seed to a ViewPager2 and reaches the pages already
 * created to manage audio and front-page state. Pages are found by the "f" plus position tag
 * FragmentStateAdapter gives them, since default item ids equal positions, so pages not yet
 * created or already destroyed are skipped.
 */
package app.feat.detail.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.feat.detail.model.page.ModelNotePageDataSeed
import app.feat.detail.subFeature.other.presentation.ui.NotePageFragment

class ViewPagerAdapter(
    fragmentActivity: Fragment,
    private val items: List<ModelNotePageDataSeed>,
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return NotePageFragment.newInstance(items[position])
    }

    fun resetAudios(
        childFragmentManager: FragmentManager,
        position: Int,
    ) {
        items.forEachIndexed { index, _ ->
            if (index != position) {
                val fragment =
                    childFragmentManager.findFragmentByTag("f$index") as? NotePageFragment
                // Only pages reporting loaded data are reset, and the page at position is left
                // alone.
                if (fragment?.isDataLoaded == true) {
                    fragment.resetAudio()
                }
            }
        }
    }

    fun updateIsInFront(
        childFragmentManager: FragmentManager,
        position: Int,
    ) {
        items.forEachIndexed { index, _ ->
            val fragment = childFragmentManager.findFragmentByTag("f$index") as? NotePageFragment
                ?: return@forEachIndexed
            fragment.updateIsInFront(index == position)
        }
    }
}
