package app.chargepoint.home

import androidx.lifecycle.MutableLiveData
import app.chargepoint.home.MyChargePointViewModel.HomeState
import app.chargepoint.home.MyChargePointViewModel.SerialState
import app.chargepoint.model.ChargePointAccessPreference
import io.reactivex.Observable
import io.reactivex.functions.Function

/*
 * The steps the "My charge point" view model chains.
 */

/**
 * The home state the access preference leads to: with charge cards, the selected token
 * ([CardsObservableMapper]).
 */
class PreferencesMapper(viewModel: MyChargePointViewModel) : Function<ChargePointAccessPreference, Observable<HomeState>> {

    private val cards = CardsObservableMapper<ChargePointAccessPreference, Observable<HomeState>>(viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun apply(preference: ChargePointAccessPreference): Observable<HomeState> =
        cards.apply(preference) as Observable<HomeState>
}

/**
 * Hands the tab the charge point data just read: the home state (selected token) goes to its
 * home stream, after the serial the view model set itself.
 */
@Suppress("FunctionName")
fun LoadCpDataCoroutine(viewModel: MyChargePointViewModel, serial: SerialState, home: HomeState) {
    (viewModel.home as MutableLiveData<HomeState>).value = home
}
