package com.brinobex.domain.model

/**
 * The hours of a day between which a place is open, e.g. "08:00" to "18:00".
 */
data class OpeningTime(val from: String, val to: String)
