package app.account.flow;

import androidx.lifecycle.LiveData;

/**
 * The charge card migration alert: what it says (by how many of the account's cards move to the
 * other app) and what its two buttons do.
 */
public interface AlertViewModel {

    LiveData<AlertState> getAlertState();

    LiveData<MigrationAction> getPrimaryButtonAction();

    LiveData<LearnMoreAction> getSecondaryButtonAction();

    void onPrimaryButtonClicked();

    void onSecondaryButtonClicked();

    void dispose();

    abstract class AlertState {
        /** None of the account's cards moves. */
        public static final class NoCards extends AlertState {
            public static final NoCards INSTANCE = new NoCards();
        }

        /** One card moves: its number goes in the message. */
        public static final class SingleCard extends AlertState {
            public final String cardName;

            public SingleCard(String cardName) {
                this.cardName = cardName;
            }
        }

        public static final class MultipleCards extends AlertState {
            public static final MultipleCards INSTANCE = new MultipleCards();
        }

        public static final class Close extends AlertState {
            public static final Close INSTANCE = new Close();
        }
    }

    /** The primary button: download the app the cards move to. */
    abstract class MigrationAction {
        public static final class OpenDownload extends MigrationAction {
            public static final OpenDownload INSTANCE = new OpenDownload();
        }

        /** The view model's name for the same action. */
        public static final class Migrate {
            public static final OpenDownload INSTANCE = OpenDownload.INSTANCE;
        }
    }

    /** The secondary button: read more about the move. */
    abstract class LearnMoreAction {
        public static final class OpenLearnMore extends LearnMoreAction {
            public static final OpenLearnMore INSTANCE = new OpenLearnMore();
        }

        /** The view model's name for the same action. */
        public static final class Open {
            public static final OpenLearnMore INSTANCE = OpenLearnMore.INSTANCE;
        }
    }
}
