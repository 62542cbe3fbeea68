package app.ui.list.holder

import android.widget.TextView
import app.cardinput.ChargePointItem
import app.charge.holders.BaseHolder
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.recycler.HolderInflater
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import domain.model.LocationId
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The charge point a session ran at, by address; tapping a known one asks for its location.
 * Every instance reports to the one relay.
 */
class SessionLocationHolder(inflater: HolderInflater) : BaseHolder<ChargePointItem>(inflater, R.layout.item_session_location) {

    private val address = itemView.findViewById<TextView>(R.id.value_address)

    override fun bindContent(item: ChargePointItem) {
        address.text = item.address
    }

    override fun onBind(whileBind: CompositeDisposable, item: ChargePointItem) {
        val id = item.avaId ?: return
        whileBind.add(RxView.clicks(itemView).map { LocationId(id.value.toString()) }.subscribe(locationRelay))
    }

    companion object {
        private val locationRelay = PublishRelay.create<LocationId>()
        val locationClicks: Observable<LocationId> = locationRelay
    }
}
