package app.core.presentation.ui.payment.cards;

/**
 * A row of a single-choice payment list that can be selected; DeselectOthersConsumer clears the
 * flag of every row but the chosen one.
 */
public abstract class CardInput {
    public boolean selected;

    protected CardInput(final boolean selected) {
        this.selected = selected;
    }
}
