package app.cardinput;

import java.util.Comparator;

/**
 * By the row's first line (the card's name), ignoring case.
 */
public final class ChargeNameComparator implements Comparator<ChargeTokenItem> {
    @Override
    public int compare(final ChargeTokenItem a, final ChargeTokenItem b) {
        return String.CASE_INSENSITIVE_ORDER.compare(a.firstLine, b.firstLine);
    }
}
