/*
 * Wraps a single charge card state string in a value object.
 */
package com.brinobex.data.local.model

data class ChargeCardStateMessage(val state: String)
