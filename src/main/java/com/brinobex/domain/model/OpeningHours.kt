package com.brinobex.domain.model

/**
 * The opening time on one weekday, numbered from 1 (Monday) to 7 (Sunday).
 */
data class OpeningHours(val day: Int, val time: OpeningTime)
