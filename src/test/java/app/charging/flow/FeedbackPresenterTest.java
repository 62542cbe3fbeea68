/*
 * Tests FeedbackPresenter by pushing values through hand-driven BehaviorSubjects for access, login
 * and the feedback decision. It records what reaches the permission repository, the Router and the
 * View in lists and counters. Each presenter test attaches view and router first and then pushes
 * values; trampoline schedulers make each push's effects visible by the next line. Later tests
 * rerun the access check the way the activity's result handlers do and swap in the app's
 * CouldUseTheAppImpl and VersionRemoteConfig. The last test checks AskFeedbackImpl's session and
 * interval rules over real SharedPreferences.
 */
package app.charging.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.jakewharton.rxrelay2.PublishRelay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.account.AddAccountState;
import app.analytics.RemoteConfig;
import app.analytics.VersionRemoteConfig;
import app.charging.helper.UserPropertiesHelper;
import app.charging.router.MainRouter;
import app.charging.view.MainView;
import app.core.domain.repository.MyActivityPreferences;
import app.core.model.common.PermissionRequest;
import app.core.model.location.access.AuthResult;
import app.core.services.FeedbackRemoteConfig;
import app.core.threading.CheckThread;
import app.core.ui.navigation.MainNavigator;
import app.core.ui.presenter.AddAccountResultHandler;
import app.core.ui.presenter.OnboardingResultHandler;
import app.domain.repository.PermissionRepository;
import app.domain.usecase.AskFeedbackScheduler;
import app.domain.usecase.CouldUseTheApp;
import app.domain.usecase.IsLoggedIn;
import app.model.Instant;
import app.usecase.AskFeedbackImpl;
import app.usecase.CouldUseTheAppImpl;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;

/**
 * The main screen's presenter with its view contract (MainView, which ActivityView extends) and a
 * router, over in-memory use cases; and the ask-feedback rules of the app's scheduler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackPresenterTest {

    /**
     * Created with no value, so nothing about access reaches the presenter until a test pushes an
     * AuthResult.
     */
    final BehaviorSubject<AuthResult> access = BehaviorSubject.create();
    /**
     * Starts false, so the first AddAccountState the view receives is Idle.
     */
    final BehaviorSubject<Boolean> loggedIn = BehaviorSubject.createDefault(false);
    /**
     * No starting value, so a test chooses when the presenter sees a feedback decision.
     */
    final BehaviorSubject<Boolean> shouldAsk = BehaviorSubject.create();
    /**
     * Scheduler and user-property calls in the order they happen; the last two entries show the
     * order of the prompt actions.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * One entry per permission hand-over, so its size counts how often the presenter passed the
     * location grant state on.
     */
    final List<PermissionRequest> permissions = new ArrayList<>();
    /**
     * The state the fake remote config reports, built with true, the flag the gate test reads back
     * as mandatory.
     */
    final AddAccountState update = new AddAccountState.UpdateRequired(true);

    /**
     * Built from lambdas over the fields above; JUnit makes a new instance for each test, so no
     * subject or list carries over between tests.
     */
    final FeedbackPresenter presenter = new FeedbackPresenter(
            (CouldUseTheApp) () -> access,
            new AskFeedbackScheduler() {
                @Override public Observable<Boolean> shouldAsk() { return shouldAsk; }
                @Override public void markFeedbackAsked() { calls.add("asked"); }
                @Override public void resetFeedbackCounter() { calls.add("reset"); }
            },
            (PermissionRepository) request -> Completable.fromAction(() -> permissions.add(request)),
            (UserPropertiesHelper) () -> calls.add("userProperties"),
            (RemoteConfig) () -> Observable.just(update),
            (IsLoggedIn) () -> loggedIn,
            Schedulers.trampoline(), Schedulers.trampoline());

    /**
     * Null arguments take the onboarding path; a view given a Bundle skips it, as the third test
     * shows.
     */
    final View view = new View(null);
    final Router router = new Router();

    @Test
    public void usableAppRunsOnboardingFlowAndFeedbackPrompt() {
        presenter.onViewAttached(view, router);
        access.onNext(AuthResult.GRANTED);

        // the onboarding result and the ready view hand the location grant state over, once
        assertEquals(1, permissions.size());
        assertEquals(1, permissions.get(0).type);
        assertFalse(permissions.get(0).granted);
        assertTrue(calls.contains("userProperties"));
        // A second GRANTED adds no request and opens no screen, so the hand-over happens once per
        // attach.
        access.onNext(AuthResult.GRANTED);
        assertEquals(1, permissions.size());
        assertTrue(router.opened.isEmpty());

        // logged out: no update asked; logged in: remote config's state reaches the view
        assertEquals(AddAccountState.Idle.INSTANCE, view.details.get(0));
        loggedIn.onNext(true);
        assertEquals(update, view.details.get(1));

        // false leaves restores at 0; only a true decision calls view.restore.
        shouldAsk.onNext(false);
        assertEquals(0, view.restores);
        shouldAsk.onNext(true);
        assertEquals(1, view.restores);

        // the prompt's confirm and dismiss actions reach the scheduler
        view.confirm.accept(Unit.INSTANCE);
        // Confirm reaches markFeedbackAsked and dismiss reaches resetFeedbackCounter, in that
        // order.
        view.dismiss.accept(Unit.INSTANCE);
        assertEquals(List.of("asked", "reset"), calls.subList(calls.size() - 2, calls.size()));
    }

    @Test
    public void missingAccountOrTokenOpensTheirScreensAndHoldsOnboarding() {
        presenter.onViewAttached(view, router);
        // Each required step opens its own screen once: add account for the account, onboarding
        // for the token.
        access.onNext(AuthResult.ACCOUNT_REQUIRED);
        access.onNext(AuthResult.CHARGE_TOKEN_REQUIRED);

        assertEquals(List.of("addAccount", "onboarding"), router.opened);
        // While access is not granted, no permission hand-over happens.
        assertTrue(permissions.isEmpty());
    }

    @Test
    public void viewWithArgumentsSkipsOnboardingFlowAndDetachStopsStreams() {
        // With a Bundle the view skips onboarding: GRANTED neither hands permissions over nor sets
        // user properties.
        presenter.onViewAttached(new View(new Bundle()), router);
        access.onNext(AuthResult.GRANTED);
        assertTrue(permissions.isEmpty());
        assertFalse(calls.contains("userProperties"));

        // Detaching clears view and stops the presenter's subscriptions, so a later
        // ACCOUNT_REQUIRED opens nothing.
        presenter.onViewDetached();
        assertNull(presenter.view);
        access.onNext(AuthResult.ACCOUNT_REQUIRED);
        assertTrue(router.opened.isEmpty());
    }

    @Test
    public void activityResultsRerunAccessCheckAsMainActivityDoes() {
        presenter.onViewAttached(view, router);
        // This opens add account once; each recheck then reads the current access value through a
        // result handler.
        access.onNext(AuthResult.ACCOUNT_REQUIRED);

        // back from add account (request 110) without one: not sent there again
        recheck(new AddAccountResultHandler(presenter, router));
        assertEquals(List.of("addAccount"), router.opened);
        // account made, no token yet: onboarding, opened on the change and not again on the return
        access.onNext(AuthResult.CHARGE_TOKEN_REQUIRED);
        recheck(new AddAccountResultHandler(presenter, router));
        assertEquals(List.of("addAccount", "onboarding"), router.opened);
        // back from onboarding (request 111), still no token: onboarding is over all the same
        recheck(new OnboardingResultHandler(presenter, router));
        assertEquals(List.of("addAccount", "onboarding"), router.opened);
        // Ending onboarding hands the location grant over once, although GRANTED never arrived.
        assertEquals(1, permissions.size());
    }

    @Test
    public void accessGateAndVersionRulesWithTheAppsImplementations() {
        BehaviorSubject<Boolean> hasToken = BehaviorSubject.createDefault(false);
        // Uses the app's CouldUseTheAppImpl over loggedIn and a token subject, plus a
        // VersionRemoteConfig; the other collaborators come from the default presenter.
        FeedbackPresenter gated = new FeedbackPresenter(new CouldUseTheAppImpl(() -> loggedIn, hasToken),
                presenter.askFeedbackScheduler, presenter.permissionHandler, presenter.userPropertiesHelper,
                new VersionRemoteConfig(5, 6, 8), presenter.isLoggedIn,
                Schedulers.trampoline(), Schedulers.trampoline());
        // Attached while logged out, the access check sends the user to add account first.
        gated.onViewAttached(view, router);
        loggedIn.onNext(true);
        // After login with the token still false, onboarding opens; once the token turns true,
        // permissions holds one hand-over.
        hasToken.onNext(true);

        assertEquals(List.of("addAccount", "onboarding"), router.opened);
        assertEquals(1, permissions.size());
        // With VersionRemoteConfig(5, 6, 8) the logged-in user's second detail is an
        // UpdateRequired marked mandatory.
        assertTrue(((AddAccountState.UpdateRequired) view.details.get(1)).mandatory);
    }

    @Test
    public void feedbackIsAskedAfterEnoughSessionsAndTheIntervalAndNeverOnceTakenUp() {
        // Real SharedPreferences from the Robolectric application hold the session count and the
        // last reset, so each fresh scheduler sees what earlier steps stored.
        MyActivityPreferences activity = new MyActivityPreferences(
                RuntimeEnvironment.getApplication().getSharedPreferences("my_activity", Context.MODE_PRIVATE));
        AskFeedbackImpl scheduler = new AskFeedbackImpl(activity, new CheckThread(), new FeedbackRemoteConfig(2, 7));

        // With FeedbackRemoteConfig(2, 7), two sessions give false and three give true.
        activity.setSessionCount(2);
        assertFalse(ask(activity));
        activity.setSessionCount(3);
        assertTrue(ask(activity));

        // dismissed: counting starts again, and the days between prompts must pass as well
        scheduler.resetFeedbackCounter();
        // The reset sets the count to 0 and records a reset moment: 5 sessions alone give false
        // until that moment is moved 8 days back.
        assertEquals(0, activity.getSessionCount());
        activity.setSessionCount(5);
        assertFalse(ask(activity));
        activity.setLastReset(new Instant(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)));
        assertTrue(ask(activity));

        // taken up: not asked again
        scheduler.markFeedbackAsked();
        assertFalse(ask(activity));
    }

    /** A fresh scheduler's decision, read off the main thread as its thread check requires. */
    private static boolean ask(MyActivityPreferences activity) {
        // Each call builds a new AskFeedbackImpl over the same preferences, so the answer comes
        // only from stored values; blockingFirst waits for the first decision emitted on the io
        // thread.
        return new AskFeedbackImpl(activity, new CheckThread(), new FeedbackRemoteConfig(2, 7)).shouldAsk()
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    private void recheck(kotlin.jvm.functions.Function1<AuthResult, Unit> handler) {
        // Mirrors a result handler's recheck: take the current access value once with firstOrError
        // on the presenter's own schedulers and hand it to the handler.
        Single<AuthResult> single = presenter.couldUseTheApp.invoke()
                .subscribeOn(presenter.ioScheduler).firstOrError().observeOn(presenter.uiScheduler);
        app.ext.SubscribeBy.single(single, handler, null);
    }

    /**
     * Records each navigation by name in opened, so tests compare which screens opened, in what
     * order and how often.
     */
    static final class Router implements MainRouter, MainNavigator {
        final List<String> opened = new ArrayList<>();

        @Override public void openAddAccount() { opened.add("addAccount"); }
        @Override public void openOnboardingChargeToken() { opened.add("onboarding"); }
        @Override public void refresh() { opened.add("refresh"); }
        @Override public void openFilters() { opened.add("filters"); }
        @Override public void openChargeCards() { opened.add("chargeCards"); }
        @Override public void navigateHome(boolean isOnboarding) { opened.add("home"); }
    }

    /**
     * viewReady emits at once, primary and secondary actions are relays the test pushes to, and
     * restores and details record what the presenter shows.
     */
    static final class View implements MainView {
        final Bundle arguments;
        final PublishRelay<Unit> confirm = PublishRelay.create();
        final PublishRelay<Unit> dismiss = PublishRelay.create();
        final List<AddAccountState> details = new ArrayList<>();
        int restores;

        View(Bundle arguments) {
            this.arguments = arguments;
        }

        @Override public Bundle getArguments() { return arguments; }
        @Override public Observable<?> viewReady() { return Observable.just(Unit.INSTANCE); }
        @Override public Observable<Unit> primaryActions() { return confirm; }
        @Override public Observable<Unit> secondaryActions() { return dismiss; }
        @Override public void restore() { restores++; }
        @Override public void showDetails(AddAccountState state) { details.add(state); }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
    }
}
