package app.ui.items;

import java.util.List;

import app.domain.cards.ChargeCard;

/**
 * The choices a filter list offers: a bound of the timeframe (StartedAfterRange or
 * StartedBeforeRange), and the charge cards picked.
 */
public final class FilterOptions {

    public static class DateRangeFilter {
    }

    public static final class CardFilter {
        public final List<ChargeCard> cards;

        public CardFilter(List<ChargeCard> cards) {
            this.cards = cards;
        }
    }
}
