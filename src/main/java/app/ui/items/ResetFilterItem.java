/*
 * Clickable filter-reset row: perform pushes Unit into clickRelay, which reaches subscribers of
 * clicks. highlight is an observable flag that starts false. The row leaves its top padding at
 * do_not_override and uses padding_20 below.
 */
package app.ui.items;

import android.content.Context;
import android.util.TypedValue;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.action.ClickAction;
import app.charge.spacing.RowItem;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ResetFilterItem extends androidx.databinding.BaseObservable implements RowItem, ClickAction {
    public final Context context;
    public final PublishRelay<Unit> clickRelay;
    public final Observable<Unit> clicks;
    /**
     * ObservableBoolean notifies bound views on its own, so changing it needs no
     * notifyPropertyChanged from this class.
     */
    public final androidx.databinding.ObservableBoolean highlight;

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.padding_20;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_reset_filter;
    }

    @Override
    public void perform() {
        // Each perform emits once, and only to subscribers of clicks present at that moment.
        this.clickRelay.accept(Unit.INSTANCE);
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public ResetFilterItem(Context context) {
        super();
        this.context = context;
        Context themedContext = context;
        // the resolved highlight color is not used afterwards
        TypedValue typedValue = new TypedValue();
        themedContext.getTheme().resolveAttribute(R.attr.content_highlight_color, typedValue, true);
        this.highlight = new androidx.databinding.ObservableBoolean(false);
        PublishRelay clickRelay = PublishRelay.create();
        this.clickRelay = clickRelay;
        this.clicks = this.clickRelay;
    }
}
