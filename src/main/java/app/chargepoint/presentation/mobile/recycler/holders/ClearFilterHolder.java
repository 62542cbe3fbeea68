package app.chargepoint.presentation.mobile.recycler.holders;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.charge.holders.BaseHolder;
import app.chargepoint.presentation.mobile.recycler.items.ClearFilterItem;

import io.reactivex.Observable;

/**
 * The clear row of the session history filters: a tap goes out on clearClicks (static: rows of
 * every list emit there).
 */
public final class ClearFilterHolder extends BaseHolder<ClearFilterItem> {

    public static final ClearFilterHolder Companion = null;

    public static final PublishRelay<Object> clearRelay = PublishRelay.create();
    public static final Observable<Object> clearClicks = clearRelay;

    public ClearFilterHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_session_history_filters_clear_filter);
    }

    @Override
    public void bindContent(ClearFilterItem item) {
        itemView.findViewById(R.id.filter_clear).setOnClickListener(v -> clearRelay.accept(item));
    }
}
