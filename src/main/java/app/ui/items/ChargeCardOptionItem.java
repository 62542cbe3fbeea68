/*
 * Describes a list row that reports the user's charge cards and offers one link button. The holder
 * picks the message and the button title from the item's selectedAccess. Pressing the button emits
 * that preference on the item's relay, which listeners see as events. The factory builds a holder
 * for each recycled row view.
 */
package app.ui.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.ui.bindings.ChargeCardOptionBinding;
import app.chargepoint.access.viewmodel.TokenViewModel.ChargePointAccessPreference;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeCardOptionItem extends BaseObservable implements RowItem {
    public final Observable<ChargePointAccessPreference> events;
    /**
     * Read at bind time to choose both texts, and again at press time for the value that is
     * emitted.
     */
    public ChargePointAccessPreference.CardAccessPreference selectedAccess;
    public final PublishRelay<ChargePointAccessPreference> relay;

    public ChargeCardOptionItem() {
        PublishRelay<ChargePointAccessPreference> create = PublishRelay.create();
        this.relay = create;
        this.events = this.relay;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_hc_charge_card_option_item;
    }

    /**
     * The row itself is not clickable; all interaction goes through the link button.
     */
    @Override
    public final boolean isClickable() {
        return false;
    }

    @Override
    public final int getTopPadding() {
        return R.dimen.padding_20;
    }

    @Override
    public final int getBottomPadding() {
        return R.dimen.padding_20;
    }

    public static final class ChargeCardOptionHolder extends ItemViewHolder<ChargeCardOptionItem> {
        public final ChargeCardOptionBinding binding;

        @Override
        public final void bind(ChargeCardOptionItem chargeCardOptionItem) {
            this.binding.setViewModel(chargeCardOptionItem);
            Context context = this.binding.getRoot().getContext();
            // A fresh action is attached on every bind, so a recycled holder emits for the item it
            // now shows.
            this.binding.linkButton.setActionRequired(new ChargeCardOptionAction(chargeCardOptionItem));
            ChargePointAccessPreference.CardAccessPreference cardAccessPreference = chargeCardOptionItem.selectedAccess;
            // When selectedAccess is null neither text is set, so the views keep whatever an
            // earlier bind or the layout put there.
            if (cardAccessPreference != null) {
                // A count of 3, for example, formats hc_you_have_n_cards with 3 and titles the
                // button for managing cards; any other CardAccessPreference gets the no-cards
                // message and the add-card title.
                if (cardAccessPreference instanceof ChargePointAccessPreference.CardAccessPreference.CardsCountAccessPreference) {
                    int count = ((ChargePointAccessPreference.CardAccessPreference.CardsCountAccessPreference) cardAccessPreference).count;
                    TextView textView = this.binding.txtMessage;
                    textView.setText(context.getString(R.string.hc_you_have_n_cards, new Object[]{Integer.valueOf(count)}));
                    this.binding.linkButton.setTitle(context.getString(R.string.hc_manage_your_cards));
                } else {
                    TextView textView2 = this.binding.txtMessage;
                    textView2.setText(context.getString(R.string.hc_no_registered_cards));
                    this.binding.linkButton.setTitle(context.getString(R.string.hc_add_charging_card));
                }
            }
        }

        public ChargeCardOptionHolder(View view) {
            super(view);
            // checkNotNull throws if the view is not the root of a data-binding layout, so a wrong
            // layout fails as soon as the holder is created.
            ViewDataBinding bound = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bound);
            this.binding = (ChargeCardOptionBinding) bound;
        }
    }

    public static final class ChargeCardOptionFactory implements ViewHolderFactory<ChargeCardOptionItem> {
        @Override
        public final ItemViewHolder<ChargeCardOptionItem> createHolder(View view) {
            return new ChargeCardOptionHolder(view);
        }
    }
}
