/*
 * Clickable result row built from a name and bound to its layout by data binding; its factory
 * makes holders that set the item as the layout's item variable.
 */
package app.ui.items;

import android.view.View;

import com.brinobex.home_charging.R;

import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.MissingVehicleResultBinding;

public class MissingVehicleResultItem extends BaseRowItem {

    public final String name;

    /**
     * name is stored as given, with no null check.
     */
    public MissingVehicleResultItem(String name) {
        this.name = name;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_missing_vehicle_result;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public static class Factory implements ViewHolderFactory<MissingVehicleResultItem> {

        @Override
        public ItemViewHolder<MissingVehicleResultItem> createHolder(View view) {
            return new ViewHolder(view);
        }
    }

    public static class ViewHolder extends ItemViewHolder {
        public final MissingVehicleResultBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            // The bind result is cast directly; DataBindingUtil.bind returns null for a view not
            // inflated from a data-binding layout.
            binding = (MissingVehicleResultBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(RowItem item) {
            MissingVehicleResultItem missingVehicleResultItem = (MissingVehicleResultItem) item;
            // Sets only the layout's item variable; no listener is attached here.
            binding.setItem(missingVehicleResultItem);
        }
    }
}
