package app.core.data.rest.dto.userProfile.get

/**
 * Arguments follow the order of Access's parameters. Reordering those parameters would silently
 * reassign these flags.
 */
class AccessDefault {
    companion object {
        // Ads and subscription form enabled; home plus, printed and story plus disabled
        fun get() = Access(
            true,
            true,
            false,
            false,
            false
        )
    }
}
