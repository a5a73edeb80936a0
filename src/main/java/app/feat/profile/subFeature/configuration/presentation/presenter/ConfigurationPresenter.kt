/*
 * Binds the configuration screen's data-saving switch and its two theme options to their shown
 * state and click callbacks. setup must run first: it stores the views, fills in the icons and
 * labels, and tags each theme option with the theme value it selects. The click setters only
 * report the requested value, so the view changes only when the caller passes that value back
 * through setThemeSelect or setSavingDataSelect.
 */
package app.feat.profile.subFeature.configuration.presentation.presenter

import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.core.content.ContextCompat

import app.core.constant.ConstantConfigurationSavingData
import app.core.constant.ConstantConfigurationTheme
import app.feat.profile.R
import app.feat.profile.databinding.ProfileSubIncludeThemeOptionBinding

import timber.log.Timber

class ConfigurationPresenter {
    private lateinit var savingDataSwitch: ImageView
    /**
     * The dark option sits at index 0 and the light option at index 1, and setThemeSelect depends
     * on that order.
     */
    private val llOptionTheme = ArrayList<ProfileSubIncludeThemeOptionBinding>()

    /**
     * Last theme passed to setThemeSelect; clicks on the option whose tag equals it are ignored.
     */
    private var themeSelected = ConstantConfigurationTheme.LIGHT

    fun setup(
        profileDataSavingSwitch: ImageView,
        profileOptionThemeDark: ProfileSubIncludeThemeOptionBinding,
        profileOptionThemeLight: ProfileSubIncludeThemeOptionBinding)
    {
        this.savingDataSwitch = profileDataSavingSwitch
        this.llOptionTheme.add(profileOptionThemeDark)
        this.llOptionTheme.add(profileOptionThemeLight)

        setupThemeOption(profileOptionThemeDark, R.drawable.profile_ic_theme_dark, R.string.profile_option_background_color_dark, ConstantConfigurationTheme.DARK)
        setupThemeOption(profileOptionThemeLight, R.drawable.profile_ic_theme_ligth, R.string.profile_option_background_color_ligth, ConstantConfigurationTheme.LIGHT)

    }

    private fun setupThemeOption(
        option: ProfileSubIncludeThemeOptionBinding,
        iconRes: Int,
        labelRes: Int,
        themeValue: Int
    ) {
        option.profileOptionThemeIcon.setImageResource(iconRes)
        option.profileOptionThemeLabel.setText(labelRes)
        // The tag holds the theme value this option selects
        option.root.tag = themeValue
    }

    fun setThemeSelect(theme: Int) {
        themeSelected = theme

        // Each tag is matched against theme with equals on the Int boxed in setup; for example,
        // with DARK the left option gets the dark selected background.
        val opLeft = llOptionTheme[0]
        val opRight = llOptionTheme[1]
        setThemeColors(
            opLeft,
            when (opLeft.root.tag) {
                theme -> { R.drawable.profile_sub_configuration_theme_dark_selected }
                else -> { R.drawable.profile_sub_configuration_theme_ligth_unselected }
            },
            when (opLeft.root.tag) {
                theme -> { app.core.ui.R.color.core_ui_eu_white_dark }
                else -> { app.core.ui.R.color.core_ui_eu_gray_11 }
            }
        )

        // The right option gets gray_7 whether or not it is selected, so only its background
        // changes.
        setThemeColors(
            opRight,
            when (opRight.root.tag) {
                theme -> { R.drawable.profile_sub_configuration_theme_ligth_selected }
                else -> { R.drawable.profile_sub_configuration_theme_dark_unselected }
            },
            when (opRight.root.tag) {
                theme -> { app.core.ui.R.color.core_ui_eu_gray_7 }
                else -> { app.core.ui.R.color.core_ui_eu_gray_7 }
            }
        )
    }

    /**
     * Applies one color resource to both the icon, as an SRC_IN tint, and the label text.
     */
    private fun setThemeColors(profileOptionTheme: ProfileSubIncludeThemeOptionBinding, background: Int, colorIcon: Int) {
        profileOptionTheme.root.setBackgroundResource(background)

        val iconColor = ContextCompat.getColor(profileOptionTheme.profileOptionThemeIcon.context, colorIcon)
        profileOptionTheme.profileOptionThemeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        profileOptionTheme.profileOptionThemeLabel.setTextColor(ContextCompat.getColor(profileOptionTheme.profileOptionThemeLabel.context, colorIcon))
    }

    fun setSavingDataSelect(savingData: Int) {
        Timber.i("savingData: $savingData >>> ${savingData == 1}")
        // Only FALSE shows the off image and any other value shows the on image; in both cases the
        // raw value goes into the tag that the click handler reads back.
        when (savingData) {
            ConstantConfigurationSavingData.FALSE -> {
                savingDataSwitch.setImageResource(R.drawable.ic_switch_off)
                savingDataSwitch.tag = savingData
            }
            else -> {
                savingDataSwitch.setImageResource(R.drawable.ic_switch_on)
                savingDataSwitch.tag = savingData
            }
        }
    }

    fun setThemeOnClick(function: (theme: Int) -> Unit) {
        for (theme in llOptionTheme) {
            theme.root.setOnClickListener {
                // A click on the already selected option does nothing; any other click passes that
                // option's tag on without changing themeSelected or the colors.
                when (val tag = it.tag as Int) {
                    themeSelected -> {  }
                    else -> { function(tag) }
                }
            }
        }
    }

    fun setSavingDataOnClick(function: (theme: Int) -> Unit) {
        // Toggles the stored value between 1 and 2
        savingDataSwitch.setOnClickListener {
            function((when (it.tag as Int) {
                ConstantConfigurationSavingData.FALSE -> { ConstantConfigurationSavingData.TRUE }
                else -> { ConstantConfigurationSavingData.FALSE }
            }))
        }
    }

}
