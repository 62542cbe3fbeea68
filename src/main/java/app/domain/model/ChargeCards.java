package app.domain.model;

import java.util.List;

/**
 * Charge cards as the migration alert counts them: each with the number printed on it.
 */
public abstract class ChargeCards {

    public static final class ChargeCard extends ChargeCards {
        public final List<Card> cards;

        public ChargeCard(List<Card> cards) {
            this.cards = cards;
        }
    }

    public static final class Card {
        public final String number;

        public Card(String number) {
            this.number = number;
        }
    }
}
