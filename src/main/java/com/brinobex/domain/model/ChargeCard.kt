package com.brinobex.domain.model

/**
 * A charge card of one of the two card types, identified by the RFID tag it carries.
 */
sealed class ChargeCard {

    abstract val rfIdTag: RfIdTag

    data class Type1(override val rfIdTag: RfIdTag) : ChargeCard()

    data class Type2(override val rfIdTag: RfIdTag) : ChargeCard()
}
