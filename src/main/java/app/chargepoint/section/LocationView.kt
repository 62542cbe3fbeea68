/*
 * Turns one LocationDetails into a flat list of row items and shows them through the given
 * RowAdapter. The constructor attaches the decorations and the adapter once. Each showItems call
 * rebuilds the whole list, and refresh detaches what the constructor attached. The observe methods
 * only forward event streams that already exist on the adapter or on the list widget, apart from
 * retries, which never emit.
 */
package app.chargepoint.section

import android.content.Context
import android.text.SpannableString
import app.feedback.reports.ChargePointListView
import app.map.bounds.ModelHolder
import app.format.AddressFormatter
import app.mapper.ConnectorsGroupMapper
import app.model.AccessHours
import app.model.LocationDetails
import app.ui.items.LinkRowItem
import app.ui.items.TariffRowItem
import app.ui.list.AdapterItem
import app.ui.list.adapter.RowAdapter
import app.ui.list.decoration.DividerDecoration
import app.ui.list.decoration.SpacingDecoration
import app.ui.list.item.AddressItem
import app.ui.list.item.ChargePointOperationHeader
import app.ui.list.item.ConnectorsFooterItem
import app.ui.list.item.HeaderItem
import app.ui.list.item.HintItem
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.widget.ListLayout
import com.brinobex.presentation.view.event.UiEvent
import io.reactivex.Observable

class LocationView(
    private val listView: ListLayout,
    private val progressView: ProgressState,
    private val addressFormatter: AddressFormatter,
    private val connectorsMapper: ConnectorsGroupMapper,
    private val adapter: RowAdapter
) : ChargePointListView {

    /**
     * A property named context would compile to a getContext() getter, which clashes with the
     * explicit override below, so JvmName gives the getter another JVM name.
     */
    @get:JvmName("locationContext") val context: Context = listView.context

    override fun getContext(): Context = context

    init {
        // Both decorations are set in one call before the adapter is attached, so the first layout
        // already uses them.
        listView.setDecoration(
            DividerDecoration(
                context,
                1
            ),
            SpacingDecoration()
        )
        listView.setAdapter(adapter)
    }

    override fun observeHistory(): Observable<ModelHolder> = adapter.onRangeChanged

    override fun observeClicks(): Observable<UiEvent> = adapter.onSelectVehicleClick

    /**
     * Rows are added in a fixed order: an optional out-of-service header, then the address, then
     * the connector groups, then the access hours, then optional info, then the owner and code
     * details, and last the footer address.
     */
    override fun showItems(location: LocationDetails) {
        val items = arrayListOf<AdapterItem>()

        if (!location.operational) {
            items.add(ChargePointOperationHeader())
        }

        // The formatter builds the address row itself from the location and serial.
        items.add(addressFormatter.format(location.location, location.serial))

        // Each connector adds its summary, a tariffs header, any tariff rows and the hint, and
        // then its footer. A connector with 3 hints adds 1+1+3+1+1 = 7 rows, and one with no hints
        // adds 3.
        for (it in location.connectors) {
            items.add(connectorsMapper.map(it.connectorUi))
            items.add(
                HeaderItem(
                    getString(R.string.tariffs),
                    it.location.tariffs,
                    R.dimen.padding_8,
                    R.dimen.padding_8
                )
            )
            // The tariff hint note is added only after at least one tariff row, so a connector
            // without hints gets no hint line.
            if (it.location.hints.isNotEmpty()) {
                for (hint in it.location.hints) {
                    items.add(TariffRowItem(hint.tariff, hint.label, hint.hint, R.dimen.zero))
                }
                items.add(
                    HintItem(
                        getString(R.string.tariffs_hint),
                        false
                    )
                )
            }
            items.add(ConnectorsFooterItem(it.connectorUi, it.details))
        }

        // Exactly one branch runs. Unknown and AlwaysOpen put their text into the header. Schedule
        // gives a header with no text and zero bottom padding, so the day rows sit right under it.
        when (val accessHours = location.accessHours) {
            is AccessHours.Unknown -> items.add(
                HeaderItem(
                    getString(R.string.access_hours),
                    getString(R.string.unknown),
                    R.dimen.padding_8,
                    R.dimen.padding_8
                )
            )
            is AccessHours.AlwaysOpen -> items.add(
                HeaderItem(
                    getString(R.string.access_hours),
                    getString(R.string.always_open),
                    R.dimen.padding_8,
                    R.dimen.padding_8
                )
            )
            is AccessHours.Schedule -> {
                items.add(
                    HeaderItem(
                        getString(R.string.access_hours),
                        null,
                        R.dimen.padding_8,
                        R.dimen.zero
                    )
                )
                // Only the last day gets padding_8, which closes the group. With 7 days, indices 0
                // to 5 get zero and index 6 gets padding_8. Days whose hours are null get a row
                // with no second text.
                accessHours.days.forEachIndexed { i, day ->
                    items.add(
                        LinkRowItem(
                            SpannableString(day.name),
                            day.hours?.let(::SpannableString),
                            if (i < accessHours.days.size - 1) R.dimen.zero
                            else R.dimen.padding_8,
                            false
                        )
                    )
                }
            }
        }

        // Info that is empty or only whitespace skips both its header and its row.
        if (location.info.isNotBlank()) {
            items.add(
                HeaderItem(
                    getString(R.string.info),
                    null,
                    R.dimen.padding_8,
                    R.dimen.zero
                )
            )
            items.add(
                LinkRowItem(
                    SpannableString(location.info),
                    null,
                    R.dimen.padding_8,
                    true
                )
            )
        }

        items.add(
            HeaderItem(
                getString(R.string.details),
                null,
                R.dimen.padding_8,
                R.dimen.zero
            )
        )
        // "%s %s" joins the label and the value with a single space. The owner row has zero
        // padding so the code row below stays in the same group.
        items.add(
            LinkRowItem(
                SpannableString(
                    String.format(
                        "%s %s",
                        getString(R.string.owner),
                        location.owner
                    )
                ),
                null,
                R.dimen.zero,
                false
            )
        )
        items.add(
            LinkRowItem(
                SpannableString(
                    String.format(
                        "%s %s",
                        getString(R.string.code),
                        location.zipCode
                    )
                ),
                null,
                R.dimen.padding_8,
                false
            )
        )

        items.add(AddressItem(location.footer))

        // Set new items
        adapter.items.clear()
        // The old rows are cleared before the new ones are added, and the full-data notify redraws
        // every row. This is why each call must pass the complete location.
        adapter.items.addAll(items.toTypedArray())
        adapter.notifyDataSetChanged()
    }

    fun getString(resId: Int): String = context.resources.getString(resId)

    /**
     * The flag is copied into the progress state. When it is false, any pull-to-refresh indicator
     * is also hidden.
     */
    override fun setEnabled(enabled: Boolean) {
        progressView.loading = enabled
        // notify bindings of the changed loading flag
        progressView.notifyPropertyChanged(51)
        if (!enabled) {
            listView.hideRefresh()
        }
    }

    override fun observeSubmits(): Observable<UiEvent> = adapter.onReportClick

    override fun observeCancels(): Observable<UiEvent> = adapter.onNavigateClick

    override fun observeActions(): Observable<UiEvent> = listView.onRefresh()

    /**
     * The detail list has no retry row: a failed load is tried again by pulling to refresh.
     */
    override fun observeRetries(): Observable<UiEvent> = Observable.never()

    /**
     * This undoes the constructor's setup by removing the decorations and the adapter from the
     * list widget.
     */
    override fun refresh() {
        listView.setDecoration(null)
        listView.setAdapter(null)
    }
}
