/*
 * Backs a radio group that chooses between plug-and-charge access and card access for a charge
 * point. setAccessPreference maps the chosen preference to a radio button id stored in checkedId,
 * sends a property-change notification, and then emits the preference on the relay exposed as
 * changes. The holder gives the binding this item plus two singleton preference values.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.ui.bindings.CpAccessRadioGroupBinding;
import app.chargepoint.access.viewmodel.TokenViewModel.ChargePointAccessPreference;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class CpAccessRadioGroupItem extends BaseObservable implements RowItem {
    public final Observable<ChargePointAccessPreference> changes;
    /**
     * Holds R.id.radio_group_cp_access until setAccessPreference first runs, and one of the two
     * radio button ids after that.
     */
    public int checkedId = R.id.radio_group_cp_access;
    public final PublishRelay<ChargePointAccessPreference> relay;

    public CpAccessRadioGroupItem() {
        PublishRelay<ChargePointAccessPreference> create = PublishRelay.create();
        this.relay = create;
        this.changes = this.relay;
    }

    public final void setAccessPreference(ChargePointAccessPreference chargePointAccessPreference) {
        // Anything that is not a CardAccessPreference, PlugAndCharge and null included, maps to
        // the plug-and-charge button; Plain, for example, is a CardAccessPreference and maps to
        // radio_btn_charge_cards.
        int plugAndChargeSelected = R.id.radio_btn_plug_charge;
        if (chargePointAccessPreference instanceof ChargePointAccessPreference.CardAccessPreference) {
            plugAndChargeSelected = R.id.radio_btn_charge_cards;
        } else {
            Intrinsics.areEqual(chargePointAccessPreference, ChargePointAccessPreference.PlugAndChargeAccessPreference.INSTANCE);
        }
        // checkedId is updated before the property notification and before the relay emits, so
        // observers of either one see the new id.
        this.checkedId = plugAndChargeSelected;
        notifyPropertyChanged(33);
        this.relay.accept(chargePointAccessPreference);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_cp_radio_group_preferences;
    }

    @Override
    public final boolean isClickable() {
        return false;
    }

    @Override
    public final int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public final int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    public static final class CpAccessRadioGroupHolder extends ItemViewHolder<CpAccessRadioGroupItem> {
        public final CpAccessRadioGroupBinding binding;

        @Override
        public final void bind(CpAccessRadioGroupItem cpAccessRadioGroupItem) {
            // Every bind passes the same two singleton preferences; only the view model differs
            // from one item to the next.
            this.binding.setViewModel(cpAccessRadioGroupItem);
            this.binding.setPlugAndCharge(ChargePointAccessPreference.PlugAndChargeAccessPreference.INSTANCE);
            this.binding.setCardAccess(ChargePointAccessPreference.CardAccessPreference.Plain.INSTANCE);
        }

        public CpAccessRadioGroupHolder(View view) {
            super(view);
            ViewDataBinding bound = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bound);
            this.binding = (CpAccessRadioGroupBinding) bound;
        }
    }

    public static final class CpAccessRadioGroupFactory implements ViewHolderFactory<CpAccessRadioGroupItem> {
        @Override
        public final ItemViewHolder<CpAccessRadioGroupItem> createHolder(View view) {
            return new CpAccessRadioGroupHolder(view);
        }
    }
}
