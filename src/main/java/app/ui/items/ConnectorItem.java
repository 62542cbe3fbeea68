/*
 * Models one selectable square tile in a connector list and binds it to the item_connector layout.
 * The item exposes the model the square view draws, a relay for selection events and a selected
 * state whose later changes can be observed. The factory makes a view holder for each inflated
 * view, and the holder hands the item to the generated binding on every bind.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ConnectorItemBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.SquareSelectableView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectorItem
        extends BaseObservable
        implements RowItem,
        SquareSelectableView.Item {
    public final SquareSelectableView.Model squareSelectable;
    public final PublishRelay<Unit> selectionRelay;
    public final Observable<Unit> selections;
    public final BehaviorRelay<Boolean> selectedState;
    public final Observable<Boolean> distinctSelected;

    public ConnectorItem(SquareSelectableView.Model squareSelectable) {
        super();

        Intrinsics.checkNotNullParameter(squareSelectable, "squareSelectable");
        this.squareSelectable = squareSelectable;

        PublishRelay<Unit> selectionRelay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(selectionRelay, "PublishRelay.create<Unit>()");
        this.selectionRelay = selectionRelay;
        // The same relay object as selectionRelay, typed as a plain Observable so subscribers read
        // events without pushing them.
        this.selections = this.selectionRelay;

        // Starts at false, and a BehaviorRelay replays its latest value to each new subscriber.
        BehaviorRelay<Boolean> selectedState = BehaviorRelay.createDefault(Boolean.valueOf(false));
        Intrinsics.checkNotNullExpressionValue(selectedState, "BehaviorRelay.createDefault(false)");
        this.selectedState = selectedState;

        // skip(1) drops that replayed value, so only states accepted after subscribing come
        // through, and distinctUntilChanged drops repeats: after subscribing with the state at
        // false, accepting true, true, false emits true then false.
        io.reactivex.Observable<Boolean> distinctSelected = this.selectedState
                .skip(1L).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctSelected, "_onMultipleChoiceChanged…  .distinctUntilChanged()");
        this.distinctSelected = distinctSelected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_connector;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

   public static final class Factory implements ViewHolderFactory<ConnectorItem> {
        @Override
        public ItemViewHolder<ConnectorItem> createHolder(View androidView) {
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder<ConnectorItem> {

        // region variables

        public final ConnectorItemBinding binding;

        // endregion

        // region lifecycle

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "androidView");
            // bind returns null for a view whose layout has no data binding, which checkNotNull
            // turns into an exception; a binding of another layout fails the cast instead.
            ViewDataBinding bind = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bind);
            this.binding = (ConnectorItemBinding) bind;
        }

        // endregion

        @Override
        public void bind(ConnectorItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Sets the item as the layout's variable each time the holder is reused, so a recycled
            // view shows the new item.
            binding.setItem(item);
        }

    }
}
