/*
 * Runs the add-account legal step: the conditions copy with its privacy and terms phrases made
 * tappable, a next action taken from the activity-scoped view model, and an error banner for
 * errors the view model emits. onCreateView inflates the binding. onActivityCreated then wires, in
 * order, the activity callbacks, the view model binding, the button, the links and the error
 * observer. The banner is built lazily and reset with the view.
 */
package app.account.onboarding

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.account.flow.ConnectionViewModel
import app.account.flow.viewmodel.LegalViewModel
import app.account.flow.viewmodel.ReEnterEmailViewModelBase
import app.feedback.reports.ErrorBanner
import app.feedback.reports.ErrorNotifier
import app.flow.handlers.ProviderActionCallback
import app.flow.handlers.TokenSelectionCallback
import app.ui.bindings.AddAccountLegalBinding
import app.ui.bindings.ViewError2Binding
import app.ui.items.ActionStyle
import app.ui.text.LinkSpan
import com.brinobex.home_charging.R

class AddAccountLegalFragment : BaseFragment() {

    lateinit var sharedViewModel: LegalViewModel
    lateinit var binding: AddAccountLegalBinding
    /**
     * Cache behind errorHandler; null means no banner exists yet for the current view.
     */
    private var errorBanner: ErrorNotifier? = null
    /**
     * Created on demand, so the error stub is only inflated on the first error of each view. If the
     * binding already inflated it, its existing binding is reused.
     */
    private val errorHandler: ErrorNotifier
        get() = errorBanner ?: run {
        val errorStub = binding.errorStub
        // Both branches must yield a ViewError2Binding; the cast and the !! assertions throw if
        // the stub holds another layout or inflation returns nothing.
        val errorBinding = if (errorStub.isInflated) {
            errorStub.binding as ViewError2Binding
        } else {
            DataBindingUtil.bind<ViewError2Binding>(errorStub.viewStub?.inflate()!!)!!
        }
        ErrorBanner(errorBinding)
    }.also { errorBanner = it }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Fetched as ConnectionViewModel from the activity scope and held as LegalViewModel, so
        // its state is shared with other fragments in the same activity.
        sharedViewModel = ViewModelProviders.of(activity!!).get(ConnectionViewModel::class.java)
        (activity as? TokenSelectionCallback)?.onTokenSelected(sharedViewModel.legalTokenSelection())
        (activity as? ProviderActionCallback)?.onProviderAction(sharedViewModel.legalProviderAction())

        binding.setViewModel(sharedViewModel)
        // Applies the view model binding now rather than on the next frame, before the button and
        // the text are configured directly below.
        binding.executePendingBindings()

        binding.next
            .setAction(sharedViewModel.nextAction())
        binding.next.setStyle(
            ActionStyle(
                ContextCompat.getColorStateList(context!!, R.color.color_states_button_secondary)!!,
                null))

        with(binding.root) {
            val resources = context.resources

            with(binding.conditionsText) {
                // LinkMovementMethod dispatches taps to clickable spans in the text; without it,
                // spans would not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
                val definiteConditionsCopy = resources.getString(R.string.onb_conditions_copy)
                val spannableDefiniteConditionsCopy = SpannableStringBuilder(definiteConditionsCopy)

                // Both spans go on the same builder before it becomes the text, so the copy must
                // contain each link phrase.
                makeLink(
                    spannableDefiniteConditionsCopy,
                    resources.getString(R.string.onb_privacy_link),
                    resources.getString(R.string.privacy_url))

                makeLink(
                    spannableDefiniteConditionsCopy,
                    resources.getString(R.string.onb_terms_link),
                    resources.getString(R.string.terms_and_conditions_link))

                text = spannableDefiniteConditionsCopy
            }
        }

        // Observed with this fragment's view lifecycle as owner. A null error shows nothing and leaves
        // any current banner in place.
        sharedViewModel.errors()
            .observe(viewLifecycleOwner, Observer { error: ReEnterEmailViewModelBase? ->
                val message = when (error) {
                    is ReEnterEmailViewModelBase.GeneralError ->
                        resources.getString(R.string.general_error_please_try_again)
                    is ReEnterEmailViewModelBase.ActivationLinkInvalid ->
                        resources.getString(R.string.register_activation_link_invalid_error)
                    is ReEnterEmailViewModelBase.ActivationLinkUsed ->
                        resources.getString(R.string.register_activation_link_used_error)
                    is ReEnterEmailViewModelBase.InvalidPasswordReset ->
                        resources.getString(R.string.register_invalid_password_reset_error)
                    is ReEnterEmailViewModelBase.PasswordResetExpired ->
                        resources.getString(R.string.register_invalid_password_reset_expired)
                    null -> null
                }
                // Every non-null error goes to the same banner, which is created on first use.
                if (message != null) {
                    errorHandler.showError(message)
                }
            })
    }

    /**
     * Marks the first occurrence of link in content with a LinkSpan to url and returns the same,
     * mutated builder. For content "Read our Privacy" and link "Privacy", start is 9 and end is
     * 16. If link is absent, indexOf gives -1, and setSpan rejects the negative start with an
     * exception. Inclusive-exclusive means text inserted right at the start joins the span, while
     * text inserted at the end does not.
     */
    fun makeLink(
        content: SpannableStringBuilder,
        link: String,
        url: String): SpannableStringBuilder {
        val start = content.indexOf(link)
        val end = start + link.length
        content.setSpan(LinkSpan(url), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return content
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container, R.layout.fragment_add_account_legal)
        return binding.root
    }

    override fun onPostDestroyView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached banner wraps the old view's error binding; clearing it lets the next view
        // build its own.
        errorBanner = null
    }
}
