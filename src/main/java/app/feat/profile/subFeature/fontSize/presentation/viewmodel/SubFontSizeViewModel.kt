/*
 * Keeps the font-size screen's state. getFontSize reads the stored size through DomainGetFontSize,
 * and updateOptionSize writes a chosen size through DomainUpdateFontSize. Each call runs inside a
 * TaskThreeState bound to the shared _state LiveData, and fontSizeType mirrors the last size read
 * or written.
 */
package app.feat.profile.subFeature.fontSize.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.constant.ConstantConfigurationFontSizeType
import app.feat.profile.subFeature.fontSize.domain.DomainGetFontSize
import app.feat.profile.subFeature.fontSize.domain.DomainUpdateFontSize

import zenmelia.lib.arch.presentation.extension.default_
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SubFontSizeViewModel (
    private val domainGetFontSize: DomainGetFontSize,
    private val domainUpdateFontSize: DomainUpdateFontSize
) : ParentViewModel() {
    /**
     * Seeded through default_ with GET_DATA, the same code getFontSize sets.
     */
    private var _state = MutableLiveData<Int>().default_(GET_DATA)
    val state : LiveData<Int>
        get() { return _state }

    /**
     * Default of 16 until getFontSize loads the stored value.
     */
    var fontSizeType : Int = ConstantConfigurationFontSizeType.FONT_DEFAULT

    fun getFontSize()
    {
        TaskThreeState(this, _state)
            .setState(GET_DATA)
            .run {
                domainGetFontSize.run()
                // Assigned only after run() returns; if it throws, fontSizeType keeps its previous
                // value.
                fontSizeType = domainGetFontSize.fontSize
            }
    }

    fun updateOptionSize(optionSelected: Int)
    {
        TaskThreeState(this, _state)
            .setState(UPDATE_OPTION)
            .run {
                domainUpdateFontSize.run(optionSelected)
                // Same order: picking 3 while the update call throws leaves the old size here.
                fontSizeType = optionSelected
            }
    }

    /**
     * Codes come in groups of three per task: 101–103 for reading and 201–203 for updating.
     */
    companion object {
        const val GET_DATA = 101
        const val OK_GET_DATA = 102
        const val ERROR_GET_DATA = 103


        const val UPDATE_OPTION = 201
        const val OK_UPDATE_OPTION = 202
        const val ERROR_UPDATE_OPTION = 203
    }
}
