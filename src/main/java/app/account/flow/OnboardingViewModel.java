/*
 * Drives a two-step password reset: entering an email, then choosing a new password. The email
 * typed into newEmail is validated on the worker scheduler, which sets or clears emailError and
 * enables or disables sendEmailAction. Clicking that action checks the email again, marks it
 * loading and calls registerEmailForPasswordReset. Every change to newPassword recomputes five
 * rule flags, and savePasswordAction is enabled only while all five are true; clicking it sends
 * the password and token to resetPassword. Subscriptions collect in disposables, and onCleared
 * detaches the password observer and disposes them.
 */
package app.account.flow;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import app.core.AppAnalytics;
import app.ext.SubscribeBy;
import app.domain.account.RegisterEmail;
import app.domain.account.SetPassword;
import app.model.Email;
import app.model.Password;
import app.ui.items.BaseStatefulViewModel;
import app.ui.items.StatefulViewModel;
import app.validation.EmailValidator;
import app.validation.PasswordValidator;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingViewModel extends app.core.presentation.account.ResetPasswordViewModel implements ResetPasswordCreatePasswordViewModel, OnboardingMarker, ResetPasswordEnterEmailViewModel {
    /**
     * Reset token passed to resetPassword. It must be set before a save click reaches the request,
     * or checkNotNull throws.
     */
    public String token;
    /**
     * Scheduler that both requests and the email validation subscribe on.
     */
    public final io.reactivex.Scheduler worker;
    public final EmailValidator emailValidator;
    public final PasswordValidator passwordValidator;
    public final RegisterEmail register;
    public final SetPassword setPassword;
    public final AppAnalytics appAnalytics;
    /**
     * Holds the email validation subscription and each click's request. It is disposed in
     * onCleared; RxJava then disposes anything added later at once.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final androidx.lifecycle.MutableLiveData<ResetPasswordState> resetState;
    public final Resources res;
    public final androidx.lifecycle.MutableLiveData<String> newEmail;
    public final androidx.lifecycle.MutableLiveData<String> emailError;
    public final androidx.lifecycle.MutableLiveData<EmailResetState> emailState;
    public final androidx.lifecycle.MutableLiveData<String> newPassword;
    /**
     * The five rule flags are rewritten together by passwordObserver, and isPasswordValid requires
     * all five to be TRUE.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> passwordLongEnough;
    public final androidx.lifecycle.MutableLiveData<Boolean> passwordHasUppercase;
    public final androidx.lifecycle.MutableLiveData<Boolean> passwordHasLowercase;
    public final androidx.lifecycle.MutableLiveData<Boolean> passwordHasNumber;
    public final androidx.lifecycle.MutableLiveData<Boolean> passwordHasSpecialChar;
    public final androidx.lifecycle.MutableLiveData<PasswordResetState> passwordState;
    /**
     * Registered with observeForever, so it is not tied to any lifecycle and stays attached until
     * it is removed.
     */
    public final androidx.lifecycle.Observer<String> passwordObserver;
    /**
     * Action for the email step; the email validity handler enables and disables it.
     */
    public final BaseStatefulViewModel sendEmailAction;
    /**
     * Action for the password step; passwordObserver enables and disables it.
     */
    public final BaseStatefulViewModel savePasswordAction;

    public OnboardingViewModel(Application app, io.reactivex.Scheduler worker, io.reactivex.Scheduler ui, EmailValidator emailValidator,
            PasswordValidator passwordValidator, RegisterEmail register, SetPassword setPassword,
            AppAnalytics appAnalytics) {
        super(app);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worker, "worker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ui, "ui");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailValidator, "emailValidator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(register, "register");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setPassword, "setPassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
        this.worker = worker;
        this.emailValidator = emailValidator;
        this.passwordValidator = passwordValidator;
        this.register = register;
        this.setPassword = setPassword;
        this.appAnalytics = appAnalytics;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.resetState = new androidx.lifecycle.MutableLiveData<>();
        Application application = getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication<Application>()");
        Resources resources = application.getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getApplication<Application>().resources");
        // res must be assigned here, because the error and button texts below are looked up
        // through it.
        this.res = resources;
        this.newEmail = new androidx.lifecycle.MutableLiveData<>();
        this.emailError = new androidx.lifecycle.MutableLiveData<>();
        this.emailState = new androidx.lifecycle.MutableLiveData<>();
        this.newPassword = new androidx.lifecycle.MutableLiveData<>();
        androidx.lifecycle.MutableLiveData<Boolean> longEnough = new androidx.lifecycle.MutableLiveData<>();
        // Seeding every flag with FALSE means getValue returns false rather than null before any
        // password input.
        Boolean initial = Boolean.FALSE;
        longEnough.setValue(initial);
        this.passwordLongEnough = longEnough;
        androidx.lifecycle.MutableLiveData<Boolean> hasUppercase = new androidx.lifecycle.MutableLiveData<>();
        hasUppercase.setValue(initial);
        this.passwordHasUppercase = hasUppercase;
        androidx.lifecycle.MutableLiveData<Boolean> hasLowercase = new androidx.lifecycle.MutableLiveData<>();
        hasLowercase.setValue(initial);
        this.passwordHasLowercase = hasLowercase;
        androidx.lifecycle.MutableLiveData<Boolean> hasNumber = new androidx.lifecycle.MutableLiveData<>();
        hasNumber.setValue(initial);
        this.passwordHasNumber = hasNumber;
        androidx.lifecycle.MutableLiveData<Boolean> hasSpecialChar = new androidx.lifecycle.MutableLiveData<>();
        hasSpecialChar.setValue(initial);
        this.passwordHasSpecialChar = hasSpecialChar;
        this.passwordState = new androidx.lifecycle.MutableLiveData<>();
        // Re-checks every password rule whenever the new password changes
        this.passwordObserver = new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                String password = (String) o;
                OnboardingViewModel viewModel = OnboardingViewModel.this;
                // A null password sets every flag to false; otherwise each flag takes the matching
                // validator check. For example, a password that meets every rule except the digit
                // rule leaves passwordHasNumber false, which keeps the save action disabled.
                viewModel.passwordLongEnough.setValue(password != null ? viewModel.passwordValidator.hasMinLength(password) : false);
                viewModel.passwordHasUppercase.setValue(password != null ? viewModel.passwordValidator.hasUppercase(password) : false);
                viewModel.passwordHasLowercase.setValue(password != null ? viewModel.passwordValidator.hasLowercase(password) : false);
                viewModel.passwordHasNumber.setValue(password != null ? viewModel.passwordValidator.hasDigit(password) : false);
                viewModel.passwordHasSpecialChar.setValue(password != null ? viewModel.passwordValidator.hasSpecialChar(password) : false);
                // savePasswordAction is read when the observer runs, not when it is built, so that
                // field must be assigned before newPassword first gets a value.
                if (OnboardingViewModel.isPasswordValid(OnboardingViewModel.this)) {
                    OnboardingViewModel.this.savePasswordAction.enable();
                } else {
                    OnboardingViewModel.this.savePasswordAction.disable();
                }
            }
        };
        // validate takes the LiveData itself and yields validity as a stream. subscribeOn moves
        // the subscription to worker, and no observeOn follows, so the handler may run off the
        // main thread.
        Observable<Boolean> observable = emailValidator.validate(this.newEmail).subscribeOn(worker);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "emailValidator.validate(\u2026     .subscribeOn(worker)");
        final class EmailValidityHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {
            @Override
            public Unit invoke(Boolean isValid) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isValid, "isValid");
                if (isValid) {
                    // postValue works from whatever thread the validation emits on; posting null
                    // clears the shown message.
                    OnboardingViewModel.this.emailError.postValue(null);
                    OnboardingViewModel.this.sendEmailAction.enable();
                } else {
                    OnboardingViewModel viewModel = OnboardingViewModel.this;
                    viewModel.emailError.postValue(viewModel.res.getString(com.brinobex.home_charging.R.string.onb_email_invalid));
                    OnboardingViewModel.this.sendEmailAction.disable();
                }
                return Unit.INSTANCE;
            }

            public EmailValidityHandler() {
                super(1);
            }
        }
        // Adding the subscription to disposables lets onCleared cancel it.
        io.reactivex.rxkotlin.DisposableKt.addTo(SubscribeBy.observable(observable, new EmailValidityHandler(), null, null), this.disposables);
        // The same passwordObserver instance is detached again in onCleared, so it has to stay in this
        // single field.
        this.newPassword.observeForever(this.passwordObserver);
        String string = this.res.getString(com.brinobex.home_charging.R.string.onb_send_email);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.onb_send_email)");
        this.sendEmailAction = new BaseStatefulViewModel(string, false) {
            @Override
            public void onClick() {
                OnboardingViewModel viewModel = OnboardingViewModel.this;
                String email = viewModel.newEmail.getValue();
                // A click checks the current email again with the synchronous isValid, so a null
                // or invalid value makes the click do nothing even while the action is enabled.
                if (email != null && viewModel.emailValidator.isValid(email)) {
                    Object value = viewModel.newEmail.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "newEmail.value!!");
                    Email request = new Email((String) value);
                    // setState belongs to the action itself, so the action shows LOADING while the
                    // request runs. The action is also handed to EmailActionStateMapper.
                    setState(StatefulViewModel.States.LOADING);
                    // The request runs on worker. Its mapped result passes through
                    // EmailResultHandler as a side effect and then reaches EmailSentConsumer, and
                    // the subscription joins disposables.
                    io.reactivex.Single single = viewModel.register.registerEmailForPasswordReset(request).subscribeOn(viewModel.worker)
                            .flatMap(new EmailActionStateMapper<>(this)).doOnSuccess(new EmailResultHandler<>(viewModel));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "register.registerEmailFo\u2026          }\n            }");
                    io.reactivex.rxkotlin.DisposableKt.addTo(SubscribeBy.single(single, new EmailSentConsumer(viewModel), null), viewModel.disposables);
                }
            }
        };
        String string1 = this.res.getString(com.brinobex.home_charging.R.string.onb_reset_password_save_password);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string1, "res.getString(R.string.o\u2026t_password_save_password)");
        this.savePasswordAction = new BaseStatefulViewModel(string1, false) {
            @Override
            public void onClick() {
                // Uses the same five-flag check that enables the action, so a click with any flag
                // false or null does nothing.
                if (OnboardingViewModel.isPasswordValid(OnboardingViewModel.this)) {
                    OnboardingViewModel viewModel = OnboardingViewModel.this;
                    String resetToken = viewModel.token;
                    // A null token throws here, after the password check passes but before any
                    // state change.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(resetToken);
                    Object value = OnboardingViewModel.this.newPassword.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "newPassword.value!!");
                    Password password = new Password((String) value);
                    Objects.requireNonNull(viewModel);
                    // The action switches to LOADING before the request starts on worker, and the
                    // request's subscription joins disposables.
                    setState(StatefulViewModel.States.LOADING);
                    io.reactivex.Single single = viewModel.setPassword.resetPassword(password, resetToken).subscribeOn(viewModel.worker)
                            .flatMap(new PasswordActionStateMapper<>(this)).doOnSuccess(new PasswordResultHandler<>(viewModel));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "setPassword.resetPasswor\u2026          }\n            }");
                    io.reactivex.rxkotlin.DisposableKt.addTo(SubscribeBy.single(single, new PasswordSavedConsumer(viewModel), null), viewModel.disposables);
                }
            }
        };
    }

    /**
     * Static helper that takes the view model explicitly; areEqual against TRUE treats null the
     * same as false. Example: flags TRUE, TRUE, TRUE, TRUE, FALSE give false.
     */
    public static final boolean isPasswordValid(OnboardingViewModel viewModel) {
        Boolean longEnough = viewModel.passwordLongEnough.getValue();
        Boolean valid = Boolean.TRUE;
        return kotlin.jvm.internal.Intrinsics.areEqual(longEnough, valid) && kotlin.jvm.internal.Intrinsics.areEqual((Boolean) viewModel.passwordHasUppercase.getValue(), valid)
                && kotlin.jvm.internal.Intrinsics.areEqual((Boolean) viewModel.passwordHasLowercase.getValue(), valid)
                && kotlin.jvm.internal.Intrinsics.areEqual((Boolean) viewModel.passwordHasNumber.getValue(), valid)
                && kotlin.jvm.internal.Intrinsics.areEqual((Boolean) viewModel.passwordHasSpecialChar.getValue(), valid);
    }

    @Override
    public LiveData getEmailState() {
        return this.emailState;
    }

    @Override
    public LiveData getPasswordHasSpecialChar() {
        return this.passwordHasSpecialChar;
    }

    @Override
    public LiveData getPasswordLongEnough() {
        return this.passwordLongEnough;
    }

    @Override
    public LiveData getPasswordHasLowercase() {
        return this.passwordHasLowercase;
    }

    @Override
    public StatefulViewModel getSendEmailAction() {
        return this.sendEmailAction;
    }

    @Override
    public LiveData getPasswordHasUppercase() {
        return this.passwordHasUppercase;
    }

    @Override
    public LiveData getPasswordHasNumber() {
        return this.passwordHasNumber;
    }

    @Override
    public StatefulViewModel getSavePasswordAction() {
        return this.savePasswordAction;
    }

    @Override
    public LiveData getPasswordState() {
        return this.passwordState;
    }

    @Override
    public void onCleared() {
        // An observer registered with observeForever stays attached unless it is removed, so it is
        // detached first. Disposing then cancels the validation and any pending reset request.
        this.newPassword.removeObserver(this.passwordObserver);
        this.disposables.dispose();
    }

    @Override
    public androidx.lifecycle.MutableLiveData<String> getNewEmail() {
        return this.newEmail;
    }

    @Override
    public androidx.lifecycle.MutableLiveData<String> getEmailError() {
        return this.emailError;
    }

    @Override
    public androidx.lifecycle.MutableLiveData<String> getNewPassword() {
        return this.newPassword;
    }
}
