package app.domain.usecase.card;

import java.util.List;

import app.domain.cards.ChargeCard;
import app.chargepoint.domain.model.PaymentAccount;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Registering an issued charge card on the account: find it by the number printed on it, then
 * register it with the payment account its sessions are paid from.
 */
public interface RegistrationRepository {

    /** The issued card with this printed number; empty when there is none. */
    Maybe<ChargeCard> findIssuedCard(String printedNumber);

    /** The account's payment accounts, one of which pays for the card's sessions. */
    Single<List<PaymentAccount>> paymentAccounts();

    Completable register(ChargeCard card, String paymentAccountId);
}
