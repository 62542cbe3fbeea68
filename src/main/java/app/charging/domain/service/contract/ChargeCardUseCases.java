package app.charging.domain.service.contract;

import java.util.List;

import app.charging.domain.entity.payment.ChargeCard;
import io.reactivex.Single;

/**
 * The charge cards of the logged-in account.
 */
public interface ChargeCardUseCases {

    Single<List<ChargeCard>> chargeCards();
}
