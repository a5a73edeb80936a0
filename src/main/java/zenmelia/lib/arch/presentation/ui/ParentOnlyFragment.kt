package zenmelia.lib.arch.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base fragment: onCreateView calls the hooks in order and returns the binding's root; the system
 * back press goes to onBackPress while the view lives.
 */
abstract class ParentOnlyFragment : Fragment() {

    abstract val viewBindingChild: () -> ViewBinding

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }

    /**
     * By default the back press goes on to whoever handles it below this fragment.
     */
    open var onBackPress: () -> Unit = {
        backCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        backCallback.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = viewBindingChild()
        firstConfig()
        configView()
        events()
        lastConfig()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    open fun firstConfig() {}

    open fun configView() {}

    open fun events() {}

    open fun lastConfig() {}
}
