/*
 * Renders one charge point's state as a RecyclerView list whose rows are held in items and copied
 * in full into the adapter after each change. showSort chooses between a lone not-activated header
 * row (Idle) and the status, model, serial and start/stop layout (Pending), and sets the status
 * text and button for each state. showFilter and showDetail then insert or remove the serial and
 * charge-token rows relative to rows already present, so they add rows only once the start/stop
 * row exists. Row click streams are exposed through the RouteView methods, and detailEvents pairs
 * button clicks with the last HomeState given to showDetail.
 */
package app.chargepoint.section

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chargepoint.home.MyChargePointViewModel.ChargeUiState
import app.chargepoint.home.MyChargePointViewModel.HomeState
import app.chargepoint.home.MyChargePointViewModel.SerialState
import app.feedback.reports.RouteView
import app.ui.items.ChargePointNotActivatedItem
import app.ui.items.ChargePointStatusItem
import app.ui.items.InfoLabelItem
import app.ui.items.StartStopSessionItem
import app.charge.spacing.RowItem
import app.chargepoint.home.ui.spacing.adapter.ItemAdapter
import app.chargepoint.home.ui.spacing.decoration.ItemDecoration
import app.ui.bindings.ChargePointLayoutBinding
import com.brinobex.ui_components.views.HcPrimaryButtonView
import io.reactivex.Observable

/**
 * Shows the charge point status, its details and the start/stop session button as rows of a list.
 *
 * @param binding layout holding the list
 */
class ChargePointSection(val binding: ChargePointLayoutBinding) : RouteView {

    /**
     * Top row of every Pending layout; showSort checks whether it heads items to decide if the
     * Pending layout is already built, and its clicks are what mapClicks returns.
     */
    private val statusItem = ChargePointStatusItem()
    /**
     * The only row while the state is Idle; its clicks are what routeClicks returns.
     */
    private val headerItem = ChargePointNotActivatedItem()
    private val modelItem: InfoLabelItem = infoLabelItem(
        text = getString(com.brinobex.home_charging.R.string.hc_model),
        icon = context.getDrawable(com.brinobex.home_charging.R.drawable.ic_model) !!
    )
    /**
     * Sits between the model row and the button; showFilter removes it for AbsentSerial and
     * reinserts it for Present.
     */
    private val serialItem: InfoLabelItem = infoLabelItem(
        text = getString(com.brinobex.home_charging.R.string.hc_serial_number),
        icon = context.getDrawable(com.brinobex.home_charging.R.drawable.ic_serial_number) !!
    )
    /**
     * Built with arrow = true; it is in items only while showDetail has a Selected token, and its
     * value is that token's name.
     */
    private val chargeTokenItem: InfoLabelItem = infoLabelItem(
        text = getString(com.brinobex.home_charging.R.string.hc_charge_token),
        icon = context.getDrawable(com.brinobex.home_charging.R.drawable.ic_charge_token_selected) !!,
        arrow = true
    )
    /**
     * Every Pending branch of showSort sets its title and ButtonState, and its clicks drive
     * detailEvents.
     */
    private val startStopItem = StartStopSessionItem()

    private val adapter = ItemAdapter()

    /**
     * Holds the row order; after every change it is copied in full into adapter.rows followed by
     * notifyDataSetChanged, so the two lists match once each public call returns.
     */
    private val items = mutableListOf<RowItem>()
    /**
     * Null until showDetail is first called. detailEvents emits what this holds when the button is
     * clicked, EmptyHome while it is null.
     */
    private var accessState: HomeState? = null


    /**
     * Read by the field initializers above through getString, which works because binding is a
     * constructor property and is assigned before them.
     */
    override val context: Context
        get() = binding.root.context

    init {
        // Replaces the label given in modelItem's initializer, so the row shows
        // hc_charge_point_model rather than hc_model.
        modelItem.text =
            getString(com.brinobex.home_charging.R.string.hc_charge_point_model)
        modelItem.spacing = 61

        binding.list.layoutManager = LinearLayoutManager(context)

        // Decoration
        val itemDecoration =
            ItemDecoration()
        binding.list.addItemDecoration(itemDecoration)

        // items is still empty here, so the list shows no rows until showSort runs.
        adapter.rows.clear()
        adapter.rows.addAll(items)
        adapter.notifyDataSetChanged()

        binding.list.adapter = adapter
    }

    /**
     * Idle replaces everything with the header row; Pending builds the four-row layout when
     * needed, then sets status text, icon, clickability and button for the state. A state matched
     * by no branch leaves the rows as they were, though the two images are still switched.
     */
    override fun showSort(chargePointStatusViewModel: ChargeUiState) {
        // Only ChargingStarting and ChargingActive count as charging; ChargingStopping and every
        // other state show imgHome.
        val isChargePointCharging =
            chargePointStatusViewModel is ChargeUiState.Pending.Charging.ChargingStarting || chargePointStatusViewModel is ChargeUiState.Pending.Charging.ChargingActive

        binding.imgHome.visibility =
            if (isChargePointCharging) View.GONE else View.VISIBLE
        binding.imgCalmeLio.visibility =
            if (isChargePointCharging) View.VISIBLE else View.GONE

        // Idle drops the serial and token rows too, so later showFilter and showDetail calls
        // insert nothing until a Pending state rebuilds the layout.
        if (chargePointStatusViewModel == ChargeUiState.Idle) {
            items.clear()
            items.add(0, headerItem)
            adapter.rows.clear()
            adapter.rows.addAll(items)
            adapter.notifyDataSetChanged()
        } else if (chargePointStatusViewModel is ChargeUiState.Pending) {

            // Rebuilds only when coming from Idle or from the initial empty list; staying in
            // Pending keeps the rows, including any token row added by showDetail. The rebuild
            // always includes serialItem whatever the last SerialState was, and never the token
            // row.
            if (items.firstOrNull() !is ChargePointStatusItem) {
                items.clear()
                items.add(statusItem)
                items.add(modelItem)
                items.add(serialItem)
                items.add(startStopItem)

                // Default for a fresh layout that the branches below overwrite. Example: a first
                // call with ChargingActive builds [status, model, serial, startStop], sets a
                // Disabled start button here, then the ChargingActive branch sets an Enabled stop
                // button.
                startStopItem.setTitleAndState(
                    getString(com.brinobex.home_charging.R.string.hc_start_charging), HcPrimaryButtonView.ButtonState.Disabled
                )

                adapter.rows.clear()
                adapter.rows.addAll(items)
                adapter.notifyDataSetChanged()
            }


            if (chargePointStatusViewModel == ChargeUiState.Pending.PendingStart) {

                statusItem.update(
                    getString(com.brinobex.home_charging.R.string.hc_charging_status_available),
                    com.brinobex.home_charging.R.drawable.ic_charge_status_gray,
                    getString(com.brinobex.home_charging.R.string.hc_charging_status_available_message)
                )

                // PendingStart is the only state that gives the start button ButtonState.Idle.
                startStopItem.setTitleAndState(getString(com.brinobex.home_charging.R.string.hc_start_charging), HcPrimaryButtonView.ButtonState.Idle)

            } else if (chargePointStatusViewModel == ChargeUiState.Pending.Stopped.StoppedReady) {

                statusItem.update(
                    getString(com.brinobex.home_charging.R.string.hc_connection_status),
                    com.brinobex.home_charging.R.drawable.ic_charge_status_blue,
                    getString(com.brinobex.home_charging.R.string.hc_connection_status_message),
                    clickable = false
                )

                startStopItem.setTitleAndState(getString(com.brinobex.home_charging.R.string.hc_start_charging), HcPrimaryButtonView.ButtonState.Disabled)

            } else if (chargePointStatusViewModel == ChargeUiState.Pending.Stopped.StoppedError) {

                statusItem.update(
                    getString(com.brinobex.home_charging.R.string.hc_no_connection_status),
                    com.brinobex.home_charging.R.drawable.ic_charge_status_red,
                    getString(com.brinobex.home_charging.R.string.hc_no_connection_status_message),
                    clickable = true
                )

                startStopItem.setTitleAndState(getString(com.brinobex.home_charging.R.string.hc_start_charging), HcPrimaryButtonView.ButtonState.Disabled)

            } else if (chargePointStatusViewModel == ChargeUiState.Pending.Charging.ChargingActive) {

                statusItem.update(
                    getString(com.brinobex.home_charging.R.string.hc_starting_status),
                    com.brinobex.home_charging.R.drawable.ic_charge_status_blue,
                    getString(com.brinobex.home_charging.R.string.hc_starting_status_message),
                    true
                )

                // ChargingActive and ChargingStarting are the only states that show an Enabled
                // stop button.
                startStopItem.setTitleAndState(getString(com.brinobex.home_charging.R.string.hc_stop_charging), HcPrimaryButtonView.ButtonState.Enabled)

            } else if (chargePointStatusViewModel == ChargeUiState.Pending.Charging.ChargingStarting) {

                statusItem.update(
                    getString(com.brinobex.home_charging.R.string.hc_charging_status),
                    com.brinobex.home_charging.R.drawable.ic_charge_status_blue,
                    getString(com.brinobex.home_charging.R.string.hc_charging_status_message),
                    true
                )

                startStopItem.setTitleAndState(getString(com.brinobex.home_charging.R.string.hc_stop_charging), HcPrimaryButtonView.ButtonState.Enabled)

            } else if (chargePointStatusViewModel == ChargeUiState.Pending.Charging.ChargingStopping) {

                statusItem.update(
                    getString(com.brinobex.home_charging.R.string.hc_stopping_status),
                    com.brinobex.home_charging.R.drawable.ic_charge_status_green,
                    getString(com.brinobex.home_charging.R.string.hc_stopping_status_message)
                )

                startStopItem.setTitleAndState(getString(com.brinobex.home_charging.R.string.hc_start_charging), HcPrimaryButtonView.ButtonState.Disabled)

            } else if (chargePointStatusViewModel == ChargeUiState.Pending.Unknown.Unavailable) {

                // Unavailable is matched by equality before the broader is Pending.Unknown test,
                // so it gets its own text and a non-clickable status row.
                statusItem.update(
                    getString(com.brinobex.home_charging.R.string.hc_unavailable_status),
                    com.brinobex.home_charging.R.drawable.ic_charge_status_red,
                    getString(com.brinobex.home_charging.R.string.hc_unavailable_status_message),
                    clickable = false
                )

                startStopItem.setTitleAndState(getString(com.brinobex.home_charging.R.string.hc_start_charging), HcPrimaryButtonView.ButtonState.Disabled)

            } else if (chargePointStatusViewModel is ChargeUiState.Pending.Unknown) {

                if (chargePointStatusViewModel == ChargeUiState.Pending.Unknown.UnknownDetail.UnknownDetailB) {
                    statusItem.update(
                        getString(com.brinobex.home_charging.R.string.hc_suspend_power_status),
                        com.brinobex.home_charging.R.drawable.ic_charge_status_dark_red,
                        getString(com.brinobex.home_charging.R.string.hc_suspend_status_message)
                    )
                } else if (chargePointStatusViewModel == ChargeUiState.Pending.Unknown.UnknownDetail.UnknownDetailA) {
                    statusItem.update(
                        getString(com.brinobex.home_charging.R.string.hc_suspend_status),
                        com.brinobex.home_charging.R.drawable.ic_charge_status_dark_red,
                        getString(com.brinobex.home_charging.R.string.hc_suspend_status_message)
                    )
                } else if (chargePointStatusViewModel == ChargeUiState.Pending.Unknown.Failed) {
                    statusItem.update(
                        getString(com.brinobex.home_charging.R.string.hc_somethig_wrong_status),
                        com.brinobex.home_charging.R.drawable.ic_charge_status_red,
                        getString(com.brinobex.home_charging.R.string.hc_somethig_wrong_status_message)
                    )
                } else {
                    // Any other Unknown state returns here, leaving the status row and the button
                    // as the previous call set them.
                    return
                }

                startStopItem.setTitleAndState(getString(com.brinobex.home_charging.R.string.hc_start_charging), HcPrimaryButtonView.ButtonState.Disabled)
            }
        }
    }

    /**
     * Any HomeState other than those tested below only updates accessState.
     */
    override fun showDetail(chargePointAccessPreferenceHomeViewModel: HomeState) {

        // Stored before any row work, so detailEvents uses the newest state even when no row
        // changes.
        accessState = chargePointAccessPreferenceHomeViewModel

        if (chargePointAccessPreferenceHomeViewModel == HomeState.EmptyHome || chargePointAccessPreferenceHomeViewModel == HomeState.TokenHomeState.UnselectedHome) {
            if (items.contains(chargeTokenItem)) {
                items.remove(chargeTokenItem)
                adapter.rows.clear()
                adapter.rows.addAll(items)
                adapter.notifyDataSetChanged()
            }
        } else if (chargePointAccessPreferenceHomeViewModel is HomeState.TokenHomeState.Selected) {
            // The button row is the anchor for the position; the contains check keeps a second
            // token row from being added.
            if (! items.contains(chargeTokenItem) && items.contains(startStopItem)) {
                // The token row goes right after the serial row, or else just before the
                // start/stop button. Example: [status, model, serial, startStop] gives serial at
                // index 2, so the token is inserted at 3, before startStop. With no button row
                // (Idle, or no status yet) there is no place for it.
                val position =
                    if (items.contains(serialItem)) items.indexOf(serialItem) + 1 else items.indexOf(
                        startStopItem
                    )

                items.add(position, chargeTokenItem)
                adapter.rows.clear()
                adapter.rows.addAll(items)
                adapter.notifyDataSetChanged()
            }
            // Written on every Selected call, including when the row was not inserted because the
            // button row is missing.
            chargeTokenItem.value = chargePointAccessPreferenceHomeViewModel.selectedToken.tokenName.value
        }
    }

    /**
     * Present inserts or updates the serial row; AbsentSerial removes it. Other SerialState values
     * change nothing.
     */
    override fun showFilter(chargePointSerialViewModel: SerialState) {

        if (chargePointSerialViewModel is SerialState.Present) {
            if (! items.contains(serialItem) && items.contains(startStopItem)) {
                // The serial row goes right after the model row, or else just before the button.
                // Example: [status, model, startStop] gives model at index 1, so the serial is
                // inserted at 2. With no button row (Idle, or no status yet) the status's rebuild
                // adds it.
                val position =
                    if (items.contains(modelItem)) items.indexOf(modelItem) + 1 else items.indexOf(
                        startStopItem
                    )
                items.add(position, serialItem)

                adapter.rows.clear()
                adapter.rows.addAll(items)
                adapter.notifyDataSetChanged()
            }

            // Assigned on every Present call, after any row sync, so a changed serial replaces the
            // old value while the row stays in place.
            serialItem.value = chargePointSerialViewModel.serial.value

        } else if (chargePointSerialViewModel == SerialState.AbsentSerial) {
            // Once removed, the row comes back through a Present call while the button row exists,
            // or through a Pending rebuild in showSort.
            if (items.contains(serialItem)) {
                items.remove(serialItem)

                adapter.rows.clear()
                adapter.rows.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun refresh() {
        // Detaches the adapter from the list; nothing here attaches it again, and items and
        // adapter.rows keep their contents.
        binding.list.adapter = null
    }

    override fun mapClicks(): Observable<Unit> {
        return statusItem.clicks
    }


    override fun routeClicks() = headerItem.clicks

    /** Clicks on the change arrow of the charge token row. */
    override fun routeCancel(): Observable<Unit> {
        // Taken from the InfoLabelItem.ViewHolder type rather than from the chargeTokenItem
        // instance.
        return InfoLabelItem.ViewHolder.changeClicks
    }

    /**
     * Each button click is mapped to the latest HomeState from showDetail, or EmptyHome (no card)
     * if none has arrived yet.
     */
    override fun detailEvents() = startStopItem.clicks.map { accessState ?: HomeState.EmptyHome }

    /**
     * Resolves through the binding root's resources; the field initializers also call it.
     */
    fun getString(id: Int): String = context.resources.getString(id)
}
