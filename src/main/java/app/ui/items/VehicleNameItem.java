/*
 * Describes the vehicle name row, the only row among these items whose isClickable returns true.
 * It keeps the name in a BehaviorRelay seeded with the constructor's Optional, and it also takes a
 * one-time String snapshot of that first value into name.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.brinobex.home_charging.R;

import app.ui.bindings.VehicleNameBinding;
import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.ViewHolderFactory;
import app.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleNameItem extends BaseRowItem {
    public final String name;
    public final BehaviorRelay<Optional<String>> nameRelay;
    
    public VehicleNameItem(Optional<String> initialValue) {
        // BehaviorRelay.createDefault rejects null, so initialValue must be a non-null Optional
        // even when it holds no name.
        BehaviorRelay<Optional<String>> relay = BehaviorRelay.createDefault(initialValue);
        this.nameRelay = relay;
        Object value = this.nameRelay.getValue();
        Intrinsics.checkNotNull(value);
        // name is read only once, here, so later values accepted by nameRelay do not change it.
        this.name = (String) Optional.unwrap((Optional) value);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_setup_vehicle_name;
    }

    @Override
    public final boolean isClickable() {
        return true;
    }

    public static final class VehicleNameHolder extends ItemViewHolder<VehicleNameItem> {
        public final VehicleNameBinding binding;

        @Override
        public final void bind(VehicleNameItem vehicleNameItem) {
            this.binding.setViewModel(vehicleNameItem);
        }

        public VehicleNameHolder(View view) {
            super(view);
            ViewDataBinding bound = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bound);
            this.binding = (VehicleNameBinding) bound;
        }
    }

    public static final class VehicleNameFactory implements ViewHolderFactory<VehicleNameItem> {
        @Override
        public final ItemViewHolder<VehicleNameItem> createHolder(View view) {
            return new VehicleNameHolder(view);
        }
    }
}
