package app.account.flow

/**
 * A country as a country list shows it: its name. A billing country is one.
 */
open class CHCountry(@JvmField val name: String?)
