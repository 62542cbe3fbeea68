package app.account.flow

import com.brinobex.domain.model.CountryCode

/**
 * A country that a billing address can be in, with its name and an example postal code to hint at
 * the format.
 */
data class BillingCountry(
    @JvmField val countryCode: CountryCode,
    @JvmField val displayName: String?,
    @JvmField val postalCodeExample: String?
) : CHCountry(displayName)
