/*
 * Holds the title and button state of the start/stop session row and binds them through data
 * binding to a primary button. The item starts in a Disabled state with no title; callers change
 * both together through setTitleAndState, which fires change notifications so the bound button
 * refreshes. On each bind the holder sets the item and gives the button a StartStopAction, which
 * pushes Unit into the item's relay; subscribers read those taps through clicks.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.StartStopSessionBinding;

import io.reactivex.Observable;

import kotlin.Unit;

public final class StartStopSessionItem extends androidx.databinding.BaseObservable implements RowItem {

    public StartStopSessionItem() {
        PublishRelay<Unit> relay = PublishRelay.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relay, "PublishRelay.create<Unit>()");
        clickRelay = relay;
        clicks = clickRelay;
    }

    public final PublishRelay<Unit> clickRelay;
    public final Observable<Unit> clicks;

    /**
     * Starts as the Disabled singleton so the button has a state before the first
     * setTitleAndState; title has no default and stays null until then.
     */
    public HcPrimaryButtonView.ButtonState state = HcPrimaryButtonView.ButtonState.Disabled.INSTANCE;

    public String title;

    /**
     * Title is assigned before state, and each assignment is followed by its own notifyPropertyChanged call.
     */
    public final void setTitleAndState(String title, HcPrimaryButtonView.ButtonState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.title = title;
        notifyPropertyChanged(65);
        // state is checked twice; the second check, under the name value, passes whenever the
        // first did.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "value");
        this.state = state;
        notifyPropertyChanged(4);
    }

    @Override // app.charge.spacing.RowItem
    public int getLayoutRes() {
        return R.layout.item_hc_start_stop_session;
    }

    @Override // app.charge.spacing.RowItem
    public boolean isClickable() {
        // Not clickable as a row; taps come through the button's action set in bind.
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

    public static final class Factory implements ViewHolderFactory<StartStopSessionItem> {
        @Override
        public ItemViewHolder<StartStopSessionItem> createHolder(View androidView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder {
        public final StartStopSessionBinding binding;

        public ViewHolder(View androidView) {
            super(androidView);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidView, "androidView");
            ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.bind(androidView);
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            this.binding = (StartStopSessionBinding) dataBinding;
        }

        @Override
        public void bind(RowItem rowItem) {
            StartStopSessionItem startStopSessionItem = (StartStopSessionItem) rowItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startStopSessionItem, "item");
            this.binding.setItem(startStopSessionItem);
            // A new action per bind ties the button to the item being shown, so a recycled holder
            // never fires an earlier item's relay.
            this.binding.startStopButton.setActionRequired(new StartStopAction(startStopSessionItem));
        }
    }
}
