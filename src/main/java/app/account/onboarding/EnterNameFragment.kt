/*
 * The name step of sign-up, on the activity-scoped ConnectionViewModel shared by the steps. It
 * passes its token and provider action to the host activity if the activity implements the
 * callbacks, binds the view model, and routes the Next button and the keyboard's next key to
 * nameNextAction. nameError sets or clears the field's validation message, and the keyboard is
 * opened on the name field.
 */
package app.account.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.account.flow.ConnectionViewModel
import app.flow.handlers.ProviderActionCallback
import app.flow.handlers.TokenSelectionCallback
import app.ui.bindings.FragmentEnterNameBinding
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.widget.design.InputLayout
import com.brinobex.presentation.mobile.widget.showKeyboard

/** The sign-up's name step: the name of the new account's holder. */
class EnterNameFragment : BaseFragment() {

    private lateinit var binding: FragmentEnterNameBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container, R.layout.fragment_enter_name)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fetched from the activity, not the fragment, so the name entered here is kept across the
        // flow's steps.
        val sharedViewModel = ViewModelProviders.of(activity!!).get(ConnectionViewModel::class.java)
        (activity as? TokenSelectionCallback)?.onTokenSelected(sharedViewModel.selectedToken)
        (activity as? ProviderActionCallback)?.onProviderAction(sharedViewModel.providerAction)
        binding.setViewModel(sharedViewModel)
        binding.next.setAction(sharedViewModel.nameNextAction)
        // null from nameError becomes InputLayout.NONE, clearing the error. The observer is tied
        // to the view's lifecycle.
        sharedViewModel.nameError.observe(viewLifecycleOwner, Observer { message ->
            binding.nameLayout.setValidationErrorMessage(message ?: InputLayout.NONE)
        })
        binding.nameLayout.editText?.let { showKeyboard(it) }
        binding.nameLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Returning true stops the next key from also moving focus; other actions return
                // false.
                sharedViewModel.nameNextAction.execute()
                true
            } else false
        }
    }
}
