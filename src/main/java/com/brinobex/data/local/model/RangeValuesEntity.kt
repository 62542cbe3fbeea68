/*
 * Holds an integer range as a minimum and a maximum value.
 */
package com.brinobex.data.local.model

data class RangeValuesEntity(
  val minimumValue: Int,
  val maximumValue: Int
)
