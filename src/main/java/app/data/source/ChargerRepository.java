package app.data.source;

import com.app.domain.chargecard.usecase.GetChargeCards;

/**
 * The account's charge cards, under the name EvseStreamFactory gives their source.
 */
public interface ChargerRepository extends GetChargeCards {
}
