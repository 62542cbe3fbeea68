/*
 * Shows the login form and wires it to a view model shared with the hosting activity. onCreateView
 * inflates the binding. onActivityCreated then fetches the activity-scoped LoginViewModel2 and
 * hands it to the layout and the next button. It also observes the password, the email error and
 * the login state. The login state drives both a banner message and the error flags of the email
 * and password fields, and the banner view is only inflated the first time a message must be
 * shown. The keyboard's next action in the password field runs the same login action as the
 * button.
 */
package app.account.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.feedback.reports.ErrorBanner
import app.feedback.reports.ErrorNotifier
import app.account.flow.LoginState
import app.account.flow.LoginViewModel
import app.account.flow.LoginViewModel2
import app.ui.items.ActionStyle
import f.a.b.b.view.PressAlphaListener
import app.ui.bindings.LoginFragmentBinding
import app.ui.bindings.ViewError2Binding
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.widget.design.InputLayout
import com.brinobex.presentation.mobile.widget.showKeyboard

class LoginFragment : BaseFragment() {
    private lateinit var binding: LoginFragmentBinding
    /**
     * Lazy, so the error stub is inflated only when the first message arrives; later messages
     * reuse the same banner.
     */
    private val errorPresenter: ErrorNotifier by lazy {
        val errorStub = requireBinding().errorStub
        // Reuse the error view if the stub is already inflated, otherwise inflate and bind it now
        val errorBinding = if (errorStub.isInflated) {
            errorStub.binding as ViewError2Binding
        } else {
            DataBindingUtil.bind<ViewError2Binding>(errorStub.viewStub?.inflate()!!)!!
        }
        ErrorBanner(errorBinding)
    }
    private lateinit var sharedViewModel: LoginViewModel

    private fun requireBinding(): LoginFragmentBinding = binding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding<LoginFragmentBinding>(inflater, container, R.layout.fragment_login)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity receive this same
        // instance and share the entered credentials and state.
        sharedViewModel = ViewModelProviders.of(activity!!).get(LoginViewModel2::class.java)
        binding.viewModel = sharedViewModel
        binding.next.setAction(sharedViewModel.loginAction)
        // The button gets the secondary dark color states plus the info color.
        binding.next.setStyle(
                ActionStyle(
                        ContextCompat.getColorStateList(
                                context!!,
                                R.color.color_states_button_secondary_dark
                        )!!,
                        ContextCompat
                                .getColor(context!!, R.color.newmotion_buttons_notifications_info_color)
                )
        )
        sharedViewModel.password.observe(this, Observer {
            // The visibility toggle is enabled only once the password has non-blank text; null or
            // whitespace-only text disables it.
            binding.passwordLayout.setPasswordVisibilityToggleEnabled(!it.isNullOrBlank())
        })
        // A null message clears the field error by passing InputLayout.NONE.
        sharedViewModel.emailError.observe(this, Observer { message ->
            binding.emailLayout.setValidationErrorMessage(message ?: InputLayout.NONE)
        })
        sharedViewModel.loginState.observe(this, Observer {
            // GeneralError and LoginError map to different strings; null yields no message, so the
            // banner is left untouched.
            val errorMessage = when (it) {
                is LoginState.GeneralError -> resources.getString(R.string
                        .general_error_please_try_again
                )
                is LoginState.LoginError -> resources.getString(R.string.onb_login_error)
                null -> null
            }
            errorMessage?.let { errorPresenter.showMessage(it) }

            // Only LoginError marks both fields as being in error, because a general failure is
            // not blamed on the input; a null state resets both flags.
            when (it) {
                is LoginState.GeneralError -> {
                    requireBinding().emailLayout.isError = false
                    requireBinding().passwordLayout.isError = false
                }
                is LoginState.LoginError -> {
                    requireBinding().emailLayout.isError = true
                    requireBinding().passwordLayout.isError = true
                }
                null -> {
                    requireBinding().emailLayout.isError = false
                    requireBinding().passwordLayout.isError = false
                }
            }
        })
        binding.emailLayout.editText?.let { showKeyboard(it) }

        // Returning true consumes the IME event after starting the login; any other action returns
        // false and gets default handling.
        binding.passwordLayout.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                sharedViewModel.loginAction.execute()
                true
            } else false
        }

        binding.pressArea.setOnTouchListener(PressAlphaListener.INSTANCE)
    }

    override fun onPostDestroyView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
