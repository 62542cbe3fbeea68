/*
 * Streams the charge point's token list with the selected token marked. Each Tokens result from
 * the repository is combined with the selection use case's stream, so a new selection re-emits the
 * same list with updated flags, while any other result is passed on unchanged.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

public final class ChargeTokensUseCaseImpl implements ChargeTokensUseCase {

    @Override
    public Observable<Result> getAll() {
        // switchMap drops the previous inner stream whenever the repository emits again, so
        // selection updates only ever apply to the latest token list.
        Observable observable = repository.observeChargeTokens()
                .switchMap(new Function() {
                    @Override
                    public Object apply(Object input) {
                        Object obj;
                        Result result = (Result) input;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                        if (result instanceof Result.Tokens) {
                            // Example: Tokens holding A and B, then a selection of B, emits the
                            // list with A unselected and B selected; a later None emits it again
                            // with those flags left as they were.
                            ChargeTokensUseCaseImpl impl = ChargeTokensUseCaseImpl.this;
                            Result.Tokens tokensResult = (Result.Tokens) result;
                            Objects.requireNonNull(impl);
                            List tokens = tokensResult.tokens;
                            // TokenSelectionMapper sets isSelected on the ChargeToken objects of
                            // this list each time the selection stream emits.
                            obj = impl.selectChargeToken.get().map(new TokenSelectionMapper<>(tokens));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "selectChargeToken.get()\n\u2026          }\n            }");
                        } else {
                            // Any result other than Tokens is re-emitted once as is and never
                            // subscribes to the selection stream.
                            Observable just = Observable.just(result);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(just, "Observable.just(it)");
                            obj = just;
                        }
                        return obj;
                    }
                });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "chargePointConfiguration\u2026      }\n                }");
        return observable;
    }

    public final SelectChargeTokenUseCase selectChargeToken;

    public final ChargePointConfigurationRepository repository;

    public ChargeTokensUseCaseImpl(ChargePointConfigurationRepository chargePointConfigurationRepository,
                                   SelectChargeTokenUseCase selectChargeToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointConfigurationRepository, "chargePointConfigurationRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectChargeToken, "selectChargeToken");

        this.repository = chargePointConfigurationRepository;
        this.selectChargeToken = selectChargeToken;
    }
}
