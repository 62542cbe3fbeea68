package app.mapper

import domain.core.ChargeCard

/** A known card's row: its name, and its printed number under it. */
class ChargeCardItemMapper {
    fun map(card: ChargeCard.Known): Pair<String, String?> = Pair(card.name, card.number)
}
