/*
 * Builds the vehicle detail screen as a RecyclerView list of rows and turns row interactions into
 * relay emissions behind FilterView. The list keeps the order detail rows, option rows, name rows.
 * showFilters builds the detail and name rows once, then on each call swaps only the option block
 * for the given edition. Each rebuild replaces the adapter's item list through refreshItems and
 * then issues the matching range notification. Row subscriptions live in two CompositeDisposables:
 * option ones are cleared on every showFilters call, detail and name ones only in clearFilters.
 */
package app.chargepoint.section

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.charge.spacing.RowItem
import app.charge.spacing.adapter.MultiTypeAdapter
import app.charge.spacing.decoration.ItemSeparator
import app.charge.spacing.decoration.SpacingDecoration
import app.charge.spacing.items.HeaderItem
import app.charge.spacing.items.HintItem
import app.charge.spacing.items.ImageItem
import app.charge.spacing.rows.HeaderRow
import app.charge.spacing.rows.HintRow
import app.charge.spacing.rows.ImageRow
import app.core.logging.Logging
import app.feedback.reports.FilterView
import app.model.vehicle.Edition
import app.model.vehicle.Option
import app.model.vehicle.VehicleModel
import app.ui.bindings.VehicleDetailBinding
import app.ui.items.ConnectorRowItem
import app.ui.items.RadioButtonItem
import app.ui.items.SetupVehicleFooterItem
import app.ui.items.SwitchItem
import app.ui.items.VehicleNameItem
import app.util.Optional
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.dev.ILogger
import com.brinobex.home_charging.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Collections

class ModelDetailViewImpl(
    private val binding: VehicleDetailBinding
) : FilterView {

    private val context = binding.root.context

    private val logTag = "ModelDetailViewImpl"
    private val logger: ILogger = Logging.logger

    /**
     * Null until the first showFilters call; showFilters uses these arrays' sizes as adapter
     * positions, e.g. the option block starts at detailItems.size.
     */
    private var detailItems: Array<RowItem>? = null
    private var optionItems: Array<RowItem>? = null
    private var nameItems: Array<RowItem>? = null
    private val detailDisposables = CompositeDisposable()
    private val optionDisposables = CompositeDisposable()

    /**
     * Each public relay can be fed from outside, and the matching observe method exposes it as a
     * plain Observable.
     */
    @JvmField val editionRelay = PublishRelay.create<Edition>()
    private val editionStream: Observable<Edition> = editionRelay
    @JvmField val optionRelay = PublishRelay.create<Pair<Option, Boolean>>()
    private val optionStream: Observable<Pair<Option, Boolean>> = optionRelay
    @JvmField val customNameRelay = PublishRelay.create<Optional<String>>()
    private val customNameStream: Observable<Optional<String>> = customNameRelay
    @JvmField val reportRelay = PublishRelay.create<Unit>()
    @JvmField val nameRelay = PublishRelay.create<String>()

    private val adapter = ItemAdapter()
    /**
     * Gains one radio row per edition on each detailItems call; singleChoiceModels refers to this
     * same list, not a copy.
     */
    val radioItems = ArrayList<RadioButtonItem>()
    @JvmField val singleChoiceModels: List<RadioButtonItem> = radioItems

    init {
        val divider = ItemSeparator(context, 1)
        val decor = SpacingDecoration(context, 1)
        binding.recyclerView.setDecoration(arrayOf<RecyclerView.ItemDecoration>(divider, decor))
        binding.recyclerView.setAdapter(adapter)
        // The refresh indicator stays visible until the first refreshItems call hides it.
        binding.recyclerView.showRefresh()
    }

    override fun showFilters(
        model: VehicleModel,
        edition: Edition,
        selectedOptions: List<Option>,
        customName: Optional<String>,
        reportMissing: Boolean
    ) {
        val resources = context.resources

        // Runs only on the first call: later calls keep the existing detail and name rows,
        // including their selected edition and name, and rebuild only the options.
        if (detailItems == null && nameItems == null) {

            // static details

            val detailRows = detailItems(model.imageUrl, model.name, model.editions, edition)
            detailItems = detailRows.toTypedArray()

            // custom name

            val nameRows = nameItems(customName, reportMissing, model.name)
            nameItems = nameRows.toTypedArray()

            refreshItems(detailItems, null, nameItems)
            // Example: an image, a header, the model row, an edition header and three editions
            // make 7 detail rows, and header, name field, hint and footer make 4 name rows, so 11
            // rows are inserted at 0.
            adapter.notifyItemRangeInserted(0, detailItems!!.size + nameItems!!.size)
        }

        // clear options UI & state

        optionItems?.also {
            // The list is first rebuilt without options, so that removing the old option count at
            // position detailItems.size matches the adapter's contents.
            refreshItems(detailItems, null, nameItems)
            adapter.notifyItemRangeRemoved(detailItems!!.size, it.size)
            optionItems = null
        }
        // Drops the subscriptions to the previous edition's switches, so their changes are no
        // longer handled.
        optionDisposables.clear()

        // add new options

        val options = edition.options
        if (options.isNotEmpty()) {
            val otherRows = ArrayList<RowItem>()

            // section header

            otherRows += HeaderItem(
                R.dimen.padding_12,
                false,
                resources.getString(R.string.other_options)
            )

            // options

            for (item in options) {
                // A switch starts checked when its option is in selectedOptions, compared by
                // Option equality.
                val checked = item in selectedOptions
                val switch = SwitchItem(null, item.name)
                switch.checkedRelay.accept(checked)
                switch.notifyPropertyChanged(42)
                otherRows += switch
                // skip(1) drops the first value this subscription receives and
                // distinctUntilChanged drops repeats, so only later changes are logged and passed
                // to SelectionChangeHandler.
                optionDisposables += switch.checkedRelay
                    .skip(1)
                    .distinctUntilChanged()
                    .doOnNext { logOption(item, it) }
                    .subscribeBy(onNext = SelectionChangeHandler(this, item))
                optionDisposables += switch.changes
                    .subscribeBy(onNext = ToggleHandler(switch))
            }

            optionItems = otherRows.toTypedArray()

            refreshItems(detailItems, optionItems, nameItems)
            // With the example above and two options, the header plus two switches make 3 rows
            // inserted at position 7, ahead of the name rows.
            adapter.notifyItemRangeInserted(detailItems!!.size, optionItems!!.size)
        }
    }

    /**
     * Each edition gets a radio row that is selected when it equals the given edition; only
     * checkedStates values of true reach SelectEditionAction, together with the edition's index
     * and value.
     */
    private fun detailItems(url: String, vehicleModel: String, editions: List<Edition>, selected: Edition): List<RowItem> {
        val resources = context.resources
        val rows = ArrayList<RowItem>()
        rows += ImageItem(Uri.parse(url))
        rows += HeaderItem(R.dimen.padding_12, false, resources.getString(R.string.make_and_model))
        rows += ConnectorRowItem(vehicleModel)
        if (editions.isNotEmpty()) {
            rows += HeaderItem(R.dimen.padding_12, false, resources.getString(R.string.edition))
            for (index in 0 until editions.size) {
                val item = editions[index]
                val isSelected = item == selected
                val name = item.name
                val radio = RadioButtonItem(true, null, name, name, isSelected)
                rows += radio
                radioItems += radio
                detailDisposables += radio.checkedStates
                    .filter { it }
                    .subscribeBy(onNext = SelectEditionAction(this, index, item)::invoke)
                detailDisposables += radio.clicks
                    .subscribeBy(onNext = RadioClickHandler(radio))
            }
        }
        return rows
    }

    /**
     * The footer depends on missingServer: false gives the delete footer wired to
     * SignalRelayInvoker, and true gives the report footer wired to EmitStringAction with the
     * model name.
     */
    private fun nameItems(name: Optional<String>, missingServer: Boolean, vehicleModel: String): List<RowItem> {
        val resources = context.resources
        val rows = ArrayList<RowItem>()
        rows += HeaderItem(R.dimen.padding_12, false, resources.getString(R.string.custom_name))
        val nameItem = VehicleNameItem(name)
        rows += nameItem
        rows += HintItem(resources.getString(R.string.name_hint), true)
        // These subscriptions go into detailDisposables, so they outlive option rebuilds and end
        // only in clearFilters.
        detailDisposables += nameItem.nameRelay.subscribeBy(onNext = SearchQueryConsumer(this))
        val disposable: Disposable
        if (!missingServer) {
            val footer = SetupVehicleFooterItem(R.string.delete_vehicle)
            rows += footer
            disposable = footer.relay.subscribeBy(onNext = SignalRelayInvoker(this)::invoke)
        } else {
            val footer = SetupVehicleFooterItem(R.string.report_missing_edition)
            rows += footer
            disposable = footer.relay.subscribeBy(onNext = EmitStringAction(this, vehicleModel)::invoke)
        }
        detailDisposables += disposable
        return rows
    }

    /**
     * Replaces the adapter items in place with the non-null blocks in fixed order and sends no
     * notification; each caller follows with the notify call for the range it changed.
     */
    private fun refreshItems(
        details: Array<RowItem>?,
        options: Array<RowItem>?,
        name: Array<RowItem>?
    ) {
        val all = ArrayList<RowItem>()
        details?.also { all.addAll(it) }
        options?.also { all.addAll(it) }
        name?.also { all.addAll(it) }

        val array = all.toTypedArray()
        binding.recyclerView.hideRefresh()
        adapter.items.clear()
        Collections.addAll(adapter.items, *array)
    }

    private fun logOption(
        option: Option,
        selected: Boolean
    ) {
        logger.logDebugFormatted(logTag, "option %s %b", option, selected)
    }

    override fun observeSelections(): Observable<Edition> = editionStream

    override fun observeToggles(): Observable<Pair<Option, Boolean>> = optionStream

    override fun observeApply(): Observable<Unit> = reportRelay

    override fun observeFilters(): Observable<Optional<String>> = customNameStream
    override fun observeQuery(): Observable<String> {
        return nameRelay
    }

    /**
     * Detaches the list and ends every row subscription; the built row arrays stay non-null, so a
     * later showFilters call skips rebuilding the detail and name rows.
     */
    override fun clearFilters() {
        binding.recyclerView.setDecoration(null)
        binding.recyclerView.setAdapter(null)
        detailDisposables.clear()
        optionDisposables.clear()
    }

    /**
     * Maps each row layout resource used on this screen to its factory.
     */
    class ItemAdapter : MultiTypeAdapter() {
            init {
                factories.put(R.layout.item_header_3,             HeaderRow.Factory())
                factories.put(R.layout.item_row_2,                ConnectorRowItem.Factory())
                factories.put(R.layout.item_choice_radio_button,  RadioButtonItem.RadioButtonItemFactory())
                factories.put(R.layout.item_choice_switch,        SwitchItem.SwitchItemFactory())
                factories.put(R.layout.item_setup_vehicle_name,   VehicleNameItem.VehicleNameFactory())
                factories.put(R.layout.item_hint,                 HintRow.Factory())
                factories.put(R.layout.item_image,                ImageRow.Factory())
                factories.put(R.layout.footer_setup_vehicle,      SetupVehicleFooterItem.SetupVehicleFooterFactory())
            }
        }
}
