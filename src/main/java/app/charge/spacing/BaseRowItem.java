/*
 * Default parts of a RowItem: rows are not clickable, and both paddings return the do_not_override
 * dimen id. The layout resource is left to subclasses.
 */
package app.charge.spacing;

import com.brinobex.home_charging.R;

public abstract class BaseRowItem implements RowItem {
    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }
}
