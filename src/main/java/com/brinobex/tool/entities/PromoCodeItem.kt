package com.brinobex.tool.entities

/**
 * Promo code entered for a provider.
 *
 * @param providerId
 * Id of Provider
 * @param companyCode
 * Company code
 */

data class PromoCodeItem(val providerId: String, val companyCode: String)
