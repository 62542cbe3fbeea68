package app.charge.mapper;

import app.domain.cards.ChargeCard;

import kotlin.Pair;

/**
 * The two text lines of a card row: its name (the printed number when it has none) and its printed
 * number.
 */
public class ChargeCardItemMapper {

    public Pair<String, String> map(final ChargeCard card) {
        final boolean named = card.name != null && !card.name.isEmpty();
        return new Pair<>(named ? card.name : card.printedNumber, named ? card.printedNumber : null);
    }
}
