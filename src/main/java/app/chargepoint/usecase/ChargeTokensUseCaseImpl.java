package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointConfigurationRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

import r1.c.h0.k;
import r1.c.i0.e.e.l0;

/**
 * Merges the token list with the current selection so each token's isSelected reflects the
 * selected RfId.
 */
public final class ChargeTokensUseCaseImpl implements ChargeTokensUseCase {

    @Override
    public Observable<Result> getAll() {
        Observable observable = repository.observeChargeTokens()
                .C(new k() {
                    @Override
                    public Object apply(Object input) {
                        Object obj;
                        Result result = (Result) input;
                        t1.m.b.i.d(result, "it");
                        // A Tokens result is swapped for the selection stream. Every selection
                        // emission re-marks and re-emits this same list instance.
                        if (result instanceof Result.Tokens) {
                            ChargeTokensUseCaseImpl impl = ChargeTokensUseCaseImpl.this;
                            Result.Tokens tokensResult = (Result.Tokens) result;
                            Objects.requireNonNull(impl);
                            List tokens = tokensResult.tokens;
                            obj = impl.selectChargeToken.get().L(new TokenSelectionMapper<>(tokens));
                            t1.m.b.i.c(obj, "selectChargeToken.get()\n\u2026          }\n            }");
                        } else {
                            // Every other result is wrapped unchanged and skips the selection
                            // lookup.
                            l0 just = new l0<>(result);
                            t1.m.b.i.c(just, "Observable.just(it)");
                            obj = just;
                        }
                        return obj;
                    }
                }, false, Integer.MAX_VALUE);
        t1.m.b.i.c(observable, "chargePointConfiguration\u2026      }\n                }");
        return observable;
    }

    public final SelectChargeTokenUseCase selectChargeToken;

    public final ChargePointConfigurationRepository repository;

    public ChargeTokensUseCaseImpl(ChargePointConfigurationRepository chargePointConfigurationRepository,
                                   SelectChargeTokenUseCase selectChargeToken) {
        t1.m.b.i.d(chargePointConfigurationRepository, "chargePointConfigurationRepository");
        t1.m.b.i.d(selectChargeToken, "selectChargeToken");

        this.repository = chargePointConfigurationRepository;
        this.selectChargeToken = selectChargeToken;
    }
}
