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
import app.chargepoint.access.viewmodel.ChargePointAccessViewModel
import app.chargepoint.home.HcMainViewModel
import app.core.di.module.fragment.factory.ViewModelFactory
import app.ext.setNavigationIconColor
import app.feedback.reports.SettingsContract
import app.session.inject.ListBindingHolder
import app.ui.bindings.PanelBinding
import com.brinobex.presentation.hc.update.download.DownloadFirmwareUpdateFlowActivity
import com.brinobex.home_charging.R
import hc.access.observers.ManagementNavigationObserver
import hc.access.observers.ManagementStateObserver
import hc.access.observers.ManagementTitleObserver
import io.reactivex.rxkotlin.addTo
import ui.injection.HcChargePointManagementFragmentInjector

/**
 * Charge point management, opened from the More tab: the access preference row (its subtitle the
 * charge point's current preference) leads to the access preference screen, and the firmware row
 * shows while the main screen's firmware check finds an update. Leaves for the More tab whenever
 * the charge point is not connected.
 */
class HcChargePointManagementFragment : BaseFragment() {

    lateinit var binding: PanelBinding

    lateinit var managementView: SettingsContract.View

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ChargePointAccessViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hc_charge_point_management, container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The injector module takes the binding, so this runs after onCreateView.
        ((subcomponentBuilder(HcChargePointManagementFragment::class.java) as HcChargePointManagementFragmentInjector.Builder)
            .module(ListBindingHolder(binding)).component() as HcChargePointManagementFragmentInjector).inject(this)
        binding.appBar.setTitle(R.string.hc_charge_point_management)
        binding.appBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.appBar.setNavigationIconColor(Color.BLACK)
        binding.appBar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }

        val sharedViewModel = ViewModelProvider(requireActivity()).get(HcMainViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChargePointAccessViewModel::class.java)
        sharedViewModel.cpConnectionStateData.observe(viewLifecycleOwner, ManagementNavigationObserver<Any>(this))
        sharedViewModel.firmwareUpdateData.observe(viewLifecycleOwner, ManagementStateObserver<Any>(this))
        viewModel.state.observe(viewLifecycleOwner, ManagementTitleObserver<Any>(this))

        managementView.accessPreferenceClicks.subscribe {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_hcChargePointManagementFragment_to_hcChargePointAccessPreferenceFragment)
        }.addTo(disposables)
        // The firmware row opens the firmware update flow.
        managementView.firmwareUpdateClicks
            .subscribe { startActivity(DownloadFirmwareUpdateFlowActivity.createIntent(requireContext())) }
            .addTo(disposables)
    }

    override fun onDestroyView() {
        managementView.refresh()
        super.onDestroyView()
    }
}
