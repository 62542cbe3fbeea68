package com.charging.presentation.view

import android.content.Context
import app.chargepoint.model.ChargeToken
import app.ui.items.ChargeTokenItem
import com.charging.presentation.state.home.tokens.cards.CardsState
import io.reactivex.Observable

/**
 * The charge token list: shows a CardsState and reports taps on a token, on a token's menu and on
 * the retry rows.
 */
interface CardsContract {

    val cardSelections: Observable<ChargeToken>

    val cardActions: Observable<ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem>

    val retryClicks: Observable<Unit>

    val errorRetries: Observable<Unit>

    val context: Context

    fun showCardsState(viewCardsState: CardsState)

    fun refresh()
}
