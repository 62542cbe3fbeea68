/*
 * Decides whether to ask the user for feedback and keeps the counters that decision reads.
 * recordSession, resetFeedbackCounter and markFeedbackAsked write the session count and timestamps
 * to the activity repository. shouldAsk exposes a stream built lazily from that repository and the
 * remote feedback settings. The static developer flag bypasses that stream and answers true.
 */
package app.usecase;

import app.model.Instant;
import app.core.domain.repository.MyActivityRepository;
import app.core.domain.time.Durations;
import app.core.domain.usecase.AskFeedback;
import app.util.Optional;
import app.core.services.RemoteConfig;
import app.core.threading.CheckThread;
import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class AskFeedbackImpl implements AskFeedback {
    public final Observable<Boolean> feedbackStream;
    public final MyActivityRepository userActivity;
    public final CheckThread checkThread;
    /**
     * Copied once from Durations; recordSession measures the gap between calls against it.
     */
    public final long feedbackIntervalMs;
    public final RemoteConfig remoteConfig;
    /**
     * Static and mutable, so a change reaches every instance at its next shouldAsk call, but not
     * streams that were already returned.
     */
    public static boolean developerToolsActive = false;

    public AskFeedbackImpl(final MyActivityRepository userActivity,
                           final CheckThread checkThread,
                           final RemoteConfig remoteConfig) {
        this.userActivity = userActivity;
        this.checkThread = checkThread;
        this.remoteConfig = remoteConfig;
        feedbackIntervalMs = Durations.FEEDBACK_INTERVAL;
        Callable callable = new Callable() {
            @Override
            public Object call() {
                final Observable firstObservable;
                // An ask state that is already present short-circuits to NoUpdate without reading
                // the prompt time or the session count.
                if (userActivity.getAskState() instanceof Optional.Some) {
                    firstObservable = Observable.create(NoUpdate.INSTANCE);
                } else {
                    Optional<Instant> lastPrompt = userActivity.getLastPrompt();
                    final boolean hasBeenPrompted = lastPrompt instanceof Optional.Some;
                    // Read when a subscriber arrives, so sessions recorded later are only seen
                    // once this callable runs again.
                    final int sessionCount = userActivity.getSessionCount();
                    // Once a prompt has happened, the remote interval is zipped in and
                    // PromptCondition also receives the last prompt time; before that, only the
                    // config and the session count are used.
                    if (hasBeenPrompted) {
                        firstObservable = Observable.zip(remoteConfig.getFeedbackConfig(),
                                remoteConfig.getInterval(), new PromptCondition(lastPrompt, sessionCount));
                    } else {
                        firstObservable = remoteConfig.getFeedbackConfig().map(new SessionCountMapper<>(sessionCount));
                    }
                }
                return firstObservable;
            }
        };
        // deferred, replaying the latest value while it has subscribers
        io.reactivex.observables.ConnectableObservable replayed = Observable.defer(callable).replay(1);
        // refCount connects on the first subscriber and disconnects after the last one leaves. The
        // next subscriber then re-runs the callable, so repository values are read again only
        // after all earlier subscribers have gone.
        Observable refCounted = replayed.refCount();
        feedbackStream = refCounted;
    }

    @Override
    public void recordSession() {
        long lastRecorded = userActivity.getLastRecorded();
        long now = System.currentTimeMillis();
        // The timestamp is overwritten before the check, so the interval runs from the previous
        // call, not from the previous counted session. With a 1000 ms interval, calls at 5000 and
        // 5500 add nothing, and a call at 7000 adds one because 5500 + 1000 < 7000; a gap of
        // exactly the interval does not count.
        userActivity.setLastRecorded(now);
        // a new session only counts once the interval since the previous one has passed
        if (lastRecorded + feedbackIntervalMs < now) {
            final int sessionCount = userActivity.getSessionCount();
            userActivity.setSessionCount(sessionCount + 1);
        }
    }

    @Override
    public void resetFeedbackCounter() {
        userActivity.setLastReset(new Instant(System.currentTimeMillis()));
        userActivity.setSessionCount(0);
    }

    @Override
    public void markFeedbackAsked() {
        userActivity.setLastAsked(new Instant(System.currentTimeMillis()));
    }

    @Override
    public Observable<Boolean> shouldAsk() {
        return com.support.rx.outline.Outlines.checkedRead(checkThread, "AskFeedbackSchedulerImpl",
                (developerToolsActive
                        ? com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Boolean.TRUE)
                        : feedbackStream),
                "if (developerToolsActive\u2026kFeedbackSchedulerImpl\"))");
    }
}
