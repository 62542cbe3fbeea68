/*
 * Opens the alert screen as a new activity when onboarding reaches the show-alert state; the idle
 * state and any other value leave the screen unchanged.
 */
package app.flow.handlers;

import android.content.Intent;

import com.brinobex.presentation.mobile.activity.NewAlertActivity;
import com.brinobex.presentation.mobile.activity.OnBoardingChargeTokenActivity;

import app.account.flow.OnboardingViewModel2;

public final class OnboardingStateObserver<T> implements androidx.lifecycle.Observer {

    @Override
    public void onChanged(Object value) {
        OnboardingViewModel2.OnboardingState state = (OnboardingViewModel2.OnboardingState) value;
        if (kotlin.jvm.internal.Intrinsics.areEqual(state, OnboardingViewModel2.OnboardingState.ShowAlert.INSTANCE)) {
            // The onboarding activity serves as the context for the explicit intent that targets
            // the alert activity.
            BaseThemedActivity context = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, NewAlertActivity.class));
        } else {
            // The result of this comparison is discarded, so the idle branch does nothing.
            kotlin.jvm.internal.Intrinsics.areEqual(state, OnboardingViewModel2.OnboardingState.Idle.INSTANCE);
        }

    }

    public final OnBoardingChargeTokenActivity activity;

    public OnboardingStateObserver(OnBoardingChargeTokenActivity activity){
        this.activity = activity;
    }

}
