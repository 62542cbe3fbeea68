/*
 * Bridges charge token selection to the selection repository: reading returns the repository's
 * selected-token stream as is, and selecting stores only the chosen token's RfId, dropping its
 * name, date and flags.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.ChargeToken;
import app.chargepoint.model.OptionalChargeToken;
import app.chargepoint.repository2.SelectChargeTokenRepository;

import io.reactivex.Observable;

/**
 * Use case for getting and selecting charge tokens.
 */
public final class SelectChargeTokenUseCaseImpl implements SelectChargeTokenUseCase {

    @Override
    public Observable<OptionalChargeToken> get() {
        return repository.get();
    }

    @Override
    public void selectChargeToken(ChargeToken chargeToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargeToken, "chargeToken");

        // Because only the RfId is kept, tokens are later matched as selected by RfId alone, as
        // TokenSelectionMapper does.
        repository.selectRfId(chargeToken.rfId);
    }

    public final SelectChargeTokenRepository repository;

    public SelectChargeTokenUseCaseImpl(SelectChargeTokenRepository selectChargeTokenRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectChargeTokenRepository, "selectChargeTokenRepository");

        this.repository = selectChargeTokenRepository;
    }
}
