package app.charging.flow;

import app.account.AddAccountState;
import app.charging.view.MainView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each version-update state to the view, which shows the update dialog when one is asked
 * for.
 */
public final class LoginStateAction extends Lambda<Unit> implements Function1<AddAccountState, Unit> {
    public final MainView view;

    @Override
    public Unit invoke(AddAccountState state) {
        this.view.showDetails(state);
        return Unit.INSTANCE;
    }

    public LoginStateAction(MainView view) {
        super(1);
        this.view = view;
    }
}
