/*
 * Holds one fixed absolute HTTPS address for the subscription page.
 */
package app.core.constant

class ConstantUrl {
    companion object {
        const val URL_SUBSCRIPTION = "https://www.newspaper.example/suscripciones-periodico/"
    }
}
