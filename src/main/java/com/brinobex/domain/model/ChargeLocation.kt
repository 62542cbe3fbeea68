package com.brinobex.domain.model

/**
 * A place with charge points, by name and address.
 */
data class ChargeLocation(val name: String, val address: Address) {

    data class Address(val street: String)
}
