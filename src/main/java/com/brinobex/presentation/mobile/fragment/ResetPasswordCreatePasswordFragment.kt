/*
 * Shows the create-password step of the password reset flow and connects it to a view model shared
 * across the host activity. onCreateView inflates the data binding. onActivityCreated runs after
 * it and attaches the view model, the submit action, bullet formatting for the password rules and
 * the error observer. Submitting, by button or keyboard, calls the view model's passwordAction.
 * The resulting navigation state comes back through LiveData and becomes a message in a lazily
 * created error banner.
 */
package com.brinobex.presentation.mobile.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.ui.bindings.FragmentResetPasswordCreatePasswordBinding
import app.ui.bindings.ViewError2Binding
import app.account.flow.PasswordResetState
import app.account.flow.ResetPasswordCreatePasswordViewModel
import app.core.presentation.account.ResetPasswordViewModel
import app.ui.items.ActionStyle
import app.account.onboarding.BaseFragment
import app.feedback.reports.ErrorBanner
import app.feedback.reports.ErrorNotifier
import app.core.ui.text.span.BulletGapSpan

import com.brinobex.home_charging.R

class ResetPasswordCreatePasswordFragment : BaseFragment() {

    /**
     * Built on first access, so binding must already be assigned by then. Lazy caches the result,
     * so the stub is inflated at most once and later messages reuse the same banner.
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

    private lateinit var binding: FragmentResetPasswordCreatePasswordBinding

    private lateinit var sharedViewModel: ResetPasswordCreatePasswordViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so every fragment in the same activity that asks for
        // ResetPasswordViewModel gets this same instance. Here it is seen only through the
        // create-password view model type.
        sharedViewModel = ViewModelProviders.of(activity!!).get(ResetPasswordViewModel::class.java)
        binding.viewModel = sharedViewModel

        // Applies the view model to the layout now instead of on the next frame, so the views are
        // populated before the button and listeners below are set up.
        binding.executePendingBindings()

        binding.next.bind(sharedViewModel.passwordAction)
        binding.next.actionStyle = ActionStyle(
            ContextCompat.getColorStateList(
                context!!, R.color.color_states_button_secondary_dark
            )!!,
            ContextCompat.getColor(context!!, R.color.newmotion_buttons_notifications_info_color)
        )

        val bulletWidth = resources.getDimensionPixelSize(R.dimen.bullet_gap_width)
        // Float size of 2.4 times the R.dimen.dp dimension in pixels, so a 2px value gives 4.8px.
        val bulletSize = resources.getDimension(R.dimen.dp) * 2.4f
        val bulletGapSpan = BulletGapSpan(bulletWidth, bulletSize)

        // Local helper that replaces the text with the string resource and covers all of it, from
        // 0 to length, with the one span object that all five rule texts share. Exclusive bounds
        // mean text added at either end would not take the span.
        fun TextView.bullet(@StringRes string: Int) {
            text = SpannableStringBuilder(this@ResetPasswordCreatePasswordFragment.resources.getString(string)).apply {
                setSpan(bulletGapSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.minCharsText.bullet(R.string.onb_password_min_chars)
        binding.charsNumbersText.bullet(R.string.onb_include_chars_numbers)
        binding.charsLowerCaseText.bullet(R.string.pwd_include_lower_case)
        binding.charsUpperCaseText.bullet(R.string.pwd_include_upper_case)
        binding.charsSpecialText.bullet(R.string.pwd_include_special_char)

        // The keyboard's Next key submits the same way as the button. Returning false for other
        // actions leaves them to the default handling.
        binding.textInputLayout2.editText?.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                sharedViewModel.passwordAction.invoke()
                handled = true
            }
            handled
        }

        // Maps each navigation state to a banner message. Failure and GeneralError share one
        // message, and a null state shows nothing.
        sharedViewModel.navigation.observe(this, Observer { state ->
            val formattedMsg = when (state) {
                is PasswordResetState.InvalidPassword ->
                    resources.getString(R.string.register_invalid_password_reset_error)
                is PasswordResetState.Failure,
                PasswordResetState.GeneralError ->
                    resources.getString(R.string.general_error_please_try_again)
                is PasswordResetState.Expired ->
                    resources.getString(R.string.register_invalid_password_reset_expired)
                null -> null
            }
            formattedMsg?.let {
                errorHelper.show(it)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned here, because onActivityCreated runs after onCreateView and reads
        // binding.
        binding = inflateBinding(inflater, container, R.layout.fragment_reset_password_create_password)
        return binding.root
    }

    override fun onPostDestroyView() {
        // Nothing to release
    }
}
