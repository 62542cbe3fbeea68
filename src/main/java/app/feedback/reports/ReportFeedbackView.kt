/*
 * Builds a feedback form for one ChargePointReports value and publishes validation results through
 * validationResults. A multi-select report shows a header, one radio row per sub-report and an
 * optional description, handing clicks and text to ReportSelector and DescriptionHandler with this
 * view; a text-only report shows a header and a description whose changes are validated here.
 * showReport builds the form only while no adapter exists, so later calls leave the first form in
 * place. dismiss hides the keyboard and ends the description subscriptions.
 */
package app.feedback.reports

import android.app.Activity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.widget.dismissKeyboard
import com.brinobex.presentation.reports.ChargePointReports
import com.charging.app.databinding.ReportFeedbackBinding
import com.charging.presentation.mobile.list.ItemViewModel
import com.charging.presentation.mobile.list.adapter.RxAdapter
import com.charging.presentation.mobile.list.decoration.ListItemDecoration
import com.charging.presentation.mobile.list.decoration.SpacingDividerItemDecoration
import app.charge.holders.ChargingSummaryHolder
import com.charging.presentation.mobile.list.holder.InputTextHolder
import com.charging.presentation.mobile.list.holder.ItemViewModelHolderFactory
import com.charging.presentation.mobile.list.item.SubHeadLineHeaderItem
import com.charging.presentation.mobile.viewmodel.InputTextItem
import com.charging.presentation.mobile.viewmodel.RadioButtonItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Collections

class ReportFeedbackView(
    private val activity: Activity,
    private val binding: ReportFeedbackBinding
) : ReportFeedbackContract {

    private var adapter: ReportAdapter? = null
    private var itemDecorations: Array<RecyclerView.ItemDecoration>? = null
    /**
     * These are exposed as plain Java fields, so code outside this class can reach the relay, the
     * selection, the row list and the typed text.
     */
    @JvmField val validationRelay = PublishRelay.create<ReportFeedbackContract.ValidationResult>()
    @JvmField var selectedItem: RadioButtonItem? = null
    @JvmField val items = mutableListOf<ItemViewModel>()
    @JvmField var description: String = ""
    private val disposables = CompositeDisposable()

    init {
        with(binding.listView) {
            layoutManager = LinearLayoutManager(activity)
            // A spacing divider and a list decoration apply together to every row.
            itemDecorations = arrayOf(
                    SpacingDividerItemDecoration(activity, DividerItemDecoration.VERTICAL),
                    ListItemDecoration()
            )

            itemDecorations!!.forEach { decoration -> addItemDecoration(decoration) }
        }
    }

    override fun validationResults(): Observable<ReportFeedbackContract.ValidationResult> {
        return validationRelay
    }

    override fun showReport(report: ChargePointReports) {
        when (report) {
            is ChargePointReports.MultiSelectable -> {
                // adapter is set only by displayItems, so a null adapter means no form has been
                // built yet.
                if (adapter == null) {
                    with(items) {
                        add(SubHeadLineHeaderItem(activity.getString(report.data.textId)))
                        report.subIds.forEach { reportData ->
                            add(RadioButtonItem(activity, reportData).apply {
                                // Each radio row's clicks go to a ReportSelector built with this
                                // view.
                                clicks.subscribe(ReportSelector<Any>(this@ReportFeedbackView))
                            })
                        }
                        val description = InputTextItem(activity.getString(R.string.cp_feed_back_description_optional))
                        description.textChanges.subscribe { text ->
                            DescriptionHandler<Any>(this@ReportFeedbackView).accept(text)
                        }.addTo(disposables)
                        add(description)
                    }
                    displayItems(items)
                }

            }
            is ChargePointReports.JustText -> {
                if (adapter == null) {
                    // A local list, separate from the items field used by the multi-select branch.
                    val items = mutableListOf<ItemViewModel>()
                    items.add(SubHeadLineHeaderItem(activity.getString(report.subTitleId)))
                    val description = InputTextItem(activity.getString(R.string.cp_feed_back_give_description))
                    // Each text change updates description and emits a result; with a required
                    // description, typing "a" emits Valid carrying "a", while "  " emits Invalid
                    // because blank text does not count.
                    description.textChanges.subscribe { text ->
                        this.description = text
                        // A required description is only valid once something was typed
                        if (!report.mustHaveDescription || text.isNotBlank()) {
                            validationRelay.accept(ReportFeedbackContract.ValidationResult.Valid.SubReportValidation(text))
                        } else {
                            // A required description typed and cleared again is no longer valid.
                            validationRelay.accept(ReportFeedbackContract.Validation.Invalid)
                        }
                    }.addTo(disposables)
                    // An optional description makes the form valid before any typing, carrying the
                    // current description, which is empty on a first build.
                    if (!report.mustHaveDescription) validationRelay.accept(ReportFeedbackContract.ValidationResult.Valid.SubReportValidation(this.description))
                    items.add(description)
                    displayItems(items)
                }
            }
        }
    }

    private fun displayItems(list: List<ItemViewModel>) {
        // A new adapter is made on each call and filled before it is attached, so the RecyclerView
        // gets the full list at once.
        adapter = ReportAdapter().apply {
            val adapterItems = list.toTypedArray()
            items.clear()
            Collections.addAll(items, *adapterItems)
            notifyDataSetChanged()
        }
        binding.listView.adapter = adapter
    }

    override fun dismiss() {
        binding.listView.dismissKeyboard()
        disposables.clear()
        // Once disposed, the composite disposes anything later added to it, so this view's
        // description streams can't be subscribed again.
        disposables.dispose()
    }

    class ReportAdapter : RxAdapter() {
        init {
            // Each row layout id maps to the holder factory that builds its rows.
            factories.put(R.layout.item_sub_head_line_header, ItemViewModelHolderFactory.Factory())
            factories.put(R.layout.item_radio_button, ChargingSummaryHolder.ChargingSummaryHolderFactory())
            factories.put(R.layout.item_input_text_item, InputTextHolder.Factory())
        }
    }
}
