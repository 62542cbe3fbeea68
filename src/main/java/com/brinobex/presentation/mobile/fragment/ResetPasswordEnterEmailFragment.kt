/*
 * Shows the email step of the password reset flow, using the same activity-scoped view model as
 * the create-password step. Its view is inflated in onCreateView and set up in onActivityCreated,
 * where emailAction is bound to both the button and the keyboard. Field validation errors appear
 * on the email input, while a failed request is shown in a lazily inflated error banner.
 */
package com.brinobex.presentation.mobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.ui.bindings.ScrollFormBinding
import app.ui.bindings.ViewError2Binding
import app.account.flow.EmailResetState
import app.account.flow.ResetPasswordEnterEmailViewModel
import app.core.presentation.account.ResetPasswordViewModel
import app.ui.items.ActionStyle
import app.account.onboarding.BaseFragment
import app.feedback.reports.ErrorBanner
import app.feedback.reports.ErrorNotifier

import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.widget.design.InputLayout
import com.brinobex.presentation.mobile.widget.showKeyboard

class ResetPasswordEnterEmailFragment : BaseFragment() {
    private lateinit var binding: ScrollFormBinding

    /**
     * Created only on first use, which happens when a Failure state arrives. binding must be set
     * by then.
     */
    private val errorHelper: ErrorNotifier by lazy {
        val errorStub = binding.errorStub
        // Reuse the error view if the stub is already inflated, otherwise inflate and bind it now
        val errorBinding = if (errorStub.isInflated) {
            errorStub.binding as ViewError2Binding
        } else {
            DataBindingUtil.bind<ViewError2Binding>(errorStub.viewStub?.inflate()!!)!!
        }
        ErrorBanner(errorBinding)
    }

    private lateinit var sharedViewModel: ResetPasswordEnterEmailViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The same activity-scoped instance the other reset steps get, typed here as the
        // enter-email view model.
        sharedViewModel = ViewModelProviders.of(activity!!).get(ResetPasswordViewModel::class.java)

        binding.viewModel = sharedViewModel
        binding.executePendingBindings()

        binding.next.bind(sharedViewModel.emailAction)
        binding.next.actionStyle = ActionStyle(
            ContextCompat.getColorStateList(
                context!!, R.color.color_states_button_secondary_dark
            )!!,
            ContextCompat.getColor(context!!, R.color.newmotion_buttons_notifications_info_color)
        )

        sharedViewModel.emailError.observe(this, Observer {
            // A null error maps to InputLayout.NONE, which replaces any message left on the field.
            binding.emailLayout.setValidationErrorMessage(it ?: InputLayout.NONE)
        })

        // Only Failure yields a banner. A null state yields none and does not hide a banner that
        // is already shown.
        sharedViewModel.formState.observe(this, Observer { formState ->
            val errorMessage = when (formState) {
                is EmailResetState.Failure ->
                    resources.getString(R.string.general_error_please_try_again)
                null -> null
            }
            errorMessage?.let {
                errorHelper.show(it)
            }
        })

        // Requested once setup is done, so the keyboard is asked for as the screen opens.
        binding.emailLayout.editText?.showKeyboard()

        // Next on the keyboard runs the same emailAction as the button and consumes the event.
        // Other actions return false.
        binding.emailLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                sharedViewModel.emailAction.invoke()
                handled = true
            }
            handled
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned here, because onActivityCreated runs after onCreateView and reads
        // binding.
        binding = inflateBinding(inflater, container, R.layout.fragment_reset_password_enter_email)
        return binding.root
    }

    override fun onPostDestroyView() {
        // Nothing to release
    }
}
