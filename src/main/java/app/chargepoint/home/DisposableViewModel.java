/*
 * An AndroidViewModel that owns a CompositeDisposable. Subscriptions added to it stay alive until
 * the view model is cleared, when onCleared disposes them all at once.
 */
package app.chargepoint.home;

import android.app.Application;

import app.ext.AppExtensionsKt;

import com.brinobex.dev.ILogger;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one disposables container per instance. onCleared acts only on this instance's container, never
 * on another view model's.
 */
public final class DisposableViewModel extends androidx.lifecycle.AndroidViewModel {

    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final ILogger logger;

    public DisposableViewModel(Scheduler worker,
                                                   Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(worker, "worker");
        Intrinsics.checkNotNullParameter(app, "app");
        // Taken from the shared app logger when the instance is built.
        this.logger = AppExtensionsKt.logger;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void onCleared() {
        // After dispose, the container also disposes anything added to it later, so it cannot be
        // reused once cleared.
        this.disposables.dispose();
    }
}
