package com.brinobex.domain.model

/**
 * An ISO 3166 country code such as "NL"; null when the code is unknown.
 */
data class CountryCode(@JvmField val isoCode: String?)
