/*
 * Describes a list row that holds a single primary button and reports presses to listeners as Unit
 * values on clicks. On each bind the holder resets the button and hands it a RelayItemAction built
 * from the current item, so a recycled view acts for the item it shows. The row itself is not
 * clickable, and both padding methods return R.dimen.do_not_override.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.ui.bindings.PrimaryButtonLayoutBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChargePointNotActivatedItem extends BaseObservable implements RowItem {
    public final Observable<Unit> clicks;
    /**
     * clicks is this same relay viewed as an Observable, so every value accepted here reaches
     * every clicks subscriber.
     */
    public final PublishRelay<Unit> relay;

    public ChargePointNotActivatedItem() {
        PublishRelay<Unit> create = PublishRelay.create();
        this.relay = create;
        this.clicks = this.relay;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_hc_charge_point_not_activated;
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

    public static final class ChargePointNotActivatedHolder extends ItemViewHolder<ChargePointNotActivatedItem> {
        public final PrimaryButtonLayoutBinding binding;

        @Override
        public final void bind(ChargePointNotActivatedItem chargePointNotActivatedItem) {
            this.binding.primaryButton.reset();
            this.binding.primaryButton.setActionRequired(new RelayItemAction(chargePointNotActivatedItem));
        }

        public ChargePointNotActivatedHolder(View view) {
            super(view);
            ViewDataBinding bound = DataBindingUtil.bind(view);
            // checkNotNull throws when the view has no data binding, which stops holder creation
            // straight away.
            Intrinsics.checkNotNull(bound);
            this.binding = (PrimaryButtonLayoutBinding) bound;
        }
    }

    public static final class ChargePointNotActivatedFactory implements ViewHolderFactory<ChargePointNotActivatedItem> {
        @Override
        public final ItemViewHolder<ChargePointNotActivatedItem> createHolder(View view) {
            return new ChargePointNotActivatedHolder(view);
        }
    }
}
