/*
 * Describes the settings footer row: a non-clickable item with zero padding whose events relay
 * carries UI events and reaches the layout through the binding's view model. Unlike most rows here
 * it does not extend BaseObservable, and its classes are not final, so they can be subclassed.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.view.event.UiEvent;

import app.ui.bindings.ActionBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

public class SettingsFooterItem implements RowItem {
    /**
     * A PublishRelay delivers only the events accepted after a listener subscribes; it replays
     * nothing to later listeners.
     */
    public final PublishRelay<UiEvent> events = PublishRelay.create();

    @Override
    public int getLayoutRes() {
        return R.layout.footer_settings;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getTopPadding() {
        // Uses R.dimen.zero on both sides, where sibling rows use do_not_override or padding
        // resources.
        return R.dimen.zero;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.zero;
    }

    public static class SettingsFooterFactory implements ViewHolderFactory<SettingsFooterItem> {
        @Override
        public ItemViewHolder<SettingsFooterItem> createHolder(View view) {
            return new SettingsFooterHolder(view);
        }
    }

    public static class SettingsFooterHolder extends ItemViewHolder<SettingsFooterItem> {
        public final ActionBinding binding;

        @Override
        public void bind(SettingsFooterItem settingsFooterItem) {
            this.binding.setViewModel(settingsFooterItem);
        }

        public SettingsFooterHolder(View view) {
            super(view);
            ViewDataBinding bound = DataBindingUtil.bind(view);
            this.binding = (ActionBinding) bound;
        }
    }
}
