package com.brinobex.data.backend.model

/** A point on earth as the backend sends it. */
data class Coordinates(val latitude: Double, val longitude: Double)
