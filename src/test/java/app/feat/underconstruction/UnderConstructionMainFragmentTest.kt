package app.feat.underconstruction

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.feat.FlowTest
import app.feat.underconstruction.presentation.ui.UnderConstructionMainFragment
import app.feat.underconstruction.presentation.ui.content.ShowFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnderConstructionMainFragmentTest : FlowTest() {

    @Test
    fun showsItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UnderConstructionMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val page = fragment.childFragmentManager.fragments.single()
        assertTrue(page is ShowFragment)
        assertNotNull(page.view!!.findViewById(R.id.underconstruction_main_animated))
    }
}
