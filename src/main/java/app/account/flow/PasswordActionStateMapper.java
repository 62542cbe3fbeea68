package app.account.flow;

import app.domain.repository.ResetPasswordResult;
import app.ui.items.BaseStatefulViewModel;
import app.ui.items.StatefulViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Ends the loading of the save-password button: SUCCESS once the password is set, back to IDLE
 * otherwise so it can be pressed again. The result is passed on.
 */
public final class PasswordActionStateMapper<T> implements Function<ResetPasswordResult, SingleSource<ResetPasswordResult>> {
    public final BaseStatefulViewModel action;

    public PasswordActionStateMapper(BaseStatefulViewModel action) {
        this.action = action;
    }

    @Override
    public SingleSource<ResetPasswordResult> apply(ResetPasswordResult result) {
        action.setState(result instanceof ResetPasswordResult.Success
                ? StatefulViewModel.States.SUCCESS : StatefulViewModel.States.IDLE);
        return Single.just(result);
    }
}
