/*
 * An RxJava BiFunction that pairs a read RFID tag with the user's card carrying it.
 */
package com.brinobex.domain.repository.combine

import com.brinobex.domain.model.ChargeCardList
import com.brinobex.domain.model.ChargeCardMatch
import com.brinobex.domain.model.RfIdTag
import io.reactivex.functions.BiFunction

/**
 * Looks up the read tag among the user's cards.
 */
object ChargeCardMatcher : BiFunction<ChargeCardList, RfIdTag, ChargeCardMatch> {

    /**
     * Tags compare by value. The first match wins, and no match gives a null card.
     */
    override fun apply(cards: ChargeCardList, rfIdTag: RfIdTag): ChargeCardMatch =
        ChargeCardMatch(rfIdTag, cards.cards.firstOrNull { it.rfIdTag == rfIdTag })
}
