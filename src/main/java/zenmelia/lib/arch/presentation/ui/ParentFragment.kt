package zenmelia.lib.arch.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LiveData
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

abstract class ParentFragment: ParentOnlyFragment() {
    lateinit var vmParent: ParentViewModel

    abstract val viewModelChild: () -> ParentViewModel

    open fun callFromRemote(bundle: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = viewBindingChild()
        // Must be assigned before the hooks below, since runOnlyNoWorking and the error bindings
        // read vmParent.
        vmParent = viewModelChild()
        firstConfig()
        configView()
        // Observers are registered before events() so event handlers never fire unobserved.
        subscribe()
        events()
        lastConfig()
        return binding.root
    }

    open fun subscribe() {}

    /**
     * El retroceso solo se ejecuta si el ViewModel no está trabajando
     */
    override var onBackPress: () -> Unit = {
        runOnlyNoWorking { super.onBackPress() }
    }

    /**
     * Este solo es el "fusible amigable" para una función cualquiera
     */
    fun runOnlyNoWorking(msg: String="Espere que termine antes de continuar", f: ()-> Unit){
        // A null isWorking value counts as idle, so f runs.
        if(vmParent.isWorking.value == true)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        else f()
    }

    /***
     * Error visualizar
     */
    fun bindingError(messageError: TextView){
        vmParent.showMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null message leaves the view as it is; an empty one hides it.
                messageError.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                messageError.text = it
            }
        }
    }

    /**
     * Si el fragment tiene varios items que pueden provocar un "error visual",
     * cada uno envía su TextView y su propio LiveData como argumento a esta funcion.
     */
    fun bindingErrorByState(messageError: TextView, liveDataMessageError: LiveData<String>){
        liveDataMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                messageError.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                messageError.text = it
            }
        }
    }

    fun bindingErrorIfNotEmpty(messageError: TextView){
        vmParent.showMessageError.observe(viewLifecycleOwner) {
            // Unlike bindingError, an empty message never hides the view, so an earlier error
            // stays visible.
            if(it.isNotEmpty()) {
                messageError.visibility = View.VISIBLE
                messageError.text = it
            }
        }
    }

}
