/*
 * RxJava mapping function that converts a charge token result into an access preference for the
 * UI. Empty becomes NoCards, a token list becomes a count preference holding the list size, and
 * Loading and Error map to their matching preferences. The mapper holds no state, so one shared
 * INSTANCE can serve every stream.
 */
package app.chargepoint.access.viewmodel;

import app.chargepoint.usecase.ChargeTokensUseCase;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResultMapper<T, R> implements Function {
    public static final TokenResultMapper INSTANCE = new TokenResultMapper<>();

    @Override
    public Object apply(Object o) {
        ChargeTokensUseCase.Result tokenResult = (ChargeTokensUseCase.Result) o;
        TokenViewModel.ChargePointAccessPreference preference;
        if (Intrinsics.areEqual(tokenResult, ChargeTokensUseCase.Result.Empty.INSTANCE)) {
            preference = TokenViewModel.ChargePointAccessPreference.CardAccessPreference.NoCards.INSTANCE;
        } else if (tokenResult instanceof ChargeTokensUseCase.Result.Tokens) {
            // For example, a Tokens result holding three tokens yields a count preference of 3.
            preference = new TokenViewModel.ChargePointAccessPreference.CardAccessPreference.CardsCountAccessPreference(
                ((ChargeTokensUseCase.Result.Tokens) tokenResult).tokens.size()
            );
        } else if (Intrinsics.areEqual(tokenResult, ChargeTokensUseCase.Result.Loading.INSTANCE)) {
            preference = TokenViewModel.ChargePointAccessPreference.Loading.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(tokenResult, ChargeTokensUseCase.Result.Error.INSTANCE)) {
                // Any other result subtype, or null, throws here instead of mapping to a default.
                throw new NoWhenBranchMatchedException();
            }
            preference = TokenViewModel.ChargePointAccessPreference.Error.INSTANCE;
        }
        return preference;
    }
}
