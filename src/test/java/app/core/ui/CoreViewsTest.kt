/*
 * Inflates core UI views under the LightMode theme and checks what they show. It covers the head
 * title in an example layout, the input's theme colours with no attributes set, and the loading
 * dialog's delayed close.
 */
package app.core.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.core.ui.component.CoreDialogLoadingFullScreen
import app.core.ui.databinding.CoreUiHeadTitleExampleBinding
import app.core.ui.view.CoreUiFormInputEdit
import app.core.ui.view.CoreUiHeadTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreViewsTest {

    /**
     * The views resolve their theme attributes through this LightMode wrapper.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LightMode)

    @Test
    fun headTitleShowsTheLabelAndIconsItsAttributesSet() {
        // The head title is the first child of the example layout's root. The expected text and
        // icon visibility come from the attributes set there.
        val head = CoreUiHeadTitleExampleBinding.inflate(LayoutInflater.from(context)).root.getChildAt(0) as CoreUiHeadTitle

        assertEquals("Título", head.binding.coreUiHeadTitle.text.toString())
        assertEquals(View.VISIBLE, head.binding.coreUiOpenSearch.visibility)
        assertEquals(View.GONE, head.binding.coreUiOpenNotification.visibility)
    }

    @Test
    fun formInputEditTakesItsColoursFromTheThemeWhenUnset() {
        // An empty attribute set leaves both colours unset, so the theme's values must be the ones
        // shown.
        val input = CoreUiFormInputEdit(context, Robolectric.buildAttributeSet().build())

        assertEquals(ContextCompat.getColor(context, R.color.core_ui_eu_black_1), input.binding.coreUiFormInputValue.currentTextColor)
        assertEquals(ContextCompat.getColor(context, R.color.core_ui_eu_gray_label), input.binding.coreUiFormInputLabel.currentTextColor)
    }

    @Test
    fun loadingDialogFadesOutBeforeClosing() {
        val dialog = CoreDialogLoadingFullScreen(Robolectric.buildActivity(Activity::class.java).setup().get())
        dialog.show()
        ShadowLooper.idleMainLooper()

        dialog.dismiss()
        // dismiss only starts the fade-out, so the dialog still shows until the looper runs one
        // second further.
        assertTrue(dialog.isShowing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(dialog.isShowing)
    }
}
