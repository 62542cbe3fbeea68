package app.scan.permission;

import app.core.functional.Option;
import app.util.Optional;

import io.reactivex.functions.Consumer;

/**
 * Keeps the name typed in the presenter's state; an empty name field is None.
 */
public final class NameChangedHandler<T> implements Consumer<T> {
    public final SetupVehiclePresenterImpl presenter;

    public NameChangedHandler(SetupVehiclePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(T name) {
        presenter.state.name = name instanceof Optional.Some
                ? new Option.Some<>((String) ((Optional.Some<?>) name).value) : Option.None.INSTANCE;
    }
}
