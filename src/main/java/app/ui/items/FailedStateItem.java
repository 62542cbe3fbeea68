/*
 * Non-clickable list row that shows an error message with a retry control. The Factory wraps an
 * inflated item view in a ViewHolder. bind puts the item and its error text into the data binding
 * and gives the failed-state view an ErrorRetryListener. A retry tap then pushes Unit into
 * clickRelay, which reaches subscribers of clicks, also returned by getItemClicks.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.ItemHcFailedStateBinding;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FailedStateItem extends androidx.databinding.BaseObservable implements RowItem {
    public final String errorText;
    public final PublishRelay<Unit> clickRelay;
    public final Observable<Unit> clicks;

    @Override
    public boolean isClickable() {
        // The row itself reports as not clickable; retries arrive only through the listener that
        // bind installs.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hc_failed_state;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    public FailedStateItem(String errorText) {
        super();
        this.errorText = errorText;
        PublishRelay clickRelay = PublishRelay.create();
        this.clickRelay = clickRelay;
        this.clicks = this.clickRelay;
    }

    /** The retry clicks, under the name the token list reads. */
    public Observable<Unit> getItemClicks() {
        return clicks;
    }

    public static final class Factory implements ViewHolderFactory<FailedStateItem> {
        @Override
        public ItemViewHolder<FailedStateItem> createHolder(View androidView) {
            return new app.ui.items.FailedStateItem.ViewHolder(androidView);
        }

    }

    public static final class ViewHolder extends ItemViewHolder {
        public final ItemHcFailedStateBinding binding;


        @Override
        public void bind(RowItem item) {
            // The cast relies on the factory pairing this holder only with FailedStateItem rows;
            // any other item throws ClassCastException.
            FailedStateItem failedStateItem = (FailedStateItem)item;
            this.binding.setItem(failedStateItem);
            this.binding.setErrorText(failedStateItem.errorText);
            // A new listener is made on each bind, so a recycled holder sends retries to the item
            // it shows now, not to an earlier one.
            this.binding.failedStateView.setActionRequired(new ErrorRetryListener(failedStateItem));
        }

        public ViewHolder(View androidView) {
            super(androidView);
            // DataBindingUtil.bind returns null when the view's layout has no binding, and
            // checkNotNull then fails right here.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(androidView);
            Intrinsics.checkNotNull(binding);
            this.binding = (ItemHcFailedStateBinding)binding;
        }
    }
}
