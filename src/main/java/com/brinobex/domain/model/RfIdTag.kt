package com.brinobex.domain.model

/**
 * The id of an RFID tag as read from a card.
 */
data class RfIdTag(val value: String)
