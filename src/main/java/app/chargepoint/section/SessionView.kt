/*
 * Shows one charging session as a fixed list of six slots: a map spacer or message, the times, the
 * price, the location info, the charge card and an action spacer. The list starts as six EmptyItem
 * entries. Each show method replaces only its own slots through setItem, so the methods can be
 * called in any order and each one refreshes only the rows it changes. The latest location is kept
 * in a BehaviorRelay so that taps on the map overlay can be turned into that location's id. Click
 * streams are read from the holder classes. showCard switches between the list and an error view
 * whose retry taps go to retries.
 */
package app.chargepoint.section

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.feedback.reports.PaymentView
import app.format.TimeFormatter
import app.format.VolumeFormatter
import app.mapper.ChargeCardItemMapper
import app.model.MapMarker
import app.model.SessionDetailState
import app.model.SessionDetailState.Session.Details
import app.model.SessionDetailState.Session.Location
import app.model.cardStatusOf
import app.charge.spacing.HolderFactory
import app.charge.spacing.ListItem
import app.charge.spacing.RowViewHolder
import app.ui.list.adapter.ItemAdapter
import app.ui.list.decoration.PaddingDecoration
import app.charge.holders.ActiveSessionDetailViewHolder
import app.charge.holders.ChargePointViewHolder
import app.charge.holders.MapOverlayHolder
import app.charge.holders.NoMapHolder
import app.charge.holders.SessionChargeCardHolder
import app.charge.holders.SessionCostHolder
import app.ui.list.holder.SessionLocationHolder
import app.ui.list.holder.SessionSettledHolder
import app.ui.list.item.ChargeCardRow
import app.ui.list.item.CostRow
import app.ui.list.item.DimenSpacer
import app.ui.list.item.EmptyItem
import app.ui.list.item.LocationInfoItem
import app.ui.list.item.PriceRangeRow
import app.ui.list.item.PriceRow
import app.ui.list.item.TextLine
import f.a.b.b.map.MapContract
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.recycler.HolderInflater
import com.brinobex.presentation.mobile.widget.v2.ListView
import com.brinobex.presentation.mobile.widget.v2.inflater
import com.brinobex.presentation.mobile.widget.v2.showEmptyView
import domain.core.ChargeCard
import domain.error.ErrorKind
import domain.model.LocationId
import functional.Option
import io.reactivex.Observable
import java.text.NumberFormat
import java.util.Currency

class SessionView(
    private val listView: ListView,
    private val maps: MapContract,
    private val chargeCardItemMapper: ChargeCardItemMapper,
    private val timeFormatter: TimeFormatter,
    private val volumeFormatter: VolumeFormatter
) : PaymentView {

    /**
     * This holds the last location given to showPayment, and paymentEvents reads it when an
     * overlay tap arrives.
     */
    private val locationRelay = BehaviorRelay.create<Location>()

    private val resources = listView.context.resources

    /**
     * One factory is registered per holder type, keyed by the same layout id it builds, and all of
     * them share one inflater taken from the list.
     */
    private val adapter = ItemAdapter().apply {
        val inflater = listView.inflater()
        factories.append(HOLDER_LOCATION_INFO, ItemFactory(HOLDER_LOCATION_INFO, inflater))
        factories.append(HOLDER_MAP_OVERLAY, ItemFactory(HOLDER_MAP_OVERLAY, inflater))
        factories.append(HOLDER_NO_MAP, ItemFactory(HOLDER_NO_MAP, inflater))
        factories.append(HOLDER_ACTIVE, ItemFactory(HOLDER_ACTIVE, inflater))
        factories.append(HOLDER_SETTLED, ItemFactory(HOLDER_SETTLED, inflater))
        factories.append(HOLDER_COST, ItemFactory(HOLDER_COST, inflater))
        factories.append(HOLDER_LOCATION, ItemFactory(HOLDER_LOCATION, inflater))
        factories.append(HOLDER_CHARGE_CARD, ItemFactory(HOLDER_CHARGE_CARD, inflater))
    }

    /**
     * There are exactly six placeholders, one per slot. setItem writes by position, so the list
     * must keep this size: slot 0 is the map area and slots 1 to 5 are the indices below.
     */
    private val items = adapter.items.apply {
        val empty = EmptyItem
        addAll(listOf(empty, empty, empty, empty, empty, empty))
    }

    private val detailsIndex = 1
    private val priceIndex = 2
    private val locationIndex = 3
    private val cardIndex = 4
    private val actionIndex = 5

    init {
        val context = listView.context
        // Resolve the theme's window background as a drawable
        val value = TypedValue()
        // With resolveRefs true, a color background comes back as an inline color in data, and
        // anything else comes back as a resource id. The range check picks between the two.
        // ContextCompat may return null, so the decoration accepts a nullable drawable.
        context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)
        val background: Drawable? =
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                ColorDrawable(value.data)
            } else {
                ContextCompat.getDrawable(context, value.resourceId)
            }
        listView.setDecoration(
            PaddingDecoration(context, R.dimen.padding_8, background)
        )
        listView.setAdapter(adapter)
    }

    /**
     * A tap is only kept when the latest location is KnownPublic. The filter makes the cast in map
     * hold, and the tap becomes that location's id.
     */
    val paymentEvents: Observable<LocationId> =
        MapOverlayHolder.overlayClicks
            .filter {
                locationRelay.hasValue() &&
                    locationRelay.value is Location.KnownPublic
            }
            .map {
                val state = locationRelay.value
                        as Location.KnownPublic
                state.id
            }

    /**
     * These streams come from the holder classes themselves, not from this view's adapter, so they
     * carry taps from any instance of those holders.
     */
    val payEvents: Observable<Any> = SessionCostHolder.disclaimerClicks

    val cardEvents: Observable<LocationId> = SessionLocationHolder.locationClicks

    /** Taps on the error view's retry button. */
    val retries: PublishRelay<Any> = PublishRelay.create()

    /**
     * The relay is updated first, so overlay taps that arrive after this call resolve to the new
     * location. Slot 0 and the location slot are both replaced.
     */
    override fun showPayment(location: Location) {
        locationRelay.accept(location)
        val mapIndex = 0
        when (location) {
            is Location.KnownPublic -> {
                maps.setVisible(true)
                val latLng = LatLng(location.coordinates.latitude, location.coordinates.longitude)
                // The camera is centred on the charge point at zoom 17, and a selected marker with
                // the location id is placed there.
                maps.moveCamera(latLng, 17f, true)
                val chargePoint = MapMarker(
                    latLng, location.id.value, 1, true
                )
                chargePoint.selected = true
                maps.selectCharger(chargePoint)
                // For a public location, slot 0 becomes a spacer of the session-map dimension
                // rather than a text line.
                setItem(DimenSpacer(R.dimen.view_session_map), mapIndex)
            }
            is Location.Unknown -> {
                maps.setVisible(false)
                setItem(TextLine(resources.getString(R.string.csh_no_complete_cp_info)), mapIndex)
            }
            is Location.Home -> {
                maps.setVisible(false)
                setItem(TextLine(resources.getString(R.string.csh_home_cp_message)), mapIndex)
            }
            is Location.Unavailable -> {
                maps.setVisible(false)
                setItem(TextLine(resources.getString(R.string.csh_no_complete_cp_info)), mapIndex)
            }
        }
        // A missing serial falls back to the "unknown" string. Only KnownPublic passes its id, so
        // only that row can carry a location. Home and Unavailable clear the slot.
        val item = when (location) {
            is Location.KnownPublic -> LocationInfoItem(
                location.chargeName,
                location.serial?.value ?: resources.getString(R.string.unknown),
                location.address.value,
                location.id
            )
            is Location.Unknown -> LocationInfoItem(
                location.name,
                location.serial?.value ?: resources.getString(R.string.unknown),
                location.address.value,
                null
            )
            is Location.Home, is Location.Unavailable -> EmptyItem
        }
        setItem(item, locationIndex)
    }

    override fun showInvoice(card: ChargeCard) {
        // Only a Known card gives a row, using the title and subtitle pair from the mapper. Any
        // other card empties the card slot.
        val item = when (card) {
            is ChargeCard.Known -> {
                val (title, subtitle) = chargeCardItemMapper.map(card)
                ChargeCardRow(title, subtitle, cardStatusOf(card.status))
            }
            else -> EmptyItem
        }
        setItem(item, cardIndex)
    }

    override fun showMethod(
        details: Details
    ) {
        // An active session shows its start time and running duration. A settled one adds the end
        // time, plus the volume only when cost is not null.
        val timeItem = when (details) {
            is Details.Active -> PriceRow(
                timeFormatter.format(details.startedAt),
                timeFormatter.duration(details.totalTime)
            )
            is Details.Settled -> {
                val volume = details.cost
                PriceRangeRow(
                    timeFormatter.format(details.startedAt),
                    timeFormatter.format(details.endedAt),
                    timeFormatter.duration(details.totalTime),
                    if (volume != null) volumeFormatter.format(volume) else null
                )
            }
        }
        setItem(timeItem, detailsIndex)
        // A price row appears only for a settled session that has a price. With the default locale
        // in US English, an amount of 1234.5 in USD becomes "$ 1234.50": the symbol, a space, and
        // exactly two decimals with no grouping. Currency.getInstance throws
        // IllegalArgumentException for a code that is not ISO 4217.
        val price = when (details) {
            is Details.Active -> EmptyItem
            is Details.Settled -> when (val cost = details.price) {
                is Option.Some -> {
                    val money = cost.value
                    CostRow(
                        buildString {
                            append(Currency.getInstance(money.currency.value).symbol)
                            append(' ')
                            append(
                                NumberFormat.getInstance().apply {
                                    isGroupingUsed = false
                                    minimumFractionDigits = 2
                                    maximumFractionDigits = 2
                                }.format(money.amount)
                            )
                        }
                    )
                }
                Option.None -> EmptyItem
            }
        }
        setItem(price, priceIndex)
        // Active sessions reserve a spacer of raised-button height in the last slot, and settled
        // sessions leave it empty.
        setItem(when (details) {
            is Details.Active -> DimenSpacer(R.dimen.button_raised_primary_height)
            is Details.Settled -> EmptyItem
        }, actionIndex)
    }

    /**
     * Only this one position is changed and notified. The index must be 0 to 5, because the list
     * holds only the six placeholders.
     */
    private fun setItem(item: ListItem, index: Int) {
        items.elements[index] = item
        adapter.notifyItemChanged(index)
    }

    override fun showCard(state: SessionDetailState) {
        // Loading leaves the current view as it is. Session shows the list. Error picks a message
        // for each kind, shows it with the no-connection icon, and forwards every retry tap to
        // retries.
        when (state) {
            SessionDetailState.Loading -> Unit
            SessionDetailState.Session -> listView.showList()
            is SessionDetailState.Error -> listView.showEmptyView(
                when (state.kind) {
                    ErrorKind.NO_CONNECTION -> R.string.no_connection_title
                    ErrorKind.CALL_SUPPORT -> R.string.general_error_call_support
                    ErrorKind.TRY_AGAIN -> R.string.general_error_please_try_again
                },
                R.drawable.ic_no_connection_new
            ).subscribeBy { retries.accept(it) }
        }
    }

    override fun refresh() {
        listView.setDecoration(null)
        listView.setAdapter(null)
    }

    class ItemFactory(
        private val type: Int,
        private val inflater: HolderInflater
    ) : HolderFactory<Any> {

        /**
         * Each registered layout id maps to one holder. The place-holder layout is passed again to
         * ChargePointViewHolder, and any other type throws.
         */
        override fun createHolder(): RowViewHolder<out Any> = when (type) {
            HOLDER_LOCATION_INFO -> ChargePointViewHolder(inflater, R.layout.item_place_holder)
            HOLDER_MAP_OVERLAY -> MapOverlayHolder(inflater)
            HOLDER_NO_MAP -> NoMapHolder(inflater)
            HOLDER_ACTIVE -> ActiveSessionDetailViewHolder(inflater)
            HOLDER_SETTLED -> SessionSettledHolder(inflater)
            HOLDER_COST -> SessionCostHolder(inflater)
            HOLDER_LOCATION -> SessionLocationHolder(inflater)
            HOLDER_CHARGE_CARD -> SessionChargeCardHolder(inflater)
            else -> throw NullPointerException()
        }
    }

    companion object {
        /**
         * Each holder type key equals its layout id, so one constant serves both as the adapter's
         * factory key and as the layout.
         */
        private const val HOLDER_LOCATION_INFO = R.layout.item_place_holder
        private const val HOLDER_MAP_OVERLAY = R.layout.item_map_overlay
        private const val HOLDER_NO_MAP = R.layout.item_no_map
        private const val HOLDER_ACTIVE = R.layout.item_active_session_detail
        private const val HOLDER_SETTLED = R.layout.item_settled_session_detail
        private const val HOLDER_COST = R.layout.item_session_cost
        private const val HOLDER_LOCATION = R.layout.item_session_location
        private const val HOLDER_CHARGE_CARD = R.layout.item_session_charge_card
    }
}
