package app.charging.flow;

import app.charging.analytics.Analytics;
import app.charging.presentation.error.ErrorHandler;
import app.charging.presentation.model.SubscriptionSettings;
import app.domain.usecase.IsLoggedIn;
import app.feedback.reports.LocationView;
import app.logging.Loggers;
import com.brinobex.dev.ILogger;
import com.brinobex.home_charging.R;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

/**
 * The status-notification settings of a charge point, as their save steps reach it: the
 * analytics they log to, whether a save has been asked for, where the settings are saved, the
 * login state, and the results a save ends in.
 */
public final class SubscriptionSettingsPresenter {
    public final Analytics analytics;
    public boolean subscribing;
    public final Scheduler worker;
    public final IsLoggedIn isLoggedIn;
    public final ErrorHandler errors;
    /** Saves the settings for the logged-in account. */
    public final Function<SubscriptionSettings, Completable> saveSettings;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final boolean debug;
    public final ILogger logger = Loggers.DEFAULT;
    public final String tag = "SubscriptionSettings";

    public SubscriptionSettingsPresenter(Analytics analytics, Scheduler worker, IsLoggedIn isLoggedIn, ErrorHandler errors, Function<SubscriptionSettings, Completable> saveSettings, boolean debug) {
        this.analytics = analytics;
        this.worker = worker;
        this.isLoggedIn = isLoggedIn;
        this.errors = errors;
        this.saveSettings = saveSettings;
        this.debug = debug;
    }

    public static void trackFailure(SubscriptionSettingsPresenter presenter, String reason) {
        presenter.analytics.logEventWithValue("subscription_settings", "save_failed", reason);
    }

    public static void handleUnknownError(SubscriptionSettingsPresenter presenter, LocationView view) {
        new androidx.appcompat.app.AlertDialog.Builder(view.getContext()).setMessage(R.string.general_error_please_try_again).setPositiveButton(R.string.ok, null).show();
    }

    /** A save found no charge card to send the notifications for. */
    public static final class NoChargeCardsError extends RuntimeException {
    }

    public abstract static class Result {
        public static final class Success extends Result {
            public static final Success INSTANCE = new Success();
        }

        public abstract static class Failure extends Result {
            public static final class NoChargeCards extends Failure {
                public static final NoChargeCards INSTANCE = new NoChargeCards();
            }

            public static final class Other extends Failure {
                public final Throwable error;

                public Other(Throwable error) {
                    this.error = error;
                }
            }
        }
    }
}
