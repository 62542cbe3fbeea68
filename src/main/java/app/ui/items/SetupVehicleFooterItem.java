/*
 * Describes a non-clickable footer row for vehicle setup that carries an int position and a Unit
 * relay. It extends BaseRowItem and overrides only the layout and clickability. The holder gives
 * the item to the binding and passes position to footerText.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.ui.bindings.SetupVehicleFooterBinding;
import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.ViewHolderFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetupVehicleFooterItem extends BaseRowItem {
    /**
     * Each item creates its own relay, so every footer has a separate stream of Unit values.
     */
    public final PublishRelay<Unit> relay;
    public final int position;
    
    public SetupVehicleFooterItem(int n) {
      this.position = n;
      PublishRelay<Unit> relay = PublishRelay.create();
      this.relay = relay;
    }


    @Override
    public final int getLayoutRes() {
        return R.layout.footer_setup_vehicle;
    }

    @Override
    public final boolean isClickable() {
        return false;
    }

    public static final class SetupVehicleFooterHolder extends ItemViewHolder<SetupVehicleFooterItem> {
        public final SetupVehicleFooterBinding binding;

        @Override
        public final void bind(SetupVehicleFooterItem setupVehicleFooterItem) {
            this.binding.setViewModel(setupVehicleFooterItem);
            // position goes to footerText's setText as an int, separately from the view-model
            // binding set on the line above.
            this.binding.footerText.setText(setupVehicleFooterItem.position);
        }

        public SetupVehicleFooterHolder(View view) {
            super(view);
            ViewDataBinding bound = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bound);
            this.binding = (SetupVehicleFooterBinding) bound;
        }
    }

    public static final class SetupVehicleFooterFactory implements ViewHolderFactory<SetupVehicleFooterItem> {
        @Override
        public final ItemViewHolder<SetupVehicleFooterItem> createHolder(View view) {
            return new SetupVehicleFooterHolder(view);
        }
    }
}
