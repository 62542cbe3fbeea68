/*
 * Presenter for the main screen. When a view and router are attached, it wires several RxJava
 * streams and adds each subscription to the shared disposables container. The login state, app
 * usability and feedback prompt streams are subscribed on the worker scheduler and deliver on the
 * UI scheduler. The view's primary and secondary action streams are subscribed as they come. When
 * the view has no arguments, an onboarding step first waits for one item on onBoardingResults and
 * then for the view to be ready. onViewDetached clears the view reference and disposes all of
 * these subscriptions.
 */
package app.charging.flow;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.dev.ILogger;

import app.analytics.RemoteConfig;
import app.charging.flow.base.BasePresenter;
import app.charging.flow.base.Presenter;
import app.charging.helper.UserPropertiesHelper;
import app.charging.router.MainRouter;
import app.charging.view.MainView;
import app.core.model.location.access.AuthResult;
import app.domain.repository.PermissionRepository;
import app.domain.usecase.AskFeedbackScheduler;
import app.domain.usecase.CouldUseTheApp;
import app.domain.usecase.IsLoggedIn;
import app.logging.Loggers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import unnamed.MainViewAction;

public final class FeedbackPresenter
extends BasePresenter
implements Presenter {
    public MainView view;
    public final CouldUseTheApp couldUseTheApp;
    public final AskFeedbackScheduler askFeedbackScheduler;
    public final PermissionRepository permissionHandler;
    public final UserPropertiesHelper userPropertiesHelper;
    public final RemoteConfig remoteConfig;
    public final IsLoggedIn isLoggedIn;
    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;
    public final ILogger logger;
    /**
     * A PublishRelay keeps no past values. An item accepted before onViewAttached subscribes the
     * onboarding chain is not seen by that chain.
     */
    public final PublishRelay<Object> onBoardingResults;

    public FeedbackPresenter(CouldUseTheApp couldUseTheApp, AskFeedbackScheduler askFeedbackScheduler, PermissionRepository permissionRepository, UserPropertiesHelper userPropertiesHelper, RemoteConfig remoteConfig, IsLoggedIn isLoggedIn, Scheduler worker, Scheduler ui) {
        super();
        Intrinsics.checkNotNullParameter(couldUseTheApp, "couldUseTheApp");
        Intrinsics.checkNotNullParameter(askFeedbackScheduler, "askFeedbackScheduler");
        Intrinsics.checkNotNullParameter(permissionRepository, "permissionRepository");
        Intrinsics.checkNotNullParameter(userPropertiesHelper, "userPropertiesHelper");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(isLoggedIn, "isLoggedIn");
        Intrinsics.checkNotNullParameter(worker, "worker");
        Intrinsics.checkNotNullParameter(ui, "ui");
        this.couldUseTheApp = couldUseTheApp;
        this.askFeedbackScheduler = askFeedbackScheduler;
        this.permissionHandler = permissionRepository;
        this.userPropertiesHelper = userPropertiesHelper;
        this.remoteConfig = remoteConfig;
        this.isLoggedIn = isLoggedIn;
        this.ioScheduler = worker;
        this.uiScheduler = ui;
        this.logger = Loggers.DEFAULT;
        PublishRelay<Object> publishRelay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(publishRelay, "PublishRelay.create<Any>()");
        this.onBoardingResults = publishRelay;
    }

    @Override
    public void onViewAttached(Object p1, Object p2) {
        MainView view = (MainView) p1;
        MainRouter router = (MainRouter) p2;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(router, "router");
        this.view = view;
        // The flatMap runs after observeOn, so LoginStateMapper is called on the UI scheduler.
        // delayErrors is false and maxConcurrency is Integer.MAX_VALUE, so all inner streams may
        // run at once.
        Observable observable = this.isLoggedIn.observable().subscribeOn(this.ioScheduler).observeOn(this.uiScheduler).flatMap(new LoginStateMapper<>(this), false, Integer.MAX_VALUE);
        Intrinsics.checkNotNullExpressionValue(observable, "isLoggedIn.observable()\n\u2026eUpdate.No)\n            }");
        // Adding the subscription to disposables lets onViewDetached stop it. The null arguments
        // pass no error or completion handler.
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(observable, new LoginStateAction(view), null, null), this.disposables);
        Observable<AuthResult> observable2 = this.couldUseTheApp.invoke().subscribeOn(this.ioScheduler).observeOn(this.uiScheduler);
        Intrinsics.checkNotNullExpressionValue(observable2, "couldUseTheApp()\n       \u2026           .observeOn(ui)");
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(observable2, new AppUsabilityAction(this, router), null, null), this.disposables);
        // Only a view without arguments gets the onboarding wait and the user properties update.
        if (view.getArguments() == null) {
            // A PublishRelay never completes, so firstOrError simply waits here until some value
            // is accepted into onBoardingResults.
            Single<Object> firstResult = this.onBoardingResults.observeOn(this.ioScheduler).firstOrError();
            // Completable.fromSingle drops the onboarding value. The chain then waits for the
            // first viewReady emission, so OnBoardingResultAction runs on the UI scheduler only
            // after both have happened.
            Single onBoardingFlow = io.reactivex.Completable.fromSingle(firstResult).andThen(view.viewReady().firstOrError()).observeOn(this.uiScheduler);
            Intrinsics.checkNotNullExpressionValue(onBoardingFlow, "onBoardingResults\n      \u2026           .observeOn(ui)");
            io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.single(onBoardingFlow, new OnBoardingResultAction(this, view, router), null), this.disposables);
            // Called right after the onboarding chain is subscribed, without waiting for any
            // onboarding result.
            this.userPropertiesHelper.update();
        }
        Observable<Boolean> observable3 = this.askFeedbackScheduler.shouldAsk().subscribeOn(this.ioScheduler).observeOn(this.uiScheduler);
        Intrinsics.checkNotNullExpressionValue(observable3, "askFeedbackScheduler.sho\u2026           .observeOn(ui)");
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(observable3, new FeedbackPromptAction(view), null, null), this.disposables);
        // The view action streams get no scheduler change, so their handlers run on whatever
        // thread the view emits on. The first MainViewAction argument, 0 here and 1 below, tells
        // the two streams apart.
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(view.primaryActions(), new MainViewAction(0, this), null, null), this.disposables);
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(view.secondaryActions(), new MainViewAction(1, this), null, null), this.disposables);
    }

    @Override
    public void onViewDetached() {
        // Dropping the reference keeps the presenter from holding a detached view. Disposing then
        // stops every stream set up in onViewAttached.
        this.view = null;
        this.disposables.dispose();
    }
}
