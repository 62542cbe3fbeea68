package app.charge.spacing.list;

import app.ui.adapters.SpacingAdapter;

/**
 * The place rows that ListPresenterFactory hands to its VehicleListPresenter as the list's adapter.
 */
public class ListRepository extends SpacingAdapter {
}
