/*
 * Describes the empty-state row of the charge-token list, a single primary button whose model is
 * the item itself. Unlike the other rows, its click relay is static on the view holder and created
 * once when that class loads, so every instance and every holder feeds the same stream. The holder
 * binds the item as the button model, calls pulseDisabled on the button and hands it an
 * EmptyTokenClickAction, which pushes Unit into that shared relay; listeners read it through
 * Clicks.itemClicks.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.PrimaryButtonBinding2;

import io.reactivex.Observable;

import kotlin.Unit;

public final class EmptyChargeTokenItem extends androidx.databinding.BaseObservable implements RowItem {

    public static final class ViewHolder extends ItemViewHolder {
        /**
         * One relay for the whole process, so subscribers cannot tell which empty row was tapped.
         */
        public static final PublishRelay<Unit> clickRelay;
        public static final Observable<Unit> clicks;
        public static final ViewHolder empty = null;
        public final PrimaryButtonBinding2 binding;

        static {
            PublishRelay<Unit> create = PublishRelay.create();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "PublishRelay.create<Unit>()");
            clickRelay = create;
            clicks = clickRelay;
        }

        public ViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            this.binding = (PrimaryButtonBinding2) dataBinding;
        }

        @Override
        public void bind(RowItem rowItem) {
            EmptyChargeTokenItem emptyChargeTokenItem = (EmptyChargeTokenItem) rowItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyChargeTokenItem, "item");
            this.binding.setButtonModel(emptyChargeTokenItem);
            this.binding.button.pulseDisabled();
            // A fresh action on each bind; it only touches the static relay, so it holds no
            // reference to the item.
            this.binding.button.setActionRequired(new EmptyTokenClickAction());
        }
    }

    /** The empty-state button's clicks, under the name the token list reads. */
    public static final class Clicks {
        public static final Observable<Unit> itemClicks = ViewHolder.clicks;
    }

    public static final class Factory implements ViewHolderFactory<EmptyChargeTokenItem> {
        @Override
        public ItemViewHolder<EmptyChargeTokenItem> createHolder(View androidView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    @Override // app.charge.spacing.RowItem
    public int getLayoutRes() {
        return R.layout.item_hc_charge_token_empty_state;
    }

    @Override // app.charge.spacing.RowItem
    public boolean isClickable() {
        // Not clickable as a row; taps arrive through the button's action instead.
        return false;
    }

    @Override // app.charge.spacing.RowItem
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override // app.charge.spacing.RowItem
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }
}
