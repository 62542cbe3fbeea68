package app.location

import app.model.AvaId

sealed class MarkerKey(@JvmField val value: Int) {

  // Station and EVSE keys are kept in separate ranges so they never collide.
  class StationKey(locationId: AvaId) : MarkerKey((locationId.value % 10_000).toInt() + 10_000)

  /**
   * Example: location id 123456 gives 3456 + 20000 = 23456.
   */
  class EvseKey(locationId: AvaId) : MarkerKey((locationId.value % 10_000).toInt() + 20_000)

  companion object
}
