/*
 * List row for adding a vehicle: it is clickable, uses the add-vehicle layout, and leaves both
 * paddings at the do_not_override dimension. The actions field is the same object as actionRelay,
 * so subscribers to actions see whatever is accepted into the relay.
 */
package app.ui.items;

import android.content.Context;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.AddDataView;

import app.charge.spacing.RowItem;

import io.reactivex.Observable;

public final class AddVehicleItem extends androidx.databinding.BaseObservable implements RowItem, AddDataView.ChangeStateAction {
    /**
     * Starts null, since the constructor never sets it.
     */
    public AddDataView.State2 actionState;
    public final Context context;
    public final PublishRelay<AddDataView.DataAction> actionRelay;
    public final Observable<AddDataView.DataAction> actions;

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_add_vehicle;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    public AddVehicleItem(Context context) {
        super();
        this.context = context;
        PublishRelay actionRelay = PublishRelay.create();
        this.actionRelay = actionRelay;
        // Typed as an Observable so consumers can subscribe but not push. A PublishRelay emits
        // only to subscribers present when a value is accepted.
        this.actions = this.actionRelay;
    }
}
