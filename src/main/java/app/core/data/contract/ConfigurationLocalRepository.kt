/*
 * Declares read and write pairs for three integer settings: font size, theme and data saving.
 */
package app.core.data.contract

interface ConfigurationLocalRepository {
    fun updateFontSize(fontSize: Int)
    fun getFontSize(): Int

    fun getUpdateTheme(): Int
    fun setUpdateTheme(value: Int)

    fun updateSavingData(savingData: Int)
    fun getSavingData(): Int


}
