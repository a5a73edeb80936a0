/*
 * Holds one newsletter card's state, with isChecked and inProgress left mutable so presenters can
 * flip them in place.
 */
package app.feat.profile.subFeature.newsletter.presentation.presenter

import java.util.Objects

class NewsletterModel (
    var isChecked: Boolean,
    var inProgress: Boolean,
    val imgUri: String,
    val uidUser: String,
    val uidPreference: String,
    val emailUser: String,
    val frequencyStr: String,
    val isSubscription: Boolean,
) {
    /**
     * Returns a separate instance, so later in-place changes to the list entry do not alter the
     * copy.
     */
    fun copy(): NewsletterModel {
        return NewsletterModel(isChecked, inProgress, imgUri, uidUser, uidPreference, emailUser, frequencyStr, isSubscription)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsletterModel) return false
        return  isChecked == other.isChecked &&
                inProgress == other.inProgress &&
                imgUri == other.imgUri &&
                uidUser == other.uidUser &&
                uidPreference == other.uidPreference &&
                emailUser == other.emailUser &&
                frequencyStr == other.frequencyStr &&
                isSubscription == other.isSubscription
    }

    /**
     * All eight fields, the two mutable flags included, feed equals and the hash, so changing a
     * flag on an instance held in a hash-based set or map makes it unfindable there.
     */
    override fun hashCode(): Int {
        return Objects.hash(isChecked, inProgress, imgUri, uidUser, uidPreference, emailUser, frequencyStr, isSubscription)
    }
}
