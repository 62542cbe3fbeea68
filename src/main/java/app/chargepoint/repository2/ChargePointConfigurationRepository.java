package app.chargepoint.repository2;

import app.chargepoint.model.ChargePointAccessPreference;
import app.chargepoint.model.ChargeToken;
import app.chargepoint.model.FirmwareVersion;
import app.chargepoint.model.RfId;
import app.chargepoint.model.TokenName;
import app.chargepoint.usecase.AuthorizeUseCase;
import app.chargepoint.usecase.ChargeTokensUseCase;
import app.chargepoint.usecase.ConfigurationUseCase;
import app.chargepoint.usecase.DeleteChargeToken;
import app.chargepoint.usecase.PreferencesUseCase;
import app.core.util.Required;

import io.reactivex.Observable;

import io.reactivex.Single;

/**
 * Repository for Configuration related operations.
 */
public interface ChargePointConfigurationRepository {

    /**
     * Gets the firmware version of the ChargePoint.
     *
     * @return the requested firmware version
     */
    Single<Required<FirmwareVersion>> getFirmwareVersion();

    /**
     * Authorizes authentication information to the ChargePoint.
     *
     * @param rfId      the RfId of the charge token to be authorized
     * @param tokenName the ID Name of the charge token to be authorized
     * @return a result if the authentication could be authorized
     */
    Single<AuthorizeUseCase.Result> authorize(RfId rfId, TokenName tokenName);

    /**
     * Stream of the ChargePoint configuration.
     */
    Observable<ConfigurationUseCase.Configuration> observeConfiguration();

    /**
     * Results come back as an Observable, which can emit more than one Result per write.
     */
    Observable<PreferencesUseCase.Result> setPreference(ChargePointAccessPreference chargePointAccessPreference);

    Observable<ChargePointAccessPreference> observePreferences();

    /**
     * ChargeTokensUseCaseImpl rewrites each Tokens result from here with the current selection.
     */
    Observable<ChargeTokensUseCase.Result> observeChargeTokens();

    /**
     * Reports DeleteChargeToken results for the given token.
     */
    Observable<DeleteChargeToken.Result> observeTokenState(ChargeToken chargeToken);
}
