/*
 * Mutable holder that pairs the saving-data setting with the theme setting.
 */
package app.feat.profile.subFeature.configuration.model

class ConfigurationModel(
    var savingData: Int,
    var theme: Int
)
