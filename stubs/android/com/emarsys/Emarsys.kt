// Stand-in for the Emarsys SDK (com.emarsys), push and in-app messaging, which no registry here
// serves: keeps the setup config, the contact and the event handlers it is given; sends nothing.
package com.emarsys

import com.emarsys.config.EmarsysConfig
import com.emarsys.mobileengage.api.event.EventHandler

object Emarsys {
    var config: EmarsysConfig? = null
        private set
    var contactFieldId: Int? = null
        private set
    var contactFieldValue: String? = null
        private set

    val inApp = InApp()
    val push = Push()

    fun setup(config: EmarsysConfig) {
        this.config = config
    }

    fun setContact(contactFieldId: Int, contactFieldValue: String) {
        this.contactFieldId = contactFieldId
        this.contactFieldValue = contactFieldValue
    }

    fun clearContact() {
        contactFieldId = null
        contactFieldValue = null
    }

    class InApp internal constructor() {
        var handler: EventHandler? = null
            private set

        fun setEventHandler(eventHandler: EventHandler) {
            handler = eventHandler
        }
    }

    class Push internal constructor() {
        var handler: EventHandler? = null
            private set

        fun setNotificationEventHandler(eventHandler: EventHandler) {
            handler = eventHandler
        }
    }
}
