package app.charge.presentation

/**
 * One price line of a charge point: an estimate for a charge, or a tariff amount per unit.
 */
sealed class TariffPrice {

    class Estimated(@JvmField val value: String) : TariffPrice()

    class Tariff(@JvmField val amount: String, @JvmField val unit: String) : TariffPrice()
}
