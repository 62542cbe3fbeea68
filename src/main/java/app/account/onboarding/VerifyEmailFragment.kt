/*
 * Shows the email-confirmation screen. onCreateView inflates the data-bound layout, and
 * onActivityCreated then takes the activity-scoped ConnectionViewModel. It hands the view model's
 * selected token and provider action to the activity when the activity implements the matching
 * callback, then binds the view model to the layout. Resend events fade in a "sent" indicator and
 * restart the delayed fade-in of the resend controls. Error states become a message shown by an
 * ErrorBanner that is created on the first error. binding is set in onCreateView, which runs
 * before onActivityCreated, so every later access finds it initialised.
 */
package app.account.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.account.flow.ConnectionViewModel
import app.account.flow.contract.AccountFlowViewModel
import app.account.flow.contract.ReEnterEmailState
import app.feedback.reports.ErrorBanner
import app.feedback.reports.ErrorNotifier
import app.flow.handlers.ProviderActionCallback
import app.flow.handlers.TokenSelectionCallback
import app.ui.items.ActionStyle
import com.brinobex.businessapp.databinding.VerifyEmailBinding
import app.ui.bindings.ViewError2Binding
import com.brinobex.home_charging.R

class VerifyEmailFragment : BaseFragment() {

    override fun onPostDestroyView() {

    }

    /**
     * Length of every fade in this screen: 1000 ms.
     */
    private val fadeDurationMs: Long = 1000
    /**
     * Wait before the resend controls fade in. Together with the fade they reach full opacity
     * 10000 + 1000 = 11000 ms after animateResendButton runs.
     */
    private val resendDelayMs: Long = 10000
    private lateinit var sharedViewModel: AccountFlowViewModel
    private lateinit var binding: VerifyEmailBinding

    /**
     * Made on the first error of each view, so the error stub is inflated only then.
     */
    private var errorView: ErrorNotifier? = null

    /**
     * On the first read this inflates the stub and binds its root. Later reads return the stub's
     * existing binding. It is only read while creating errorView, so it is evaluated once per
     * banner.
     */
    private val errorViewBinding: ViewError2Binding
        get() {
            val errorStub = binding.errorStub
            return if (errorStub.isInflated) {
                errorStub.binding as ViewError2Binding
            } else {
                val rootView: View = errorStub.viewStub?.inflate()!!
                DataBindingUtil.bind<ViewError2Binding>(rootView)!!
            }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The instance is stored against the activity, so any fragment of that activity that asks
        // for ConnectionViewModel gets this same object and its state.
        sharedViewModel =
            ViewModelProviders.of(activity!!, null).get(ConnectionViewModel::class.java)
        (activity as? TokenSelectionCallback)?.onTokenSelected(sharedViewModel.selectedToken)
        (activity as? ProviderActionCallback)?.onProviderAction(sharedViewModel.providerAction)
        binding.viewModel = sharedViewModel
        binding.executePendingBindings()

        binding.confirmEmailAddress.text = sharedViewModel.emailAddress
        animateResendButton()

        // On each resend event the indicator is enabled and made visible as its fade starts. The
        // resend controls' delayed fade-in is then queued again.
        sharedViewModel.resendEvents.observe(viewLifecycleOwner, Observer {
            binding.sendAgainSent
                .animate()
                .alpha(1f)
                .setDuration(fadeDurationMs)
                .withStartAction {
                    binding.sendAgainSent.isEnabled = true
                    binding.sendAgainSent.visibility = View.VISIBLE
                }
                .start()
            animateResendButton()
        })

        // A failure state maps to the generic retry message. A null value maps to null, which the
        // safe call skips, so no banner is created or shown for it.
        sharedViewModel.errors.observe(viewLifecycleOwner, Observer {
            (when (it) {
                is ReEnterEmailState.ReEnterEmailStateFailure ->
                    resources.getString(R.string.general_error_please_try_again)
                null -> null
            })?.let { message ->
                (errorView ?: ErrorBanner(errorViewBinding).also { errorView = it }).showError(message)
            }
        })


        // The open-mail button runs the view model's action and uses the secondary button colour
        // states. There is no custom background, which is the second argument.
        binding.openMailApp.setAction(sharedViewModel.openMailAction)
        binding.openMailApp.setStyle(
            ActionStyle(
                ContextCompat.getColorStateList(
                    context!!,
                    R.color.color_states_button_secondary
                )!!,
                null
            )
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container, R.layout.fragment_verify_email)
        return binding.root
    }

    /**
     * The controls are enabled at once even while still transparent. After the delay each fade
     * hides the "sent" indicator by zeroing its alpha. Both animations set that same start action.
     */
    private fun animateResendButton() {
        binding.sendAgain.isEnabled = true
        binding.sendAgainLabel.isEnabled = true
        binding.sendAgainIcon.animate()
            .alpha(1f)
            .setDuration(fadeDurationMs)
            .setStartDelay(resendDelayMs)
            .withStartAction { binding.sendAgainSent.alpha = 0f }
            .start()
        binding.sendAgain
            .animate()
            .alpha(1f)
            .setDuration(fadeDurationMs)
            .setStartDelay(resendDelayMs)
            .withStartAction { binding.sendAgainSent.alpha = 0f }
            .start()
    }

    /**
     * errorView is cleared after the base teardown, so the next view builds a new banner over its
     * own stub binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        errorView = null
    }
}
