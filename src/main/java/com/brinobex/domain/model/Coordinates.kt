package com.brinobex.domain.model

/**
 * A position in degrees.
 */
data class Coordinates(val lat: Double, val lng: Double)
