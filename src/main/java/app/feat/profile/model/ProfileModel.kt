package app.feat.profile.model

/**
 * The signed-in user's profile as the profile screens show and edit it; suscriptionName is the
 * subscription's name ("Sin Suscripción" when the user has none).
 */
class ProfileModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val uid: String,
    val suscriptionName: String
) : java.io.Serializable
