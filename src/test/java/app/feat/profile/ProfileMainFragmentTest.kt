/*
 * Walks the profile area in Spanish resources: the menu for a signed-in user and a guest, logout,
 * configuration (data saving, theme, font size), FAQ, privacy and terms, editing personal data,
 * newsletters and back navigation. signIn puts a token in SessionPreference before openMenu, and
 * the menu then shows the test server's user for that token, e.g. tok-ana-001 gives Ana López.
 * waitForStep is the gate between steps: it returns the current fragment only once it has the
 * given type and its view is attached. Newsletter changes are not sent on tap. They leave with a
 * WorkManager job when the screen is left, so those tests read the job by tag and then the server
 * through NewsletterApi.
 */
package app.feat.profile

import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.SessionPreference
import app.core.data.rest.api.NewsletterApi
import app.core.data.rest.api.UserProfileApi
import app.core.data.rest.service.RetrofitInstance
import app.core.navigation.AppNavigation
import app.core.ui.view.CoreUiFormInput
import app.core.ui.view.CoreUiFormInputEdit
import app.feat.FlowTest
import app.feat.startProviders
import app.feat.containermain.presentation.ui.ContainerMainMainActivity
import app.feat.home.presentation.ui.HomeMainFragment
import app.feat.login.presentation.ui.LoginMainActivity
import app.feat.profile.subFeature.configuration.presentation.ui.SubConfigurationFragment
import app.feat.profile.subFeature.faq.presentation.ui.SubFaqFragment
import app.feat.profile.subFeature.fontSize.presentation.ui.SubFontSizeFragment
import app.feat.profile.subFeature.menu.presentation.ui.SubMenuFragment
import app.feat.profile.subFeature.newsletter.presentation.ui.SubNewsletterFragment
import app.feat.profile.subFeature.newsletter.workerManager.NewsletterWorker
import app.feat.profile.subFeature.personalData.presentation.ui.SubPersonalDataEditFragment
import app.feat.profile.subFeature.personalData.presentation.ui.SubPersonalDataFragment
import app.feat.profile.subFeature.privacity.presentation.ui.SubPrivacityFragment
import app.feat.profile.subFeature.terms.presentation.ui.SubTermsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import zenmelia.lib.preference.UtilPreference

/**
 * The "es" qualifier selects the Spanish strings that the assertions compare, such as "Sin
 * Suscripción" and the validation messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class ProfileMainFragmentTest : FlowTest() {

    /** Signs in as the login screen does: the user's token in the SESSION preference. */
    private fun signIn(token: String) = SessionPreference().updateSession(token)

    /** The app's main screen, then the bottom bar's profile item. */
    private fun openMenu(): View {
        containerMain()
        activity.findViewById<View>(app.feat.containermain.R.id.container_main_feat_menu_item_profile).performClick()
        // Each call reopens the main screen, so after logout finishes the activity, a second call
        // yields a fresh menu.
        return waitForStep<SubMenuFragment>().requireView()
    }

    private inline fun <reified T : Fragment> waitForStep(): T {
        // reified T allows the `is T` check at runtime. Requiring an attached view means the
        // returned fragment's views are in the window before the test clicks them.
        waitFor("step ${T::class.simpleName}") { step() is T && step()!!.view?.isAttachedToWindow == true }
        return step() as T
    }

    /**
     * Goes through the dispatcher, so whichever back callback the current step registered decides
     * where back leads.
     */
    private fun back() = activity.onBackPressedDispatcher.onBackPressed()

    private fun View.text(id: Int) = find<TextView>(id).text.toString()

    @Test
    fun menuShowsTheUserAndLogsOutToLoginThenShowsTheGuestMenu() {
        signIn("tok-ana-001")
        val menu = openMenu()
        // Initials are the first letters of first and last name: "Ana" and "López" give "AL".
        waitFor("profile") { menu.text(R.id.profile_feat_menu_user_initials) == "AL" }
        assertEquals("Ana López", menu.text(R.id.profile_feat_menu_user_name))
        assertEquals("ana.lopez@correo.example", menu.text(R.id.profile_feat_menu_user_email))
        assertEquals(View.GONE, menu.find<View>(R.id.profile_feat_menu_login).visibility)
        assertEquals(View.VISIBLE, menu.find<View>(R.id.profile_feat_menu_logout).visibility)
        assertEquals(View.GONE, menu.find<View>(R.id.profile_feat_menu_plan).visibility)

        menu.find<View>(R.id.profile_feat_menu_logout).performClick()
        // Logout clears the stored token, starts LoginMainActivity and finishes the current
        // activity, as the next two checks show.
        waitFor("signed out") { SessionPreference().getSession().isEmpty() }
        assertEquals(LoginMainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(activity.isFinishing)

        val guest = openMenu()
        // Without a session the user block is hidden; the wait covers the menu settling into its
        // guest state.
        waitFor("guest menu") { guest.find<View>(R.id.profile_feat_menu_user_info).visibility == View.GONE }
        assertEquals(View.VISIBLE, guest.find<View>(R.id.profile_feat_menu_login).visibility)
        assertEquals(View.GONE, guest.find<View>(R.id.profile_feat_menu_logout).visibility)
        assertEquals(View.GONE, guest.find<View>(R.id.profile_feat_menu_data_layout).visibility)
    }

    @Test
    fun aProfileWithoutLastNameShowsTheFirstInitialOnly() {
        // Rewrites Ana's profile on the test server with an empty last name before signing in. The
        // menu then shows the initials "A" and the name "Ana " with its trailing space, i.e. first
        // name, a space, then the empty last name.
        offMain { UserProfileApi(RetrofitInstance.getApiMedia(application)).update("tok-ana-001", "ana.lopez@correo.example", "Ana", "", "5512345678", "u-001") }
        signIn("tok-ana-001")
        val menu = openMenu()
        waitFor("profile") { menu.text(R.id.profile_feat_menu_user_initials) == "A" }
        assertEquals("Ana ", menu.text(R.id.profile_feat_menu_user_name))
    }

    @Test
    fun configurationStoresSavingDataAndThemeRestartingTheApp() {
        openMenu().find<View>(R.id.profile_feat_menu_configuration).performClick()
        val conf = waitForStep<SubConfigurationFragment>().requireView()
        val dark = conf.find<View>(R.id.profile_option_theme_dark)
        // The tags are set once the screen has applied the stored settings. Clicking before that
        // would race the load.
        waitFor("options") { dark.tag == 2 && conf.find<View>(R.id.profile_data_saving_switch).tag == 1 }

        conf.find<View>(R.id.profile_data_saving_switch).performClick()
        // One click on the switch changes the stored saving-data value to 2.
        waitFor("saving data") { ConfigurationPreference().getSavingData() == 2 }
        dark.performClick()
        waitFor("theme") { ConfigurationPreference().getUpdateTheme() == 2 }
        assertEquals(R.drawable.profile_sub_configuration_theme_dark_selected, shadowOf(dark.background).createdFromResId)
        // Changing the theme restarts the main activity and finishes this one, after storing 2 and
        // marking the dark option selected.
        assertEquals(ContainerMainMainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fontSizeOptionIsStoredAndSizesTheSample() {
        // Stored before the screen opens, so the sample first shows 14sp and the later change to
        // 20 is visible.
        UtilPreference.putInt("FONT_SIZE", 14)
        openMenu().find<View>(R.id.profile_feat_menu_configuration).performClick()
        waitForStep<SubConfigurationFragment>().requireView().find<View>(R.id.profile_font_size_option).performClick()
        val sizes = waitForStep<SubFontSizeFragment>().requireView()
        val sample = sizes.find<TextView>(R.id.profile_sub_font_size_example)
        // textSize is in pixels, so the expected sizes are converted from sp with the device's
        // display metrics; at density 1 and font scale 1, 14sp is 14px.
        val px = { sp: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, application.resources.displayMetrics) }
        waitFor("stored size") { sample.textSize == px(14f) }

        sizes.find<View>(R.id.profile_sub_font_size_20).performClick()
        // Tapping 20 stores 20 in ConfigurationPreference and resizes the sample. The backgrounds
        // below then mark 20 as selected and 14 as not.
        waitFor("new size") { ConfigurationPreference().getFontSize() == 20 && sample.textSize == px(20f) }
        assertEquals(R.drawable.profile_sub_font_size_option_shape_select, shadowOf(sizes.find<View>(R.id.profile_sub_font_size_20).background).createdFromResId)
        assertEquals(R.drawable.profile_sub_font_size_option_shape_unselect, shadowOf(sizes.find<View>(R.id.profile_sub_font_size_14).background).createdFromResId)
    }

    @Test
    fun faqQuestionsExpandToTheirAnswers() {
        openMenu().find<View>(R.id.profile_feat_menu_faq).performClick()
        val list = waitForStep<SubFaqFragment>().requireView().find<RecyclerView>(R.id.profile_faq_question)
        // childCount counts rows laid out in the list, so this waits for all three questions to be
        // bound.
        waitFor("questions") { list.childCount == 3 }
        // A lambda, so each call looks the holder up again; expanding can rebind the row, and a
        // captured itemView could be stale.
        val first = { list.findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals("¿Cómo cambio el tamaño de letra?", first().text(R.id.profile_faq_item_title))
        assertEquals(View.GONE, first().find<View>(R.id.profile_faq_item_content).visibility)

        first().find<View>(R.id.profile_faq_item_expand).performClick()
        waitFor("answer") { first().find<View>(R.id.profile_faq_item_content).visibility == View.VISIBLE }
        assertEquals("En Perfil > Tamaño de letra elige el tamaño que prefieras.", first().text(R.id.profile_faq_item_content))
    }

    @Test
    fun sideMenuPrivacyAndTermsShowTheirTextsAndGoBackHome() {
        containerMain()
        // The side menu's privacy label opens the profile's privacy step directly. Back from it
        // goes home, not to the profile menu.
        activity.findViewById<View>(app.feat.sidemenu.R.id.side_menu_label_political).performClick()
        val privacy = waitForStep<SubPrivacityFragment>().requireView()
        waitFor("privacy") { privacy.text(R.id.profile_privacy_content).startsWith("Usamos tus datos de registro (nombre, correo y teléfono)") }
        back()
        waitFor("home") { main() is HomeMainFragment }

        activity.findViewById<View>(app.feat.sidemenu.R.id.side_menu_label_terms).performClick()
        val terms = waitForStep<SubTermsFragment>().requireView()
        waitFor("terms") { terms.text(R.id.profile_terms_content).startsWith("El contenido de esta aplicación es para uso personal.") }
        back()
        waitFor("home") { main() is HomeMainFragment }
    }

    @Test
    fun personalDataEditChecksFieldsInOrderAndSaves() {
        signIn("tok-carla-003")
        val menu = openMenu()
        waitFor("profile") { menu.text(R.id.profile_feat_menu_user_name) == "Carla Mora" }
        menu.find<View>(R.id.profile_feat_menu_data).performClick()
        val data = waitForStep<SubPersonalDataFragment>().requireView()
        // Carla has no subscription, so the subscription field shows the Spanish "no subscription"
        // text.
        assertEquals("Sin Suscripción", data.find<CoreUiFormInput>(R.id.sub_profile_personal_data_subscription).binding.coreUiFormInputValue.text.toString())
        data.find<View>(R.id.profile_sub_personal_data_edit).performClick()

        val edit = waitForStep<SubPersonalDataEditFragment>().requireView()
        // Each form input wraps an EditText. Its error property holds the validation message the
        // assertions read.
        val field = { id: Int -> edit.find<CoreUiFormInputEdit>(id).binding.coreUiFormInputValue as EditText }
        val phone = field(R.id.sub_profile_personal_data_phone)
        val email = field(R.id.sub_profile_personal_data_first_email)
        val save = edit.find<View>(R.id.sub_profile_personal_data_save)
        save.performClick()
        // With both fields empty, only the phone's error is asserted: the phone is checked first.
        assertEquals("El telefono no puede estar vacio", phone.error)

        phone.setText("llamame")
        email.setText("carla.mora@")
        save.performClick()
        assertEquals("El telefono no es válido", phone.error)
        // Both values are invalid, yet only the phone gets an error: validation stops at the first
        // failing field, so the email is checked only after the phone passes.
        assertNull(email.error)

        phone.setText("5511223344")
        save.performClick()
        assertEquals("El correo no es válido", email.error)

        email.setText("carla.mora@correo.example")
        // With both fields valid, saving returns to the data view, shows the toast and stores the
        // phone on the server, as the last check reads back.
        save.performClick()
        val shown = waitForStep<SubPersonalDataFragment>().requireView()
        assertEquals("Datos actualizados", ShadowToast.getTextOfLatestToast())
        assertEquals("5511223344", shown.find<CoreUiFormInput>(R.id.sub_profile_personal_data_phone).binding.coreUiFormInputValue.text.toString())
        assertEquals("5511223344", UserProfileApi(RetrofitInstance.getApiMedia(application)).get("tok-carla-003").phone)
    }

    @Test
    fun aRotationOnPersonalDataItsEditOrNewslettersStartsAgainAtHome() {
        signIn("tok-carla-003")
        openMenu().find<View>(R.id.profile_feat_menu_data).performClick()
        waitForStep<SubPersonalDataFragment>()
        // After each rotate() the test reopens the menu itself, so each screen is reached from a
        // fresh start.
        rotate()
        openMenu().find<View>(R.id.profile_feat_menu_data).performClick()
        waitForStep<SubPersonalDataFragment>().requireView().find<View>(R.id.profile_sub_personal_data_edit).performClick()
        waitForStep<SubPersonalDataEditFragment>()
        rotate()
        openNewslettersFromConfiguration()
        rotate()
    }

    private fun openNewslettersFromConfiguration(): RecyclerView {
        // Ana is the user whose four newsletters the server lists; the toggling tests rely on that
        // count and order.
        signIn("tok-ana-001")
        openMenu().find<View>(R.id.profile_feat_menu_configuration).performClick()
        waitForStep<SubConfigurationFragment>().requireView().find<View>(R.id.profile_option_notification).performClick()
        val list = waitForStep<SubNewsletterFragment>().requireView().find<RecyclerView>(R.id.profile_sub_newsletter_list)
        waitFor("newsletters") { list.childCount == 4 }
        return list
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Reads which drawable the row's check icon was created from, checked or unchecked.
     */
    private fun RecyclerView.checkIcon(i: Int) = shadowOf(row(i).find<ImageView>(R.id.profile_sub_newsletter_check).drawable).createdFromResId

    private fun RecyclerView.toggle(i: Int) {
        val before = checkIcon(i)
        row(i).find<View>(R.id.profile_sub_newsletter_check).performClick()
        // Waits for the icon to differ from its state before the click, which confirms the tap was
        // handled before the next toggle.
        waitFor("row $i toggled") { checkIcon(i) != before }
    }

    /** Leaves the screen (back to configuration) and waits for the worker it hands the changes to. */
    private fun leaveAndAwaitWorker(): WorkInfo.State {
        // get() blocks on the query's future. The tag is the worker's class name, which lists only
        // newsletter jobs.
        val work = { WorkManager.getInstance(application).getWorkInfosByTag(NewsletterWorker::class.java.name).get() }
        // WorkManager is set up once per JVM (androidx.startup keeps what it initialised): an earlier test's work may be listed
        val earlier = work().map { it.id }
        back()
        // Leaving the newsletter screen is what hands the changes to the worker, so the job is
        // looked for only after back.
        waitForStep<SubConfigurationFragment>()
        lateinit var info: WorkInfo
        // singleOrNull yields a job only when exactly one new id has appeared; info is captured in
        // also before the state check. isFinished holds for succeeded, failed and cancelled, so
        // the caller sees which of these it was.
        waitFor("worker") { work().singleOrNull { it.id !in earlier }?.also { info = it }?.state?.isFinished == true }
        return info.state
    }

    /**
     * Lists Ana's newsletters on the server and keeps the uidpreference of the active ones.
     */
    private fun activeOnServer() = NewsletterApi(RetrofitInstance.getApiMedia(application)).list("ana.lopez@correo.example").filter { it.active }.map { it.uidpreference }

    @Test
    fun newslettersTickedAreSentByTheWorkerOnLeaving() {
        // Run before the screen opens, so that the WorkManager queried in leaveAndAwaitWorker has
        // been started.
        startProviders(application)
        val list = openNewslettersFromConfiguration()
        assertEquals(R.drawable.profile_ic_newsletter_checked, list.checkIcon(0))
        assertEquals(R.drawable.profile_ic_newsletter_unchecked, list.checkIcon(1))

        list.toggle(0)
        list.toggle(1)
        assertEquals(R.drawable.profile_ic_newsletter_unchecked, list.checkIcon(0))
        assertEquals(R.drawable.profile_ic_newsletter_checked, list.checkIcon(1))
        // Toggling changes only the screen: the server still has nl-diario alone until the worker
        // runs.
        assertEquals(listOf("nl-diario"), activeOnServer())

        assertEquals(WorkInfo.State.SUCCEEDED, leaveAndAwaitWorker())
        // The worker applied both changes: nl-diario off and nl-semanal on.
        assertEquals(listOf("nl-semanal"), activeOnServer())
    }

    @Test
    fun workerFailsWhenTheServerRefusesAChange() {
        startProviders(application)
        val list = openNewslettersFromConfiguration()
        list.toggle(1)
        list.toggle(3) // subscribers only: refused for an unsubscribed user

        // One refused change is enough for the job to end FAILED.
        assertEquals(WorkInfo.State.FAILED, leaveAndAwaitWorker())
        // The change to row 1 still reached the server: nl-semanal is active next to nl-diario,
        // although the job failed.
        assertEquals(listOf("nl-diario", "nl-semanal"), activeOnServer())
    }

    @Test
    fun backGoesWhereTheOriginSays() {
        openMenu().find<View>(R.id.profile_feat_menu_configuration).performClick()
        waitForStep<SubConfigurationFragment>().requireView().find<View>(R.id.profile_font_size_option).performClick()
        waitForStep<SubFontSizeFragment>()
        // From font size, back returns to configuration. From configuration, back returns to the
        // menu; from privacy, its own back button does the same.
        back()
        waitForStep<SubConfigurationFragment>().requireView().find<View>(R.id.profile_option_notification).performClick()
        waitForStep<SubNewsletterFragment>()
        back()
        waitForStep<SubConfigurationFragment>()
        back()
        waitForStep<SubMenuFragment>().requireView().find<View>(R.id.profile_feat_menu_privacity).performClick()
        waitForStep<SubPrivacityFragment>().requireView().find<View>(R.id.profile_privacy_back).performClick()
        waitForStep<SubMenuFragment>()

        // the side menu's Multimedia > Newsletters
        AppNavigation.launchProfileToNewsletter("FROM_SIDE_MENU")
        waitForStep<SubNewsletterFragment>()
        back()
        waitFor("home") { main() is HomeMainFragment }
    }
}
