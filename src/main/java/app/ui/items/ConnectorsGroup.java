/*
 * Presents a list of connector tiles as one row of a list, drawn with the item_connectors layout.
 * The row itself is not clickable, and the list is stored as passed rather than copied, so the
 * caller's later changes to it show through.
 */
package app.ui.items;

import androidx.databinding.BaseObservable;

import app.charge.spacing.RowItem;

import com.brinobex.home_charging.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorsGroup extends BaseObservable implements RowItem {

    // region variables

    public final List<ConnectorItem> connectors;

    // endregion

    // region lifecycle

    public ConnectorsGroup(List<ConnectorItem> typeVms) {
        Intrinsics.checkNotNullParameter(typeVms, "typeVms");
        this.connectors = typeVms;
    }

    // endregion

    // region recycler

    @Override
    public int getLayoutRes() {
        return R.layout.item_connectors;
    }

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

    // endregion

}
