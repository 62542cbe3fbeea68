/*
 * Models a clickable settings row with a switch, drawn with the settings_view layout. Booleans
 * pushed into changes are turned into StateChange values: repeated values are dropped, and
 * StateMapper maps true to Enabled and false to Disabled. The enabled field is separate and only
 * notifies data binding observers when set.
 */
package app.ui.items;

import androidx.databinding.BaseObservable;

import app.charging.ui.common.state.StateChange;
import app.charge.spacing.RowItem;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchSettingRow extends BaseObservable implements RowItem {

    // region variables

    public final String title;

    public boolean enabled;

    public final PublishRelay<Boolean> changes;
    public final Observable<StateChange> stateChanges;

    // endregion

    // region lifecycle

    public SwitchSettingRow(String settingRowTitle) {
        super();
        Intrinsics.checkNotNullParameter(settingRowTitle, "settingRowTitle");
        this.title = settingRowTitle;

        PublishRelay<Boolean> relay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "PublishRelay.create<Boolean>()");
        this.changes = relay;

        // distinctUntilChanged works per subscriber and passes each subscriber's first value;
        // pushing true, true, false gives Enabled then Disabled.
        Observable<StateChange> map = this.changes.distinctUntilChanged().map(StateMapper.instance);
        Intrinsics.checkNotNullExpressionValue(map, "_onChanged\n        .dist\u2026se StateChange.Disabled }");
        this.stateChanges = map;
    }

    // endregion

    @Override
    public int getLayoutRes() {
        return R.layout.settings_view;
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

    /**
     * Setting enabled sends nothing through changes, so stateChanges does not fire for it.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(8);
    }

    /**
     * A shared stateless instance; the raw Function casts its input to Boolean, which the relay's
     * Boolean element type guarantees.
     */
    public static final class StateMapper<T, R> implements Function {
        public static final StateMapper instance = new StateMapper<>();

        @Override
        public final Object apply(Object obj) {
            Boolean bool = (Boolean) obj;
            Intrinsics.checkNotNullParameter(bool, "it");
            return bool
                    ? StateChange.Enabled.INSTANCE
                    : StateChange.Disabled.INSTANCE;
        }

    }
}
