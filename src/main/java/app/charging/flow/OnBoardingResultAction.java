/*
 * A one-argument Kotlin lambda run on a ready signal. It checks the fine-location permission
 * against the view's context and sends the answer to the presenter's permission handler as a
 * PermissionRequest. The completable that returns is subscribed at once and added to the
 * presenter's disposables.
 */
package app.charging.flow;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.charging.router.MainRouter;
import app.charging.view.MainView;
import app.core.model.common.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once onboarding is over and the view is ready: hands the location permission's grant state
 * (type 1) to the permission repository.
 */
public final class OnBoardingResultAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FeedbackPresenter presenter;
    public final MainView view;
    public final MainRouter router;

    @Override
    public Unit invoke(Object ready) {
        // Only ACCESS_FINE_LOCATION is checked; any result other than PERMISSION_GRANTED counts as
        // not granted.
        boolean granted = ContextCompat.checkSelfPermission(this.view.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        // The subscription goes into presenter.disposables, so clearing them cancels a handle call
        // still running.
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.completable(
                this.presenter.permissionHandler.handle(new PermissionRequest(1, granted)), null, null),
                this.presenter.disposables);
        return Unit.INSTANCE;
    }

    public OnBoardingResultAction(FeedbackPresenter presenter, MainView view, MainRouter router) {
        // The 1 given to Lambda is the arity, matching invoke's single argument.
        super(1);
        this.presenter = presenter;
        this.view = view;
        this.router = router;
    }
}
