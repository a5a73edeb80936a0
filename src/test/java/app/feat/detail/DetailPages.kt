package app.feat.detail

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.data.preference.TmpNotePreference
import app.feat.FlowTest

/** Opens the note as a push notification does (AppApplication.handleEvent): its id stored, then the container redirected to Detail. */
fun FlowTest.openNote(noteId: String) {
    TmpNotePreference().setNoteId(noteId)
    containerMain("Detail")
}

val FlowTest.pager: ViewPager2 get() = main()!!.requireView().findViewById(R.id.detail_pager)

/** The page fragment at the pager's position, once its note has loaded. */
fun FlowTest.page(position: Int = pager.currentItem): Fragment {
    val page = { main()?.childFragmentManager?.findFragmentByTag("f$position") }
    waitFor("page $position") {
        page()!!.requireView().findViewById<View>(R.id.detail_sub_other_progress).visibility == View.GONE &&
            page()!!.requireView().findViewById<RecyclerView>(R.id.detail_sub_other_content).adapter != null
    }
    return page()!!
}
