/*
 * Signs a user in, either as a Completable or as a Single carrying a result value. Login first
 * runs the logout Completable, then signs in, then fetches the push token, and resets the tracked
 * user properties once every step completes. The whole chain goes through the thread checker's
 * transformer.
 */
package app.usecase;

import debug.FeatureFlags;
import app.core.debug.NoOpConsumer;
import app.core.domain.error.NoTokenException;
import app.model.Email;
import app.core.domain.repository.PushTokenRepository;
import app.core.domain.repository.UserRepository;
import app.core.domain.usecase.Login;
import app.core.domain.usecase.Logout;
import app.core.domain.usecase.UserPropertiesTracker;
import app.ext.AppExtensionsKt;
import app.core.threading.CheckThread;
import com.brinobex.dev.ILogger;

public final class LoginImpl implements Login {
    public final boolean analyticsEnabled;
    public final CheckThread checkThread;
    public final ILogger logger;
    public final String logTag;
    public final Logout logout;
    public final PushTokenRepository pushTokenRepository;
    public final UserPropertiesTracker userPropertiesTracker;
    public final UserRepository userRepository;

    public LoginImpl(Logout logout,
                     UserRepository userRepository,
                     PushTokenRepository pushTokenRepository,
                     CheckThread checkThread,
                     UserPropertiesTracker userPropertiesTracker) {
        this.logout = logout;
        this.userRepository = userRepository;
        this.pushTokenRepository = pushTokenRepository;
        this.checkThread = checkThread;
        this.userPropertiesTracker = userPropertiesTracker;
        // Read once from the static flag, so toggling the flag later does not change how this
        // instance logs push token errors.
        this.analyticsEnabled = FeatureFlags.enabled;
        this.logger = AppExtensionsKt.logger;
        this.logTag = "LoginImpl";
    }

    @Override
    public io.reactivex.Completable login(final Email email, final String password) {
        // A failure in logout or signIn ends the Completable with that error and skips the later
        // steps. A push token failure is logged only when analytics is on, and onErrorComplete
        // then swallows it, so it never fails the login.
        final io.reactivex.Completable call =
                this.logout.observable().andThen(this.userRepository.signIn(email, password))
                .andThen(io.reactivex.Completable.fromSingle(this.pushTokenRepository.get())
                        .doOnError(analyticsEnabled
                                ? logger.errorConsumer(logTag, "sendPushNotificationTokenId")
                                : NoOpConsumer.INSTANCE).onErrorComplete()).doOnComplete(new io.reactivex.functions.Action() {
                            @Override
                            public final void run() {
                                // Runs only when the whole chain completes, so a failed sign-in
                                // leaves the tracked properties untouched.
                                userPropertiesTracker.reset();
                            }
                        }).
                        compose(checkThread.transformer("LoginImpl invoke"));
        return call;
    }

    @Override
    public io.reactivex.Single<Result> loginWithResult(final Email email, final String password) {
        // Completion becomes Success and any error becomes a result value, so this Single does not
        // pass on errors that come from login.
        final io.reactivex.Single call =
                this.login(email, password).andThen(io.reactivex.Single.just(Result.Success.INSTANCE))
                .onErrorReturn(LOGIN_ERROR_MAPPER.INSTANCE)
                .compose(checkThread.transformer("LoginImpl invoke2"));
        return call;
    }

    public static final class LOGIN_ERROR_MAPPER<T, R> implements io.reactivex.functions.Function {
        public static final LOGIN_ERROR_MAPPER INSTANCE = new LOGIN_ERROR_MAPPER<>();

        @Override
        public Object apply(Object o) {
            Throwable it = (Throwable) o;
            // A NoTokenException maps to Failure; every other throwable maps to Error.
            final Result result =
                    (it instanceof NoTokenException ? Result.Failure.INSTANCE : Result.Error.INSTANCE);
            return result;
        }
    }
}
