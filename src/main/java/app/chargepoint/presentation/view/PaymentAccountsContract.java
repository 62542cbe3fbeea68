package app.chargepoint.presentation.view;

import java.util.List;

import app.chargepoint.domain.model.PaymentAccount;
import app.chargepoint.domain.model.PaymentAccountId;

/**
 * The payment accounts list: it renders the state of the account's payment accounts.
 */
public interface PaymentAccountsContract {

    void render(State state);

    abstract class State {

        /** The accounts, the one with selectedId selected. */
        public static final class Loaded extends State {
            public final List<PaymentAccount> accounts;
            public final PaymentAccountId selectedId;

            public Loaded(final List<PaymentAccount> accounts, final PaymentAccountId selectedId) {
                this.accounts = accounts;
                this.selectedId = selectedId;
            }
        }

        /** The account has no payment account yet. */
        public static final class Empty extends State {
        }

        /** The payment accounts could not be read. */
        public static final class Error extends State {
        }
    }
}
