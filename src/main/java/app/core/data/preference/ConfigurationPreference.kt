/*
 * Keeps the three configuration integers in UtilPreference under the fixed keys FONT_SIZE, THEME
 * and SAVING_DATA. Each getter reads the same key its setter writes. Each getter also passes a
 * constant as the fallback for when no value is stored.
 */
package app.core.data.preference

import app.core.constant.ConstantConfigurationFontSizeType
import app.core.constant.ConstantConfigurationSavingData
import app.core.constant.ConstantConfigurationTheme
import app.core.data.contract.ConfigurationLocalRepository
import zenmelia.lib.preference.UtilPreference

class ConfigurationPreference : ConfigurationLocalRepository {
    override fun updateFontSize(fontSize: Int) {
        UtilPreference.putInt("FONT_SIZE", fontSize)
    }

    /**
     * This must use the same key string as updateFontSize, or reads return the fallback instead of
     * the stored size.
     */
    override fun getFontSize(): Int {
        return UtilPreference.getInt("FONT_SIZE", ConstantConfigurationFontSizeType.FONT_DEFAULT)
    }

    /**
     * Despite its name, this is the reader: it returns the stored THEME value, with LIGHT as the
     * fallback.
     */
    override fun getUpdateTheme(): Int {
        return UtilPreference.getInt("THEME", ConstantConfigurationTheme.LIGHT)
    }

    override fun setUpdateTheme(value: Int) {
        UtilPreference.putInt("THEME", value)
    }

    override fun updateSavingData(savingData: Int) {
        UtilPreference.putInt("SAVING_DATA", savingData)
    }


    /**
     * A value written by updateSavingData under SAVING_DATA comes back here, and FALSE is the
     * fallback when nothing was stored.
     */
    override fun getSavingData(): Int {
        return UtilPreference.getInt("SAVING_DATA", ConstantConfigurationSavingData.FALSE)
    }
}
