/*
 * Keeps build and runtime settings in JVM system properties, so a value written through a setter
 * is visible process-wide to every later getter that reads the same key. Setters store strings,
 * and booleans are stored with toString. Getters read back with System.getProperty, which gives
 * null for a key that was never set, so each value must be written before its first read.
 */
package app.core.constant

class ConstantSystemProperty {
    companion object {

        const val FLAVOR_DEV = "dev"
        const val FLAVOR_QA = "qa"
        const val FLAVOR_PRO = "pro"

        private const val DEBUG_VALUE = "DEBUG"
        private const val PROD_VALUE = "PRO"

        const val APP_IS_DEBUG = "APP_IS_DEBUG"
        const val LEAK_DETECT_ENABLE = "LEAK_DETECT_ENABLE"
        const val VERSION_NAME = "VERSION_NAME"
        const val BASE_URL = "BASE_URL"
        const val FIRESTORE_ENVIROMENT = "FIRESTORE_ENVIROMENT"
        const val APPLICATION_ID = "APPLICATION_ID"

        const val FLAVOR = "FLAVOR"
        const val ADMIN_URL = "ADMIN_URL"
        const val LOG_ROCKET_IS_ENABLE = "LOG_ROCKET_IS_ENABLE"

        fun setApplicationId(appId: String) {
            System.setProperty(APPLICATION_ID, appId)
        }

        fun getApplicationId(): String = System.getProperty(APPLICATION_ID)

        fun setLogRocketEnable(isEnable: Boolean) {
            System.setProperty(LOG_ROCKET_IS_ENABLE, isEnable.toString())
        }

        /**
         * The setter only ever writes "true" or "false", so reading back with toBoolean returns
         * exactly the boolean that was stored.
         */
        fun isLogRocketEnable() = System.getProperty(LOG_ROCKET_IS_ENABLE).toBoolean()

        fun setLeakDetectEnable(isEnable: Boolean) {
            System.setProperty(LEAK_DETECT_ENABLE, isEnable.toString())
        }

        fun isLeakDetectEnable() = System.getProperty(LEAK_DETECT_ENABLE).toBoolean()

        /**
         * The expression body returns the result of System.setProperty, which is the previous
         * value or null.
         */
        fun setFlavor(flavor: String) = System.setProperty(FLAVOR, flavor)

        fun getFlavor() = System.getProperty(FLAVOR)

        fun getAdminUrl() = System.getProperty(ADMIN_URL)

        fun setAdminUrl(adminUrl: String) = System.setProperty(ADMIN_URL, adminUrl)

        /**
         * This class has no setter for the version, base URL, Firestore environment or debug flag,
         * so these read null unless something else sets them.
         */
        fun getVersionName() = System.getProperty(VERSION_NAME)

        fun getBaseUrl() = System.getProperty(BASE_URL)

        fun getFirestoreEnviroment() = System.getProperty(FIRESTORE_ENVIROMENT)

        /**
         * Exact, case-sensitive match with "DEBUG"; any other value, including null or "PRO",
         * gives false.
         */
        fun isDebug() = System.getProperty(APP_IS_DEBUG) == DEBUG_VALUE
    }
}
