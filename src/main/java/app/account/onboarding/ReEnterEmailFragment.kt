/*
 * Shows a form for entering the email again and wires it to an activity-scoped view model.
 * onActivityCreated fetches the model and reports its selected token and provider action to the
 * activity, when the activity implements the matching callback interfaces. It then binds the model
 * to the layout and the next button. Email validation errors go to the field, and a failure state
 * shows a general error banner. The keyboard's next action on the email field runs the same next
 * action as the button.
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
import app.account.flow.ConnectionViewModel
import app.mobile.presentation.flow.reenter.ReEnterEmailState
import app.mobile.presentation.flow.reenter.ReEnterEmailViewModel
import app.flow.handlers.ProviderActionCallback
import app.flow.handlers.TokenSelectionCallback
import app.ui.items.ActionStyle
import app.ui.bindings.ReEnterEmailFragmentBinding
import app.ui.bindings.ViewError2Binding
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.widget.design.InputLayout
import com.brinobex.presentation.mobile.widget.showKeyboard

class ReEnterEmailFragment : BaseFragment() {

    private lateinit var binding: ReEnterEmailFragmentBinding
    /**
     * Inflated lazily on the first failure; if the stub is already inflated, its existing binding
     * is reused.
     */
    private val errorPresenter: ErrorNotifier by lazy {
        val errorStub = binding.errorStub
        // Reuse the error view if the stub is already inflated, otherwise inflate and bind it now
        val errorBinding = if (errorStub.isInflated) {
            errorStub.binding as ViewError2Binding
        } else {
            DataBindingUtil.bind<ViewError2Binding>(errorStub.viewStub?.inflate()!!)!!
        }
        ErrorBanner(errorBinding)
    }
    private lateinit var sharedViewModel: ReEnterEmailViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding<ReEnterEmailFragmentBinding>(
                inflater,
                container,
                R.layout.fragment_re_enter_email
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The model is requested under ConnectionViewModel and then cast to ReEnterEmailViewModel,
        // so a stored model of another kind throws a ClassCastException here.
        sharedViewModel =
                ViewModelProviders.of(activity!!).get(ConnectionViewModel::class.java) as ReEnterEmailViewModel
        (activity as? TokenSelectionCallback)?.onTokenSelected(sharedViewModel.selectedToken)
        (activity as? ProviderActionCallback)?.onProviderAction(sharedViewModel.providerAction)
        binding.viewModel = sharedViewModel
        // Flushes bindings at once, so the layout shows the model values before the button and
        // observers below are set up.
        binding.executePendingBindings()
        binding.next.setAction(sharedViewModel.nextAction)
        // The button gets the secondary color states and no second color.
        binding.next.setStyle(
                ActionStyle(
                        ContextCompat.getColorStateList(
                                context!!,
                                R.color.color_states_button_secondary
                        )!!,
                        null
                )
        )
        sharedViewModel.emailError.observe(this, Observer { message ->
            binding.emailLayout.setValidationErrorMessage(message ?: InputLayout.NONE)
        })
        // Only ReEnterEmailStateFailure produces a message; a null state shows nothing.
        sharedViewModel.state.observe(this, Observer { state ->
            val errorMessage = when (state) {
                is ReEnterEmailState.ReEnterEmailStateFailure -> resources.getString(R.string.general_error_please_try_again)
                null -> null
            }

            if (errorMessage != null) {
                errorPresenter.showMessage(errorMessage)
            }
        })
        binding.emailLayout.editText?.let { showKeyboard(it) }
        // Next on the email keyboard submits like the button; returning true consumes the event,
        // while other actions fall through.
        binding.emailLayout.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                sharedViewModel.nextAction.execute()
                true
            } else false
        }
    }

    override fun onPostDestroyView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
