package app.core.ui.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import app.core.ui.R
import app.core.ui.databinding.CoreUiDialogLoadingBinding

class CoreDialogLoadingFullScreen(context: Context) :
    Dialog(context, R.style.CoreUiComponentFullScreenDialogTheme) {

    private lateinit var binding: CoreUiDialogLoadingBinding
    private var onCreatedCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = CoreUiDialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set after the content so the themed dialog window fills the whole screen.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes the callback fire only on the first layout pass, not
                // on every relayout.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onCreatedCallback?.invoke()
            }
        })
    }

    // Método para definir el callback
    fun setOnCreatedCallback(callback: () -> Unit) {
        // This only takes effect if set before the first layout pass; a callback set later never
        // runs.
        onCreatedCallback = callback
    }

    fun dismissCustom(){
        super.dismiss()
    }

    /**
     * Fades out and closes only when the animation ends; like Dialog.dismiss, nothing happens when
     * the dialog is not showing (a screen may get its "loaded" state without the "loading" one
     * before it). dismissCustom closes without the fade.
     */
    override fun dismiss() {
        if (!isShowing) return
        val fadeOutAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.core_ui_fade_out)
        binding.root.startAnimation(fadeOutAnim)

        // Configurar un listener para saber cuándo termina la animación
        fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Cerrar el diálogo cuando la animación termine
               dismissCustom()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

}
