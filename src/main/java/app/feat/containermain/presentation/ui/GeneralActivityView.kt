/*
 * Open AppCompatActivity base for subclasses; its onCreate only calls the superclass and adds
 * nothing.
 */
package app.feat.containermain.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class GeneralActivityView : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
