/*
 * Runs the access preference screen. onCreateView inflates the binding. onActivityCreated then
 * injects the fragment with that binding, sets up the app bar, gets the activity-scoped
 * HcMainViewModel and the fragment's own TokenViewModel, and attaches observers.
 * AccessNavigationObserver follows the connection state, and AccessPreferencesObserver follows the
 * view model's state; both receive the fragment itself. Selections from the injected view go to
 * viewModel.setPreference.
 */
package com.brinobex.presentation.hc.access_preferences

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.account.onboarding.BaseFragment
import app.chargepoint.access.viewmodel.TokenViewModel
import app.chargepoint.home.HcMainViewModel
import app.core.di.module.fragment.factory.ViewModelFactory
import app.ext.setNavigationIconColor
import app.feedback.reports.PlugView
import app.session.inject.ListBindingHolder
import app.ui.bindings.PanelBinding
import com.brinobex.home_charging.R
import hc.access.observers.AccessNavigationObserver
import hc.access.observers.AccessPreferencesObserver
import io.reactivex.rxkotlin.addTo
import ui.injection.HcChargePointAccessPreferenceFragmentInjector

/**
 * The access preference screen, opened from charge point management: Plug&Charge or charge cards
 * (with their count) as the charge point holds it; a pick is written to the charge point. Leaves for
 * the More tab whenever the charge point is not connected.
 */
class HcChargePointAccessPreferenceFragment : BaseFragment() {

    /**
     * Inflated from fragment_hc_charge_point_access_preferences; its appBar is the screen's
     * toolbar.
     */
    lateinit var binding: PanelBinding

    /**
     * Set by inject. Reading it before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hcChargePointAccessPreferencesView: PlugView

    /**
     * Set by inject and used only to create viewModel.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onActivityCreated and scoped to this fragment, unlike the activity-scoped
     * HcMainViewModel.
     */
    lateinit var viewModel: TokenViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hc_charge_point_access_preferences, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The injector module takes the binding, so this runs after onCreateView.
        ((subcomponentBuilder(HcChargePointAccessPreferenceFragment::class.java) as HcChargePointAccessPreferenceFragmentInjector.Builder)
            .module(ListBindingHolder(binding)).component() as HcChargePointAccessPreferenceFragmentInjector).inject(this)
        binding.appBar.setTitle(R.string.hc_access_preference)
        binding.appBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.appBar.setNavigationIconColor(Color.BLACK)
        // The back arrow navigates up in the nav graph instead of finishing the activity.
        binding.appBar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }

        // Being activity-scoped, this is the same HcMainViewModel that the activity's other
        // fragments get.
        val sharedViewModel = ViewModelProvider(requireActivity()).get(HcMainViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TokenViewModel::class.java)
        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // a view recreated from the back stack does not register them twice.
        sharedViewModel.cpConnectionStateData.observe(viewLifecycleOwner, AccessNavigationObserver<Any>(this))
        viewModel.state.observe(viewLifecycleOwner, AccessPreferencesObserver<Any>(this))

        // addTo ties the subscription to BaseFragment's disposables, so it ends when they are
        // cleared.
        hcChargePointAccessPreferencesView.selectionEvents().subscribe { viewModel.setPreference(it) }.addTo(disposables)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the fragment's view still exists.
        hcChargePointAccessPreferencesView.refresh()
        super.onDestroyView()
    }

    companion object {
        /**
         * A static accessor for Java callers. It throws if called before onActivityCreated has set
         * viewModel.
         */
        @JvmStatic
        fun getViewModel(fragment: HcChargePointAccessPreferenceFragment): TokenViewModel = fragment.viewModel
    }
}
