package app.charging.domain.usecase;

import app.charging.domain.entity.payment.ChargeCard;
import app.core.domain.common.Result;
import app.model.EvseId;
import io.reactivex.Single;

/**
 * The start screen's start: the session use case (app.core.domain.usecase.StartSession) on the
 * chosen EVSE and card.
 */
public interface StartSession {

    Single<Result<app.core.domain.usecase.StartSession.Result>> observable(EvseId evse, ChargeCard chargeCard);
}
