package app.charge.state;

import java.util.List;

import app.domain.cards.ChargeCard;

/**
 * What the charge card list shows: the loaded cards (and the selected row, if any), none, or a
 * failed load.
 */
public abstract class ReportState {

    private ReportState() {
    }

    public static final class Loaded extends ReportState {
        public final List<ChargeCard> cards;
        public final Integer selectedPosition;

        public Loaded(final List<ChargeCard> cards, final Integer selectedPosition) {
            this.cards = cards;
            this.selectedPosition = selectedPosition;
        }
    }

    public static final class Empty extends ReportState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Failed extends ReportState {
        public final Throwable error;

        public Failed(final Throwable error) {
            this.error = error;
        }
    }
}
