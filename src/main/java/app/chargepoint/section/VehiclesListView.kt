/*
 * Shows the user's vehicles in a refreshable list and turns taps and dialog choices into Rx
 * streams for a presenter behind VehiclesContract. The list starts with a refresh indicator that
 * showReports hides once rows arrive. showVehicles combines showing rows with a Single that ends
 * on the first row tapped, and the dialog from notifyChanged feeds observeLoadMore when the user
 * chooses to set up filters. Add taps come from a relay passed in, so its owner decides what emits
 * on it.
 */
package app.chargepoint.section

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import com.charging.analytics.Analytics
import com.charging.app.databinding.VehiclesListBinding
import com.charging.presentation.mobile.list.adapter.RxAdapter
import com.charging.presentation.mobile.list.decoration.ListItemDecoration
import app.ui.items.MyVehicleItem
import com.charging.presentation.view.VehiclesContract
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.domain.models.Vehicle
import java.util.Collections
import kotlin.Unit

class VehiclesListView(private val analytics: Analytics,
                       private val sourceView: String,
                       private val binding: VehiclesListBinding,
                       private val addClick: PublishRelay<Unit>) : VehiclesContract {

    /**
     * Emits only from the dialog's positive button in notifyChanged.
     */
    private val vehicleAddedRelay = PublishRelay.create<Unit>()
    private val adapter = VehiclesAdapter()

    init {
        with(binding) {
            recyclerViewVehicles.setDecoration(arrayOf<RecyclerView.ItemDecoration>(ListItemDecoration()))
            recyclerViewVehicles.setAdapter(adapter)
            recyclerViewVehicles.showRefresh()
        }
    }

    override fun showReports(myVehicles: List<MyVehicleItem>) {
        myVehicles.toTypedArray().apply {
            // Hides the spinner before the rows are swapped, even for an empty list.
            binding.recyclerViewVehicles.hideRefresh()
            adapter.items.clear()
            Collections.addAll(adapter.items, *this)
            adapter.notifyDataSetChanged()
        }
    }

    override fun scrollTo(id: Int) {
        // Sets the state of the row at id and clears it on every other row
        for (index in 0 until adapter.itemCount) {
            val item = adapter.getItem(index) as MyVehicleItem
            // An id of -1, as showVehicles passes when no row matches, marks no row and only
            // clears the others.
            if (index == id) {
                if (item.loadingState.get().not()) {
                    item.loading = false
                    item.loadingState.set(true)
                }
            } else {
                if (item.loadingState.get()) {
                    item.loading = false
                    item.loadingState.set(false)
                }
            }
        }
    }

    override fun getFilterText(): String = sourceView

    override fun observeRowClicks(): Observable<Unit> {
        return addClick
    }

    override val context: Context
        get() = binding.root.context

    override fun refresh() {
        binding.recyclerViewVehicles.setDecoration(null)
        binding.recyclerViewVehicles.setAdapter(null)
    }

    override fun notifyChanged() {

        AlertDialog.Builder(context)
                .setMessage(R.string.vehicle_added)
                .setNeutralButton(R.string.skip_for_now) { _, _ ->
                    analytics.trackEvent("vehicles", "skip_setting_up_filters")
                }
                .setPositiveButton(R.string.set_up_filters) { _, _ ->
                    analytics.trackEvent("vehicles", "setting_up_filters")
                    vehicleAddedRelay.accept(Unit)
                }
                .show()
    }

    override fun observeLoadMore(): Observable<Unit> {
        return vehicleAddedRelay
    }

    /**
     * Shows the rows on the main thread with the primary vehicle's row marked, then gives the
     * vehicle of the first row tapped.
     */
    override fun showVehicles(list: List<MyVehicleItem>, primary: Vehicle?): Single<Vehicle> =
        Single.fromCallable {
            showReports(list)
            // indexOfFirst gives the first row whose vehicle equals primary, or -1 when primary is
            // null or absent.
            scrollTo(list.indexOfFirst { it.vehicle == primary })
            list
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { rows -> Observable.merge(rows.map { row -> row.clickRelay.map { row.vehicle } }).mergeWith(Observable.never()).firstOrError() }

    class VehiclesAdapter : RxAdapter() {
        init {
            // Rows are inflated from item_my_vehicle by MyVehicleItem's factory.
            factories.put(R.layout.item_my_vehicle, MyVehicleItem.Factory())
        }

    }

}
