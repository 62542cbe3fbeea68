/*
 * Describes the sign-out row: a view whose root click emits Unit through a relay, which listeners
 * see as clicks. isClickable returns false, and the holder sets its own listener on the root view
 * to catch the press.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.ui.bindings.ImageTextBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SignOutItem extends BaseObservable implements RowItem {
    public final Observable<Unit> clicks;
    /**
     * Each accepted Unit reaches all current clicks subscribers; a PublishRelay keeps nothing for
     * subscribers that join later.
     */
    public final PublishRelay<Unit> relay;

    public SignOutItem() {
        PublishRelay<Unit> create = PublishRelay.create();
        this.relay = create;
        this.clicks = this.relay;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_hc_sing_out;
    }

    @Override
    public final boolean isClickable() {
        return false;
    }

    /**
     * Uses padding_20 above and below, the same as the charge card row.
     */
    @Override
    public final int getTopPadding() {
        return R.dimen.padding_20;
    }

    @Override
    public final int getBottomPadding() {
        return R.dimen.padding_20;
    }

    public static final class SignOutHolder extends ItemViewHolder<SignOutItem> {
        public final ImageTextBinding binding;

        @Override
        public final void bind(SignOutItem signOutItem) {
            this.binding.setViewModel(signOutItem);
            // A new listener on each bind replaces the previous one, so a recycled holder sends
            // clicks to the item it now shows.
            this.binding.getRoot().setOnClickListener(new SignOutClickListener(signOutItem));
        }

        public SignOutHolder(View view) {
            super(view);
            ViewDataBinding bound = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bound);
            this.binding = (ImageTextBinding) bound;
        }
    }

    public static final class SignOutFactory implements ViewHolderFactory<SignOutItem> {
        @Override
        public final ItemViewHolder<SignOutItem> createHolder(View view) {
            return new SignOutHolder(view);
        }
    }
}
