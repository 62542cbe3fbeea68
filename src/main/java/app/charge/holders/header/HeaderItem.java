package app.charge.holders.header;

/**
 * A list row with the header and the footer it carries.
 */
public final class HeaderItem {
    public final Object header;
    public final Object footer;

    public HeaderItem(Object header, Object footer) {
        this.header = header;
        this.footer = footer;
    }
}
