package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An image card row: the card whose container shows the row's state.
 */
public class ItemImageCardBinding extends ViewDataBinding {

    public final Card card;

    public ItemImageCardBinding(Object obj, View view, int i, Card card) {
        super(obj, view, i);
        this.card = card;
    }

    /** Binds a row's views by id. */
    public static ItemImageCardBinding bind(View view) {
        return new ItemImageCardBinding(null, view, 0, new Card(view.findViewById(com.brinobex.home_charging.R.id.container)));
    }

    /** The card inside the row. */
    public static class Card {
        public final View container;

        public Card(View container) {
            this.container = container;
        }
    }
}
