/*
 * The password step of sign-up, sharing the activity-scoped ConnectionViewModel with the email and
 * name steps. onActivityCreated reports the step's token and provider action to the host activity
 * when the activity implements those callbacks. It then binds the view model, sets the five rule
 * texts, and wires both the Next button and the keyboard's next key to createAccountWithPassword.
 * signUpError carries string resource ids, which are shown in a banner inflated from a stub.
 */
package app.account.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.account.flow.ConnectionViewModel
import app.feedback.reports.ErrorBanner
import app.feedback.reports.ErrorNotifier
import app.flow.handlers.ProviderActionCallback
import app.flow.handlers.TokenSelectionCallback
import app.ui.bindings.FragmentCreatePasswordBinding
import app.ui.bindings.ViewError2Binding
import com.brinobex.home_charging.R

/**
 * The sign-up's password step: the five rules show as the password meets them; once it meets
 * all, Next creates the account on the backend, and an error shows in the banner.
 */
class CreatePasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentCreatePasswordBinding

    /**
     * Built once, when the first error arrives. If data binding has already inflated the stub, its
     * binding is reused; otherwise the stub is inflated here and bound.
     */
    private val errorPresenter: ErrorNotifier by lazy {
        val errorStub = binding.errorStub
        val errorBinding = if (errorStub.isInflated) {
            errorStub.binding as ViewError2Binding
        } else {
            DataBindingUtil.bind<ViewError2Binding>(errorStub.viewStub?.inflate()!!)!!
        }
        ErrorBanner(errorBinding)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container, R.layout.fragment_create_password)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every sign-up step sees the same instance; activity!! throws
        // if the fragment is not attached.
        val sharedViewModel = ViewModelProviders.of(activity!!).get(ConnectionViewModel::class.java)
        (activity as? TokenSelectionCallback)?.onTokenSelected(sharedViewModel.selectedToken)
        (activity as? ProviderActionCallback)?.onProviderAction(sharedViewModel.providerAction)
        binding.setViewModel(sharedViewModel)
        binding.minCharsText.setText(R.string.onb_password_min_chars)
        binding.charsNumbersText.setText(R.string.onb_include_chars_numbers)
        binding.charsLowerCaseText.setText(R.string.pwd_include_lower_case)
        binding.charsUpperCaseText.setText(R.string.pwd_include_upper_case)
        binding.charsSpecialText.setText(R.string.pwd_include_special_char)
        binding.next.setAction(sharedViewModel.createAccountWithPassword)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get two observers.
        sharedViewModel.signUpError.observe(viewLifecycleOwner, Observer { message ->
            message?.let { errorPresenter.showError(getString(it)) }
        })
        binding.passwordLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Returning true consumes the next key so focus does not move on; any other action
                // returns false and gets the default handling.
                sharedViewModel.createAccountWithPassword.execute()
                true
            } else false
        }
    }
}
