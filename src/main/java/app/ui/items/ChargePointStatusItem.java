/*
 * Holds the observable state of one charge-point status row and binds it to its layout through
 * data binding. Callers change the row through the static update, which applies defaults chosen by
 * a bit mask, writes each field and fires a change notification after each write so the bound
 * layout refreshes. The view holder binds the item and puts a listener on the status layout that
 * pushes Unit into the item's relay, which subscribers read through clicks.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.ChargePointStatusBinding;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.Unit;

public final class ChargePointStatusItem extends androidx.databinding.BaseObservable implements RowItem {

    public ChargePointStatusItem() {
        PublishRelay<Unit> relay = PublishRelay.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relay, "PublishRelay.create<Unit>()");
        clickRelay = relay;
        // clicks is the same relay typed as a plain Observable, so subscribers can listen while
        // only code holding clickRelay can emit.
        clicks = clickRelay;
    }

    public final PublishRelay<Unit> clickRelay;
    public final Observable<Unit> clicks;

    public String statusTitle;
    public String subtitle;
    /**
     * Starts false to match subtitle starting null; update keeps the two in step.
     */
    public Boolean hasSubtitle = false;
    /**
     * The gray status icon is the default until update supplies another.
     */
    public int statusIcon = R.drawable.ic_charge_status_gray;
    public boolean highlighted;
    /**
     * Starts true, the same value that bit 16 forces in update.
     */
    public boolean enabled = true;

    // Bits of defaultsMask: 4 = no subtitle, 8 = not highlighted, 16 = enabled
    public static void update(ChargePointStatusItem chargePointStatusItem, String titleStatus, int statusIcon, String subtitle, boolean highlighted, boolean enabled, int defaultsMask) {
        // Example: a mask of 12 sets bits 4 and 8, so the subtitle becomes null and highlighted
        // becomes false, while enabled keeps the passed value because bit 16 is clear.
        if ((defaultsMask & 4) != 0) {
            subtitle = null;
        }
        boolean highlightedValue = (defaultsMask & 8) != 0 ? false : highlighted;
        if ((defaultsMask & 16) != 0) {
            enabled = true;
        }
        // The checks run after the defaults are applied but before any field changes: a null item
        // throws NullPointerException and a null title fails the Kotlin parameter check, leaving
        // the row untouched.
        Objects.requireNonNull(chargePointStatusItem);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleStatus, "titleStatus");
        chargePointStatusItem.statusTitle = titleStatus;
        chargePointStatusItem.notifyPropertyChanged(66);
        // hasSubtitle is derived here rather than passed, so it is true exactly when the subtitle
        // left after the mask is non-null.
        chargePointStatusItem.hasSubtitle = subtitle != null;
        chargePointStatusItem.notifyPropertyChanged(20);
        chargePointStatusItem.subtitle = subtitle;
        chargePointStatusItem.notifyPropertyChanged(62);
        chargePointStatusItem.statusIcon = statusIcon;
        chargePointStatusItem.notifyPropertyChanged(24);
        chargePointStatusItem.highlighted = highlightedValue;
        chargePointStatusItem.notifyPropertyChanged(38);
        chargePointStatusItem.enabled = enabled;
        chargePointStatusItem.notifyPropertyChanged(55);
    }

    @Override // app.charge.spacing.RowItem
    public int getLayoutRes() {
        return R.layout.item_hc_charge_point_status;
    }

    @Override // app.charge.spacing.RowItem
    public boolean isClickable() {
        // Reports the row as not clickable; taps still reach clickRelay through the listener the
        // view holder puts on the status layout.
        return false;
    }

    @Override // app.charge.spacing.RowItem
    public int getTopPadding() {
        // Both paddings are dimension resource ids, not pixel values.
        return R.dimen.padding_16;
    }

    @Override // app.charge.spacing.RowItem
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    public static final class Factory implements ViewHolderFactory<ChargePointStatusItem> {
        @Override
        public ItemViewHolder<ChargePointStatusItem> createHolder(View androidView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder {
        public final ChargePointStatusBinding binding;

        public ViewHolder(View androidView) {
            super(androidView);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidView, "androidView");
            // DataBindingUtil.bind returns null for a view not inflated from a data-binding
            // layout; checkNotNull turns that into an immediate failure before the cast.
            ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.bind(androidView);
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            this.binding = (ChargePointStatusBinding) dataBinding;
        }

        @Override
        public void bind(RowItem rowItem) {
            ChargePointStatusItem chargePointStatusItem = (ChargePointStatusItem) rowItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointStatusItem, "item");
            this.binding.setItem(chargePointStatusItem);
            // A new listener is set on every bind, so a recycled holder sends taps to the item it
            // currently shows rather than an earlier one.
            this.binding.statusLayout.setOnClickListener(new ChargePointClickListener(chargePointStatusItem));
        }
    }
}
