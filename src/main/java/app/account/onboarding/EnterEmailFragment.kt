/*
 * The email step of sign-up, using the same activity-scoped ConnectionViewModel as the other
 * steps. It reports its token and provider action to the host activity when the activity
 * implements those callbacks, binds the view model, and sends both the Next button and the
 * keyboard's next key to emailNextAction. enterEmailError drives the field's validation message,
 * and the keyboard opens on the email field.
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
import app.ui.bindings.FragmentEnterEmailBinding
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.widget.design.InputLayout
import com.brinobex.presentation.mobile.widget.showKeyboard

/** The sign-up's email step: the address of the new account, checked before the next step. */
class EnterEmailFragment : BaseFragment() {

    private lateinit var binding: FragmentEnterEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container, R.layout.fragment_enter_email)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is detached. The activity scope is what lets the
        // address typed here reach the later steps.
        val sharedViewModel = ViewModelProviders.of(activity!!).get(ConnectionViewModel::class.java)
        (activity as? TokenSelectionCallback)?.onTokenSelected(sharedViewModel.selectedToken)
        (activity as? ProviderActionCallback)?.onProviderAction(sharedViewModel.providerAction)
        binding.setViewModel(sharedViewModel)
        binding.next.setAction(sharedViewModel.emailNextAction)
        // A null message maps to InputLayout.NONE, which clears the error shown on the field.
        sharedViewModel.enterEmailError.observe(viewLifecycleOwner, Observer { message ->
            binding.emailLayout.setValidationErrorMessage(message ?: InputLayout.NONE)
        })
        // If the layout has no editText, neither the keyboard nor the key listener is set up.
        binding.emailLayout.editText?.let { showKeyboard(it) }
        binding.emailLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Same action as the Next button, so the validation runs whichever one the user
                // presses.
                sharedViewModel.emailNextAction.execute()
                true
            } else false
        }
    }
}
