package com.brinobex.domain.model

/**
 * The user's charge cards.
 */
data class ChargeCardList(val cards: List<ChargeCard>)
