/*
 * The view is inflated into binding in onCreateView. onActivityCreated then injects the fragment
 * through a module that wraps that binding, so the lifecycle order matters. After injection it
 * sets up the host activity's toolbar and subscribes to four streams of the injected ProfileView.
 * Each subscription goes into disposables.
 */
package com.brinobex.presentation.hc.faq_legal

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.account.onboarding.BaseFragment
import app.feedback.reports.ProfileView
import ui.injection.HcFaqsLegalFragmentInjector
import app.session.inject.SessionBindingHolder
import com.brinobex.home_charging.R
import com.brinobex.presentation.hc.main.CalmeLioMainActivity
import com.brinobex.ui.bindings.HcFaqLegalBinding
import com.brinobex.ui.setMarginTopOnTopBar
import com.brinobex.ui.setNavigationIconColor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Shows the FAQ and legal screen inside CalmeLioMainActivity.
 */
class HcFaqsLegalFragment : BaseFragment() {

    /**
     * Set in onCreateView. Any read before that, such as in the injection module, throws.
     */
    lateinit var binding: HcFaqLegalBinding

    @Inject
    lateinit var hcFaqLegalView: ProfileView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val builder = subcomponentBuilder(HcFaqsLegalFragment::class.java) as HcFaqsLegalFragmentInjector.Builder
        // Injection needs the binding to already exist, because the module is built around it.
        builder.module(SessionBindingHolder(binding))
            .component()
            .injectHcFaqsLegalFragment(this)
        // A host of any other activity type makes this cast throw ClassCastException.
        val activity = activity as CalmeLioMainActivity
        activity.setSupportActionBar(binding.appBar)
        binding.appBar.title = getString(R.string.hc_faq)
        binding.appBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.appBar.setNavigationIconColor(Color.BLACK)
        binding.appBar.setNavigationOnClickListener {
            // view!! throws if the fragment's view is already gone when the click arrives.
            Navigation.findNavController(view!!).navigateUp()
        }

        binding.appBar.setMarginTopOnTopBar(binding.mainLayout)

        // Each subscription has an empty handler and is collected in disposables, which keeps its
        // handle alongside the others.
        hcFaqLegalView.saveProfile().subscribeBy { }.addTo(disposables)

        hcFaqLegalView.nameChanges().subscribeBy { }.addTo(disposables)

        hcFaqLegalView.avatarClicks().subscribeBy { }.addTo(disposables)

        hcFaqLegalView.profileClicks().subscribeBy { }.addTo(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hc_faq_legal,
            container,
            false
        )
        return binding.root
    }

    /**
     * The empty body doesn't call super, so BaseFragment's own onPostDestroyView logic does not
     * run for this fragment.
     */
    override fun onPostDestroyView() {}
}
