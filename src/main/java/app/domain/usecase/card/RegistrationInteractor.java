package app.domain.usecase.card;

import io.reactivex.Single;

/**
 * Whether the account has ordered a charge card in the app.
 */
public interface RegistrationInteractor {

    Single<Boolean> checkOrder();
}
