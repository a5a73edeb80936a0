package app.feat.profile.subFeature.faq.presentation.presenter.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import app.feat.profile.databinding.ProfileSubFaqItemBinding
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding
import zenmelia.lib.util.ui.view.UtilTextView

class FaqItemBinding :
    GenericBinding<FaqModel>() {

    // Se infla la vista del item y se pintan los datos del modelo
    override fun bindDataFromBinding(
        position: Int,
        item: FaqModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<FaqModel>
    ): View {
        // A new view is inflated with no parent on every bind. The given view only supplies the
        // context, and only the returned root holds the bound data.
        val binding = ProfileSubFaqItemBinding.inflate(
            LayoutInflater.from(view.context),
            null,
            false
        )

        binding.profileFaqItemTitle.text = item.question

        UtilTextView.setTextAsHtmlLegacy(binding.profileFaqItemContent, item.answer)

        // Se muestra u oculta la respuesta segun el estado del modelo
        if (item.expanded) {
            binding.profileFaqItemContent.visibility = View.VISIBLE
            // rotationBy turns relative to the current angle. Because the view is new on each
            // bind, the expanded arrow turns 180 degrees from its layout angle over 500 ms.
            binding.profileFaqItemExpand.animate().rotationBy(180f).setDuration(500)
                .setInterpolator(LinearInterpolator()).start()
        } else {
            binding.profileFaqItemContent.visibility = View.GONE
            binding.profileFaqItemExpand.animate().rotationBy(0f).setDuration(500)
                .setInterpolator(LinearInterpolator()).start()
        }
        // El evento se envia al presenter con la posicion y el modelo del item
        binding.profileFaqItemExpand.setOnClickListener {
            // An empty bundle and type 0 are sent. The fragment's handler reads only the position.
            listenerGeneric.onEvent(
                position,
                item,
                Bundle(),
                0,
                view
            )
        }
        return binding.root
    }
}
