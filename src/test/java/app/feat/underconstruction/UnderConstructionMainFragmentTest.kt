/*
 * Opens the container with "UnderConstruction" and waits until the step fragment is ShowFragment.
 * It then checks that the main fragment is UnderConstructionMainFragment and that the page's
 * animated view is present.
 */
package app.feat.underconstruction

import app.feat.FlowTest
import app.feat.underconstruction.presentation.ui.UnderConstructionMainFragment
import app.feat.underconstruction.presentation.ui.content.ShowFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnderConstructionMainFragmentTest : FlowTest() {

    @Test
    fun showsItsPage() {
        containerMain("UnderConstruction")
        waitFor("its page") { step() is ShowFragment }
        assertTrue(main() is UnderConstructionMainFragment)
        assertNotNull(step()!!.requireView().findViewById(R.id.underconstruction_main_animated))
    }
}
