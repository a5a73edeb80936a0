/*
 * Template names as lowercase strings: default and opinion.
 */
package app.core.constant

class ConstantTemplateServer {
    companion object {
        const val DEFAULT = "default"
        const val OPINION = "opinion"
    }
}
