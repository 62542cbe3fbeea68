/*
 * Clickable row for reporting a vehicle, built on BaseRowItem with its own layout. The ViewHolder
 * binds the whole item as the layout's model, so the layout can reach clickRelay through it. The
 * relay is exposed only as this field, with no separate Observable.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.SingleTextBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReportVehicleItem extends BaseRowItem {
    public final PublishRelay<Unit> clickRelay;

    @Override
    public boolean isClickable() {
        // Clickable, unlike most of the rows in this package.
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_report_vehicle;
    }

    /**
     * There is no explicit super call, so BaseRowItem's no-argument constructor runs first.
     */
    public ReportVehicleItem() {
        PublishRelay clickRelay = PublishRelay.create();
        this.clickRelay = clickRelay;
    }

    public static final class Factory implements ViewHolderFactory<ReportVehicleItem> {
        @Override
        public ItemViewHolder<ReportVehicleItem> createHolder(View androidView) {
            return new app.ui.items.ReportVehicleItem.ViewHolder(androidView);
        }

    }

    public static final class ViewHolder extends ItemViewHolder {
        public final SingleTextBinding binding;


        @Override
        public void bind(RowItem item) {
            ReportVehicleItem reportVehicleItem = (ReportVehicleItem)item;
            // Only the model is set; no views are touched directly here.
            this.binding.setModel(reportVehicleItem);
        }

        public ViewHolder(View androidView) {
            super(androidView);
            // Fails here if the item layout has no data binding.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(androidView);
            Intrinsics.checkNotNull(binding);
            this.binding = (SingleTextBinding)binding;
        }
    }
}
