/*
 * Builds a RecyclerView holding one ChargePointIssueItem per entry of REPORTS, in that order, and
 * routes each item's click stream to selectReport on the ChargePointFeedbackViewModel scoped to
 * the activity, the same instance the other feedback screens fetch. Rows are drawn by IssueHolder,
 * which the RxAdapter looks up under the row layout's resource id. The click subscriptions are
 * kept in a CompositeDisposable and cleared when the view is destroyed.
 */
package com.brinobex.presentation.mobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.flow.ChargePointFeedbackViewModel
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.ViewHolderFactory
import app.ui.items.ChargePointIssueItem
import com.brinobex.home_charging.R
import com.brinobex.presentation.reports.ChargePointReports
import com.brinobex.ui_components.views.TextImageRightButton
import com.charging.presentation.mobile.list.adapter.RxAdapter
import io.reactivex.disposables.CompositeDisposable

/**
 * The problem report's first screen: one row for each report; a tap chooses it and the flow moves
 * on to its sub-report.
 */
class ChargePointFeedbackReportFragment : Fragment() {

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_charge_point_feed_back_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity rather than the fragment, so the selection outlives this fragment
        // when the flow moves to the next screen.
        val viewModel = ViewModelProviders.of(requireActivity()).get(ChargePointFeedbackViewModel::class.java)
        val adapter = RxAdapter()
        // The adapter's factories map is keyed by layout resource id; this entry makes IssueHolder
        // the holder for the issue row layout.
        adapter.factories[R.layout.item_charge_point_issue_type] = IssueHolder.Factory()
        REPORTS.forEach { report ->
            val item = ChargePointIssueItem(requireContext(), report)
            // Whatever the item's clicks emit goes straight to selectReport; each item gets its
            // own subscription in disposables.
            disposables.add(item.clicks.subscribe { viewModel.selectReport(it) })
            adapter.items.add(item)
        }
        with(view.findViewById<RecyclerView>(R.id.report_list)) {
            layoutManager = LinearLayoutManager(context)
            // Inside with, the bare name adapter resolves to the local RxAdapter, so this.adapter
            // is needed to set the RecyclerView's property.
            this.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same CompositeDisposable still accepts subscriptions
        // when a new view builds fresh items.
        disposables.clear()
        super.onDestroyView()
    }

    /** A report row: its button shows the report's text and arrow, a tap chooses the report. */
    class IssueHolder(view: View) : ItemViewHolder<ChargePointIssueItem>(view) {
        override fun bind(item: ChargePointIssueItem) {
            // Each row's root view must be a TextImageRightButton, or the cast throws.
            with(itemView as TextImageRightButton) {
                buttonData = item.buttonData
                // The item itself is the ClickAction the button runs on a tap.
                setActionRequired(item)
            }
        }

        class Factory : ViewHolderFactory<ChargePointIssueItem> {
            override fun createHolder(view: View): ItemViewHolder<ChargePointIssueItem> = IssueHolder(view)
        }
    }

    companion object {
        /** The reports in the order the screen lists them; Other, for what the list lacks, last. */
        val REPORTS: List<ChargePointReports> = listOf(
            ChargePointReports.MultiSelectable.Pricing,
            ChargePointReports.MultiSelectable.NotAccessible,
            ChargePointReports.JustText.NotFound,
            ChargePointReports.JustText.StatusNotCorrect,
            ChargePointReports.JustText.DetailsNotCorrect,
            ChargePointReports.JustText.ChargeCardNotAccepted,
            ChargePointReports.JustText.Iced,
            ChargePointReports.JustText.CarParkedNotCharging,
            ChargePointReports.JustText.CannotStartStopWithApp,
            ChargePointReports.JustText.Other
        )
    }
}
