/*
 * List row with a title, a subtitle and an icon that defaults to the menu arrow, padded with
 * padding_18 top and bottom. Taps reach it through the ViewHolder: bind sets the title and puts an
 * ItemClickListener on the row's container. That listener pushes Unit into clickRelay, and from
 * there to subscribers of clicks.
 */
package app.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.ItemHcManagementItemBinding;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ManagementItem extends androidx.databinding.BaseObservable implements RowItem {

    public final String title;
    /**
     * Never set here, so it starts null; iconRes is mutable, and the constructor starts it at the
     * menu arrow drawable.
     */
    public String subtitle;
    public int iconRes;
    public final PublishRelay<Unit> clickRelay;
    public final Observable<Unit> clicks;

    @Override
    public boolean isClickable() {
        // Reports not clickable, because taps are taken by the container's own listener, which
        // bind sets.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hc_management_item;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.padding_18;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.padding_18;
    }

    public ManagementItem(String title) {
        super();
        this.title = title;
        this.iconRes = R.drawable.ic_menu_arrow;
        PublishRelay clickRelay = PublishRelay.create();
        this.clickRelay = clickRelay;
        this.clicks = this.clickRelay;
    }

    public static final class Factory implements ViewHolderFactory<ManagementItem> {
        @Override
        public ItemViewHolder<ManagementItem> createHolder(View androidView) {
            return new app.ui.items.ManagementItem.ViewHolder(androidView);
        }

    }

    public static final class ViewHolder extends ItemViewHolder {
        public final ItemHcManagementItemBinding binding;


        @Override
        public void bind(RowItem item) {
            ManagementItem managementItem = (ManagementItem)item;
            this.binding.setItem(managementItem);
            TextView txtTitle = this.binding.txtTitle;
            // The title is set straight on the view at bind time, not through an observable
            // property.
            txtTitle.setText(managementItem.title);
            // A fresh listener on each bind points a recycled container at the item it now shows.
            this.binding.container.setOnClickListener(new ItemClickListener(managementItem));
        }

        public ViewHolder(View androidView) {
            super(androidView);
            // Fails here if the item layout has no data binding.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(androidView);
            Intrinsics.checkNotNull(binding);
            this.binding = (ItemHcManagementItemBinding)binding;
        }
    }
}
