package app.cardinput;

import java.util.Comparator;

/**
 * Cards that can charge (active) before the others.
 */
public final class ChargeFirstComparator implements Comparator<ChargeTokenItem> {
    @Override
    public int compare(final ChargeTokenItem a, final ChargeTokenItem b) {
        return Boolean.compare(!a.getActive(), !b.getActive());
    }
}
