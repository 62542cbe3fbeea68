/*
 * Row model for a two-state tooltip toggle that also serves as the view's Model; setChecked stores
 * the new value, emits it on a relay and notifies bound views.
 */
package app.ui.items;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.TwoStateToolTipView;

import app.charge.spacing.RowItem;

import io.reactivex.Observable;

public final class TwoStateToolTipItem extends androidx.databinding.BaseObservable implements RowItem, TwoStateToolTipView.Model {
    public TwoStateToolTipItem(String title, String subtitle, boolean enabled) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        PublishRelay<Boolean> create = PublishRelay.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "PublishRelay.create<Boolean>()");
        this.selectedRelay = create;
        // skip applies per subscription, so each subscriber misses the first value sent after it
        // subscribes; example: after subscribing, setChecked with true, true, false gives true
        // then false.
        Observable<Boolean> s = create.skip(1L).distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "_onSelected.skip(1)\n    \u2026  .distinctUntilChanged()");
        this.selected = s;
    }

    public final PublishRelay<Boolean> selectedRelay;
    public final Observable<Boolean> selected;

    public boolean checked;
    public final boolean enabled;
    public final String subtitle;
    public final String title;

    public final void setChecked(boolean checked) {
        this.checked = checked;
        // The relay gets every call, even a repeat of the same value; filtering happens only on
        // selected.
        this.selectedRelay.accept(Boolean.valueOf(checked));
        notifyPropertyChanged(53);
    }

    @Override // app.charge.spacing.RowItem
    public int getLayoutRes() {
        return R.layout.item_two_state_tool_tip;
    }

    @Override // app.charge.spacing.RowItem
    public boolean isClickable() {
        // Rows built with enabled false report themselves not clickable.
        return this.enabled;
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
