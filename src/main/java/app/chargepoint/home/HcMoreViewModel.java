/*
 * View model behind a logout action. logout runs the logout use case on the worker scheduler and
 * observes the outcome on the Android main thread. Completion goes to LogoutAction and failure to
 * LogoutErrorLogger; both read this instance's connection, logger, flag and tag. The subscription
 * goes into the disposables container inherited from BaseViewModel.
 */
package app.chargepoint.home;

import android.app.Application;

import app.account.flow.BaseViewModel;
import app.account.usecase.LogoutUseCase;
import app.chargepoint.usecase.ConnectionState;
import app.ext.AppExtensionsKt;

import com.brinobex.dev.ILogger;

import debug.FeatureFlags;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class HcMoreViewModel extends BaseViewModel {

    public final ConnectionState connection;

    public final Scheduler worker;
    public final LogoutUseCase logoutUseCase;
    public final boolean loggingEnabled;
    public final ILogger logger;
    public final String tag;

    public HcMoreViewModel(Application app, ConnectionState cpConnection,
                           Scheduler worker,
                           LogoutUseCase logout) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(cpConnection, "cpConnection");
        Intrinsics.checkNotNullParameter(worker, "worker");
        Intrinsics.checkNotNullParameter(logout, "logout");
        this.connection = cpConnection;
        this.worker = worker;
        this.logoutUseCase = logout;
        // Copied once here, so a later change to FeatureFlags.enabled does not affect this
        // instance.
        this.loggingEnabled = FeatureFlags.enabled;
        this.logger = AppExtensionsKt.logger;
        // The tag is the class name, an at sign and the hex hash code, so log lines from different
        // instances can be told apart; for example, hash 0x1f3a gives "HcMoreViewModel@1f3a".
        StringBuilder tagBuilder = (new StringBuilder()).append("HcMoreViewModel").append('@');
        String hash = Integer.toHexString(this.hashCode());
        this.tag = tagBuilder.append(hash).toString();
    }

    /**
     * Logs out on the backend and in the app (the stored token goes, so the main screen turns to
     * its logged-out state); once done, the charge point connection is dropped.
     */
    public final void logout() {
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.completable(
                logoutUseCase.observable().subscribeOn(worker).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                new LogoutAction(this), new LogoutErrorLogger(this)), disposables);
    }
}
