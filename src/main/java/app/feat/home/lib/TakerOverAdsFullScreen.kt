/*
 * Shows an untitled full-screen dialog that holds a banner ad and a close button, and fades its
 * content out before it closes. onCreate builds the view and requests the ad. dismiss() only
 * starts the fade, and the animation's end calls dismissCustom(), which performs the real Dialog
 * dismissal.
 */
package app.feat.home.lib

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import app.core.ui.R as CoreUiR
import app.feat.home.databinding.HomeAdsTakeoverBinding

import com.google.android.gms.ads.AdRequest

class TakerOverAdsFullScreen constructor(context: Context) :
    Dialog(context, CoreUiR.style.CoreUiComponentFullScreenDialogTheme) {
    private lateinit var binding: HomeAdsTakeoverBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws when the feature
        // is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = HomeAdsTakeoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so that the window fills the screen in both directions.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.closeTakeOver.setOnClickListener { dismiss() }

        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.adViewTakeOver.loadAd(adRequest)
    }

    fun dismissCustom(){
        // Calls Dialog.dismiss directly and skips the animated override, so the dialog closes with
        // no fade.
        super.dismiss()
    }

    // Fades the content out before actually dismissing the dialog
    override fun dismiss() {
        // binding is lateinit, so calling dismiss() before onCreate has run throws.
        val animation = AnimationUtils.loadAnimation(context, CoreUiR.anim.core_ui_fade_out)
        binding.root.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                dismissCustom()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
    }
}
