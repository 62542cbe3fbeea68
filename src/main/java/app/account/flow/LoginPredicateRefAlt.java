package app.account.flow;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the same static LoginPresenter.loginPredicate as LoginPredicateRef, as a one-argument
 * function.
 */
public final class LoginPredicateRefAlt extends t1.m.b.h implements Function1<Object, r1.c.x<Boolean>> {
    public LoginPredicateRefAlt(LoginPresenter loginPresenter) {
        super(1, loginPresenter, LoginPresenter.class, "loginPredicate", "loginPredicate(Ljava/lang/Object;)Lio/reactivex/Single;", 0);
    }

    @Override
    public r1.c.x<Boolean> invoke(Object obj) {
        t1.m.b.i.d(obj, "p1");
        return LoginPresenter.loginPredicate((LoginPresenter) this.b_5, obj);
    }
}
