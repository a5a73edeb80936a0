/*
 * Holds two string key constants, for a user name and a token.
 */
package dev.valdalin.crash

class ConstantCrash{
    companion object{
        const val USER_NAME = "user_name"
        const val KEY_TOKEN = "key_token"
    }
}
