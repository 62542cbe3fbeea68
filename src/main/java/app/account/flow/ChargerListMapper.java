/*
 * Rx function that ignores its input and returns whatever LoadingPresenter.createChargerList gives
 * for the presenter it holds.
 */
package app.account.flow;

import io.reactivex.functions.Function;

public final class ChargerListMapper<T, R> implements Function<Object, Object> {
    public final LoadingPresenter owner;

    public ChargerListMapper(LoadingPresenter b) {
        this.owner = b;
    }

    @Override
    public final Object apply(Object t) {
        return LoadingPresenter.createChargerList(this.owner);
    }
}
