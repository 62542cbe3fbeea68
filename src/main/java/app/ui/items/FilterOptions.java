package app.ui.items;

/**
 * The choices a filter list offers: a range of dates, and a charge card.
 */
public final class FilterOptions {

    public static final class DateRangeFilter {
    }

    public static final class CardFilter {
    }
}
