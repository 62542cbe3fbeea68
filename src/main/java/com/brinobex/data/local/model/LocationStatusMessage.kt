/*
 * Pairs a location id with its mutable status, optional address and coordinates.
 */
package com.brinobex.data.local.model

import com.brinobex.data.backend.model.Coordinates

data class LocationStatusMessage(
  val id: Int,
  var status: String,
  var address: String?,
  var coordinates: Coordinates
)
