/*
 * Maps stored unit strings to distance units; null or unrecognised values fall back to kilometres.
 */
package com.brinobex.data.local.model

enum class DistanceUnitEntity(val value: String) {
  Km("km"),
  Miles("miles");

  companion object {
    fun getDistanceUnit(value: String?) =
        when (value) {
          Km.value -> Km
          Miles.value -> Miles

          else -> Km
        }

  }
}
