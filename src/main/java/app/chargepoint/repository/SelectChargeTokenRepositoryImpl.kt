package app.chargepoint.repository

import android.content.Context
import app.chargepoint.model.OptionalChargeToken
import app.chargepoint.model.RfId
import app.chargepoint.repository2.ChargePointConfigurationRepository
import app.chargepoint.repository2.SelectChargeTokenRepository
import app.chargepoint.usecase.ChargeTokensUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The charge token chosen to charge with: its RfId is kept on the phone, and the token is the one
 * of the charge point's tokens with that RfId (None when it holds none such, or none is chosen).
 */
class SelectChargeTokenRepositoryImpl(
    context: Context,
    private val configuration: ChargePointConfigurationRepository
) : SelectChargeTokenRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val selected = BehaviorRelay.createDefault(preferences.getString(KEY, "") ?: "")

    override fun get(): Observable<OptionalChargeToken> =
        Observable.combineLatest(selected, configuration.observeChargeTokens()
            .filter { it is ChargeTokensUseCase.Result.Tokens || it == ChargeTokensUseCase.Result.Empty }) { rfId, result ->
            val token = (result as? ChargeTokensUseCase.Result.Tokens)?.tokens?.firstOrNull { it.rfId.value == rfId }
            if (token != null) OptionalChargeToken.Some(token) else OptionalChargeToken.None
        }.distinctUntilChanged()

    override fun selectRfId(rfId: RfId) {
        preferences.edit().putString(KEY, rfId.value).apply()
        selected.accept(rfId.value)
    }

    private companion object {
        const val PREFERENCES = "com.brinobex.businessapp.key.charge_token"
        const val KEY = "com.brinobex.businessapp.key.selected_rfid"
    }
}
