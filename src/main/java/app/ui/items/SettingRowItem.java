/*
 * Models a clickable settings row with a fixed title, a subtitle, a checked flag and a visibility
 * flag, drawn with the estimated_price_settings_view layout. Only setChecked notifies data binding
 * observers; subtitle and visible are plain fields that announce nothing when written. Values
 * pushed into changes reach subscribers of stateChanges unchanged, repeats included.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.EstimatedPriceSettingItemBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingRowItem extends BaseObservable implements RowItem {
    public final String title;

    public final PublishRelay<Boolean> changes;
    public final Observable<Boolean> stateChanges;

    /**
     * Starts as null, while checked and visible start as false, until set.
     */
    public String subtitle;

    public boolean checked;

    public boolean visible;

    public SettingRowItem(String settingRowTitle) {
        super();
        Intrinsics.checkNotNullParameter(settingRowTitle, "settingRowTitle");
        this.title = settingRowTitle;

        PublishRelay<Boolean> relay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "PublishRelay.create<Boolean>()");
        this.changes = relay;

        // The same relay typed as Observable, with no filtering, so a value sent twice is
        // delivered twice.
        this.stateChanges = this.changes;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.estimated_price_settings_view;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override

    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        // Sets the field before notifying so observers read the new value; it pushes nothing into
        // changes.
        notifyPropertyChanged(8);
    }

    // region recycler

    public static final class Factory implements ViewHolderFactory<SettingRowItem> {
        @Override
        public ItemViewHolder<SettingRowItem> createHolder(View androidView) {
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder<SettingRowItem> {
        // region variables

        public final EstimatedPriceSettingItemBinding binding;

        // endregion

        // region lifecycle

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding bind = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bind);
            this.binding = (EstimatedPriceSettingItemBinding) bind;
        }

        // endregion

        @Override
        public void bind(SettingRowItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Binding the item lets the generated binding read its current fields each time the
            // holder is reused.
            binding.setItem(item);
        }
    }
}
