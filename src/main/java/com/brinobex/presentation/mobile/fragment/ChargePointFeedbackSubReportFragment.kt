/*
 * Shows a charge point feedback sub-report in which the user picks a reason or types text, then
 * submits it through a view model shared with the hosting activity. onCreateView inflates the
 * binding first. onActivityCreated then hands that binding to the injector, binds the shared view
 * model and listens to the sub-report view's state, enabling the submit button and recording the
 * chosen reason and text. The submit action reads those recorded values when clicked, and
 * onDestroyView clears the sub-report view.
 */
package com.brinobex.presentation.mobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.action.ClickAction
import ui.injection.ChargePointFeedbackSubReportFragmentInjector
import app.session.inject.ActiveSessionBindingHolder
import com.app.shared.databinding.ChargePointFeedbackSubReportBinding
import app.account.onboarding.BaseFragment
import com.app.ui.view.ChargePointFeedbackSubReport
import com.app.ui.viewmodel.ChargePointFeedbackViewModel
import com.brinobex.home_charging.R
import com.brinobex.presentation.reports.ChargePointReports
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Renders [ChargePointFeedbackSubReport].
 */
class ChargePointFeedbackSubReportFragment : BaseFragment() {

    @Inject lateinit var chargePointSubReportView: ChargePointFeedbackSubReport
    lateinit var sharedViewModel: ChargePointFeedbackViewModel
    @Inject lateinit var ui: Scheduler

    /**
     * The arguments must hold a serializable ChargePointReports under this key; without it, the
     * cast throws on first access.
     */
    private val chargePointReports: ChargePointReports by lazy {
        arguments?.getSerializable("charge_point_reports") as ChargePointReports
    }

    private lateinit var binding: ChargePointFeedbackSubReportBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (subcomponentBuilder(ChargePointFeedbackSubReportFragment::class.java)
            as ChargePointFeedbackSubReportFragmentInjector.Builder)
            .sessionBinding(ActiveSessionBindingHolder(binding))
            .build()
            .injectChargePointFeedbackSubReportFragment(this)

        // Scoped to the activity, so other fragments of that activity get the same instance;
        // activity!! throws if the fragment is detached.
        sharedViewModel = ViewModelProviders.of(activity!!)
            .get(ChargePointFeedbackViewModel::class.java)

        binding.viewModel = sharedViewModel
        binding.executePendingBindings()

        // Submit stays disabled until the view reports a selection.
        binding.submitButton.setEnable(false)
        // Written by the state handler below and read by the submit action, so a click sends
        // whatever was recorded last.
        var reportReasonId: String? = null
        var additionalInformation = ""
        chargePointSubReportView
            .stateChanges()
            .observeOn(ui)
            .subscribeBy {
                when (it) {
                    is ChargePointFeedbackSubReport.Result.Selected.WithItem -> {
                        binding.submitButton.setEnable(true)
                        reportReasonId = it.item.id
                        additionalInformation = it.text
                    }
                    is ChargePointFeedbackSubReport.Result.Selected.TextOnly -> {
                        binding.submitButton.setEnable(true)
                        additionalInformation = it.text
                    }
                    // Clearing disables submit but keeps the recorded id and text.
                    ChargePointFeedbackSubReport.Result.Cleared -> {
                        binding.submitButton.setEnable(false)
                    }
                }
            }
            .addTo(disposables)
        binding.submitButton.setActionRequired(object : ClickAction {
            override fun perform() {
                sharedViewModel.submitReport(chargePointReports, reportReasonId, additionalInformation)
            }
        })
        chargePointSubReportView.bind(chargePointReports)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onActivityCreated, which reads the lateinit binding.
        binding = inflateBinding(
            inflater,
            container,
            R.layout.fragment_charge_point_feed_back_sub_report
        ) as ChargePointFeedbackSubReportBinding

        return binding.root
    }

    override fun onDestroyView() {
        chargePointSubReportView.clear()
        super.onDestroyView()
    }
}
