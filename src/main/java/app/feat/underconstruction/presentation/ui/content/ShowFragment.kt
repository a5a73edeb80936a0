/*
 * Shows an animated GIF, fetched from a remote address with Glide, in this fragment's layout. The
 * binding is stored when viewBindingChild inflates the layout, so configView needs that inflation
 * to have run first.
 */
package app.feat.underconstruction.presentation.ui.content

import app.feat.underconstruction.databinding.UnderconstructionFragShowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import zenmelia.lib.arch.presentation.ui.ParentOnlyFragment

class ShowFragment() : ParentOnlyFragment() {

    private lateinit var binding: UnderconstructionFragShowBinding

    // Inflates the layout and keeps the binding for later use in configView
    override val viewBindingChild: () -> UnderconstructionFragShowBinding = {
        UnderconstructionFragShowBinding.inflate(layoutInflater).apply {
            binding = this
        }
    }

    override fun configView() {
        super.configView()

        Glide.with(this)
            .asGif()
            .load("https://miro.medium.com/v2/resize:fit:1400/0*yBvA5CnEX3Sd4aod.gif")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.underconstructionMainAnimated)
    }
}
