package com.brinobex.domain.model

/**
 * A read tag with the user's card that carries it, or null when none of the cards does.
 */
data class ChargeCardMatch(val rfIdTag: RfIdTag, val chargeCard: ChargeCard?)
