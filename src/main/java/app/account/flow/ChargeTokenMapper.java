/*
 * Rx function that turns a charge token status into a Single emitting the service this mapper was
 * built with.
 */
package app.account.flow;

import app.core.model.ChargeTokenStatus;
import app.core.service.ChargeTokenService;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeTokenMapper<T, R> implements Function<ChargeTokenStatus, Single<ChargeTokenService>> {
    public final ChargeTokenService owner;

    @Override
    public final Single<ChargeTokenService> apply(ChargeTokenStatus it) {
        Single<ChargeTokenService> s;
        // Active and Inactive both give the same result, so the status only decides whether a
        // value is emitted. Any other status, including null, throws NoWhenBranchMatchedException
        // out of apply.
        if (Intrinsics.areEqual(it, ChargeTokenStatus.Active.INSTANCE) || Intrinsics.areEqual(it, ChargeTokenStatus.Inactive.INSTANCE)) {
            s = Single.just(this.owner);
            return s;
        }
        throw new NoWhenBranchMatchedException();
    }

    public ChargeTokenMapper(ChargeTokenService g) {
        this.owner = g;
    }
}
