package app.chargepoint.section;

/**
 * A step of a ChargeTokenListView's streams, holding the list view it belongs to.
 */
public final class ChargeTokenOwner {

    public final ChargeTokenListView outer;

    public ChargeTokenOwner(ChargeTokenListView outer) {
        this.outer = outer;
    }
}
