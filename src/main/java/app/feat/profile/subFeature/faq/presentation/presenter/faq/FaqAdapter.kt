package app.feat.profile.subFeature.faq.presentation.presenter.faq

import app.feat.profile.R
import zenmelia.lib.util.ui.adapter.GenericAdapter

/**
 * Clase custom para la generacion del adaptador que concretara el comportamiento del ciclo de vida para cada item
 * del recycler view.
 */
class FaqAdapter(
    // binding del item que pinta cada elemento <R.layout.profile_sub_faq_item>
    bindingInterface: FaqItemBinding,
    //el @param listenerGeneric viene del presenter
    listenerGeneric: GenericAdapter.ListenerGeneric<FaqModel>
) : GenericAdapter<FaqModel>(
    arrayListOf(),
    R.layout.profile_sub_faq_item,
    bindingInterface,
    listenerGeneric
) {
    companion object {

        /**
         * The adapter starts with an empty list and each adapter gets its own item binding. Items
         * arrive later, when the fragment passes the loaded FAQs to the presenter.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<FaqModel>): FaqAdapter {

            // Se crea la instancia del binding del item
            val binding = FaqItemBinding()

            // Se crea el adaptador con el binding y el escuchador de eventos
            return FaqAdapter(binding, listenerEvent)
        }
    }
}
