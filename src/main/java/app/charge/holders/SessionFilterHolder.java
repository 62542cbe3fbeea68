package app.charge.holders;

import android.widget.RadioGroup;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.chargepoint.presentation.mobile.recycler.items.SessionFilterItem;
import app.ui.items.ChargePointScope;

import io.reactivex.Observable;

/**
 * The scope row of the session history filters: all, home or public charge points. A scope the
 * user picks is kept in the item and goes out on scopeChanges (static: rows of every list emit
 * there); binding emits nothing.
 */
public final class SessionFilterHolder extends BaseHolder<SessionFilterItem> {

    public static final SessionFilterHolder Companion = null;

    public static final PublishRelay<ChargePointScope> scopeRelay = PublishRelay.create();
    public static final Observable<ChargePointScope> scopeChanges = scopeRelay;

    public SessionFilterHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_session_history_filters_charge_sessions_card);
    }

    @Override
    public void bindContent(SessionFilterItem item) {
        RadioGroup scope = itemView.findViewById(R.id.filter_scope);
        scope.setOnCheckedChangeListener(null);
        scope.check(item.selection == ChargePointScope.HOME ? R.id.filter_scope_home
                : item.selection == ChargePointScope.PUBLIC ? R.id.filter_scope_public : R.id.filter_scope_all);
        scope.setOnCheckedChangeListener((group, checkedId) -> {
            ChargePointScope picked = checkedId == R.id.filter_scope_home ? ChargePointScope.HOME
                    : checkedId == R.id.filter_scope_public ? ChargePointScope.PUBLIC : ChargePointScope.ALL;
            item.selection = picked == ChargePointScope.ALL ? null : picked;
            scopeRelay.accept(picked);
        });
    }
}
