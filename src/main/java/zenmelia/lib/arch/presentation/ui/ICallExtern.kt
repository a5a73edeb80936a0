/*
 * Lets outside code deliver a Bundle to any implementing object.
 */
package zenmelia.lib.arch.presentation.ui

import android.os.Bundle

interface ICallExtern{
    fun callExtern(bundle: Bundle)
}
