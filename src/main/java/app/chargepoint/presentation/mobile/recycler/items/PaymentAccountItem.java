/*
 * Row model for one payment account in the payment accounts list. The selected flag goes to
 * CardInput; the other fields carry the account's id, shown reference, holder name, description
 * and kind.
 */
package app.chargepoint.presentation.mobile.recycler.items;

import com.brinobex.home_charging.R;

import app.charge.spacing.ListItem;
import app.chargepoint.domain.model.PaymentAccountId;
import app.core.presentation.ui.payment.cards.CardInput;

/**
 * A payment account's row: its IBAN or card number, holder, description and kind; selected marks
 * the one chosen.
 */
public final class PaymentAccountItem extends CardInput implements ListItem {
    public final PaymentAccountId id;
    public final String reference;
    public final String name;
    public final String description;
    public final String kind;

    public PaymentAccountItem(final boolean selected, final PaymentAccountId id, final String reference, final String name,
                              final String description, final String kind) {
        super(selected);
        this.id = id;
        this.reference = reference;
        this.name = name;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public int getViewType() {
        // The layout resource id serves as the view type, as in the other list items.
        return R.layout.item_payment_account;
    }
}
