/*
 * Bound one-argument reference to LoginPresenter.loginPredicate. It forwards its argument with the
 * stored presenter as the receiver and returns the Single of Boolean.
 */
package app.account.flow;

import kotlin.jvm.functions.Function1;

public final class LoginPredicateRefAlt extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public LoginPredicateRefAlt(LoginPresenter loginPresenter) {
        super(1, loginPresenter, LoginPresenter.class, "loginPredicate", "loginPredicate(Ljava/lang/Object;)Lio/reactivex/Single;", 0);
    }

    @Override
    public io.reactivex.Single<Boolean> invoke(Object obj) {
        // Fails on a null argument before reaching the presenter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "p1");
        return LoginPresenter.loginPredicate((LoginPresenter) this.receiver, obj);
    }
}
