/*
 * Given the list captured at construction, turns each selection value into a Tokens result. With a
 * token selected, every entry's isSelected is set by comparing RfIds; with none, the list passes
 * on with whatever flags it already had.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.ChargeToken;
import app.chargepoint.model.OptionalChargeToken;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Marks the currently selected token in the list of charge tokens.
 */
public final class TokenSelectionMapper<T, R> implements Function {

    public final List<ChargeToken> tokens;

    public TokenSelectionMapper(List<ChargeToken> tokens) {
        this.tokens = tokens;
    }

    @Override
    public Object apply(Object input) {
        OptionalChargeToken optional = (OptionalChargeToken) input;
        ChargeTokensUseCase.Result result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "tokenOptional");
        if (optional instanceof OptionalChargeToken.Some) {
            for (ChargeToken token : this.tokens) {
                // Example: entries with RfIds A, B and C and a selected RfId B leave A false, B
                // true and C false; a selected RfId not in the list sets all three false.
                token.isSelected = kotlin.jvm.internal.Intrinsics.areEqual(token.rfId, ((OptionalChargeToken.Some) optional).chargeToken.rfId);
            }
            List list = this.tokens;
            result = new ChargeTokensUseCase.Result.Tokens(list);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(optional, OptionalChargeToken.None.INSTANCE)) {
            List list2 = this.tokens;
            result = new ChargeTokensUseCase.Result.Tokens(list2);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return result;
    }
}
