/*
 * Applies an option toggle, a pair of an option and an on/off flag, to the option set in the
 * presenter's current state.
 */
package app.scan.permission;

import app.core.domain.model.ModelOption;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Adds a switched-on option to the presenter's state and removes a switched-off one.
 */
public final class OptionToggledHandler<T> implements Consumer<T> {
    public final SetupVehiclePresenterImpl presenter;

    public OptionToggledHandler(SetupVehiclePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(T toggle) {
        final Pair<?, ?> pair = (Pair<?, ?>) toggle;
        // The presenter's state must be non-null when a toggle arrives.
        if ((Boolean) pair.getSecond()) {
            presenter.state.options.add((ModelOption) pair.getFirst());
        } else {
            presenter.state.options.remove(pair.getFirst());
        }
    }
}
