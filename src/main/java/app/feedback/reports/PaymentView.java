package app.feedback.reports;

import app.home.model.PaymentModel;
import app.model.ChargeCards;
import app.payment.PaymentMethod;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

/**
 * Payment screen with primary and secondary options, a card list, and method selection and removal
 * as separate streams.
 */
public interface PaymentView extends BaseView2, Refreshable {
    Observable<Object> payEvents();

    void showSecondaryOption(PaymentModel.Options.Secondary option);

    void showCards(ChargeCards chargeCards);

    Observable<PaymentMethod> methodSelections();

    void showPrimaryOption(PaymentModel.Options.Primary option);

    Observable<PaymentMethod> methodRemovals();

    void render(PaymentModel paymentModel);
}
