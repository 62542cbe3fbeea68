package app.flow.handlers;

import android.content.Intent;

import com.brinobex.presentation.mobile.activity.NewAlertActivity;
import com.brinobex.presentation.mobile.activity.OnBoardingChargeTokenActivity;

import app.account.flow.OnboardingViewModel2;

/**
 * Opens the alert screen when the onboarding state is ShowAlert. Any other state does nothing.
 */
public final class OnboardingStateObserver<T> implements m1.q.r {

    @Override
    public void e(Object value) {
        OnboardingViewModel2.OnboardingState state = (OnboardingViewModel2.OnboardingState) value;
        if (t1.m.b.i.a(state, OnboardingViewModel2.OnboardingState.ShowAlert.INSTANCE)) {
            BaseActivity context = this.activity;
            t1.m.b.i.d(context, "context");
            // Each ShowAlert value starts a new alert activity, so a repeated value opens another
            // one.
            context.startActivity(new Intent(context, NewAlertActivity.class));
        } else {
            t1.m.b.i.a(state, OnboardingViewModel2.OnboardingState.Idle.INSTANCE);
        }

    }

    public final OnBoardingChargeTokenActivity activity;

    public OnboardingStateObserver(OnBoardingChargeTokenActivity activity){
        this.activity = activity;
    }

}
