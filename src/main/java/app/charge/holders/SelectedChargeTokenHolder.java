package app.charge.holders;

import androidx.appcompat.widget.SwitchCompat;

import app.cardinput.SelectedChargeTokenItem;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A charge token row (item_selected_charge_token): its name beside a switch that shows whether it
 * is selected. A tap on the row goes through SelectedChargeTokenAction; each changed token goes to
 * selectedRelay, which every row shares.
 */
public final class SelectedChargeTokenHolder extends BaseHolder<SelectedChargeTokenItem> {

    public static final PublishRelay<SelectedChargeTokenItem> selectedRelay = PublishRelay.create();

    public final SwitchCompat selectedChargeTokenView;

    public SelectedChargeTokenHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_selected_charge_token);
        this.selectedChargeTokenView = itemView.findViewById(R.id.selected_charge_token);
    }

    @Override
    public void onBind(CompositeDisposable whileBind, SelectedChargeTokenItem item) {
        selectedChargeTokenView.setText(item.name);
        selectedChargeTokenView.setChecked(item.selected);
        SelectedChargeTokenAction action = new SelectedChargeTokenAction(this, item);
        whileBind.add(RxView.clicks(itemView).subscribe(action::invoke));
    }
}
