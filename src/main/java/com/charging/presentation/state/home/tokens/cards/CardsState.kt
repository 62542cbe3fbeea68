package com.charging.presentation.state.home.tokens.cards

import app.chargepoint.model.ChargeToken

/**
 * What the charge token list shows: the tokens (or their loading, absence or failure) or the
 * state of the connection they are read over.
 */
sealed class CardsState {

    sealed class Tokens : CardsState() {
        object Loading : Tokens()
        object NoCards : Tokens()
        object LoadingError : Tokens()
        data class DisplayCards(val cards: List<ChargeToken>) : Tokens()
    }

    sealed class Connection : CardsState() {
        object TryingBleConnection : Connection()
        object ConnectionFail : Connection()
    }
}
