/*
 * Reads the stored font size into fontSize. Callers must call run first, because fontSize stays 0
 * until run replaces it with the stored value or the default.
 */
package app.feat.profile.subFeature.fontSize.domain

import app.core.constant.ConstantConfigurationFontSizeType
import app.core.data.contract.ConfigurationLocalRepository

class DomainGetFontSize(private val configurationLocalRepository: ConfigurationLocalRepository) {

    var fontSize = 0

    fun run() {
        fontSize = configurationLocalRepository.getFontSize()
        // -1 means no stored size, fall back to the default
        if (fontSize == -1) {
            fontSize = ConstantConfigurationFontSizeType.FONT_DEFAULT
        }
    }
}
