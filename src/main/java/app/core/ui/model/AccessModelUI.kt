/*
 * Holds five access flags, each mutable and defaulted to the same values the constructor repeats.
 */
package app.core.ui.model

class AccessModelUI {

    var toAds : Boolean = true

    var toFormSuscription : Boolean = true

    var toStoryPlus : Boolean = false

    var toHomePlus : Boolean = false

    var toPrinted : Boolean = false

    /**
     * Parameter order differs from declaration order, so positional callers pass toHomePlus before
     * toStoryPlus.
     */
    constructor(toAds: Boolean = true, toFormSuscription: Boolean = true, toHomePlus: Boolean = false, toPrinted: Boolean = false, toStoryPlus: Boolean = false) {
        this.toAds = toAds
        this.toFormSuscription = toFormSuscription
        this.toStoryPlus = toStoryPlus
        this.toHomePlus = toHomePlus
        this.toPrinted = toPrinted
    }
}
