package app.charge.spacing.items

import app.account.flow.CHCountry
import app.cardinput.SimpleTextItem

/**
 * One country of a country list, shown by its name.
 */
class CountryItem(@JvmField val country: CHCountry) : SimpleTextItem(country)
