/*
 * Builds list row holders for ChargeTokenListPresenter, which registers one factory per layout
 * with kinds 0 to 3: token rows, hint rows, the register row and the map overlay row.
 */
package app.chargepoint.section;

import app.charge.holders.HintHolder;
import app.charge.holders.MapOverlayHolder;
import app.charge.holders.TokenHolder;
import app.charge.spacing.HolderFactory;
import app.charge.spacing.RowViewHolder;

// Creates the view holder for the layout registered under this kind
public final class ItemFactory<ITEM> implements HolderFactory<Object> {
    public final int kind;
    public final Object presenter;

    @Override // app.charge.spacing.HolderFactory
    public final RowViewHolder<? extends Object> createHolder() {
        int i = this.kind;
        if (i == 0) {
            // Kinds 0, 1 and 3 build their holders with the presenter's inflater, while kind 2
            // takes its holder from the injected provider.
            return new TokenHolder(((ChargeTokenListPresenter) this.presenter).inflater);
        }
        if (i == 1) {
            return new HintHolder(((ChargeTokenListPresenter) this.presenter).inflater);
        }
        if (i == 2) {
            return ((ChargeTokenListPresenter) this.presenter).registerChargeCardViewHolderProvider.get();
        }
        if (i == 3) {
            return new MapOverlayHolder(((ChargeTokenListPresenter) this.presenter).inflater);
        }
        // Any other kind throws a NullPointerException.
        throw null;
    }

    public ItemFactory(int i, Object obj) {
        this.kind = i;
        this.presenter = obj;
    }
}
