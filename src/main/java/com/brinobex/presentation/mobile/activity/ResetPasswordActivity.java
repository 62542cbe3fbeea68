package com.brinobex.presentation.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.fragment.ResetPasswordCreatePasswordFragment;
import com.brinobex.presentation.mobile.fragment.ResetPasswordEnterEmailFragment;

import app.account.flow.OnboardingViewModel;
import app.account.flow.ResetPasswordState;
import app.core.application.BaseApp;
import app.core.presentation.account.ResetPasswordViewModel;
import app.di.component.PasswordResetSubcomponentBuilderProvider;
import app.di.injector.PasswordResetInjector;
import app.flow.handlers.BaseThemedActivity;

/**
 * Password reset screen. The login screen opens it with EXTRA_EMAIL (the email typed there, if
 * any): it asks for the address and has the reset link mailed. The password-reset link opens it
 * with EXTRA_ACTIVATION_CODE, the reset key: it asks for the new password, sets it and opens the
 * login screen.
 */
public class ResetPasswordActivity extends BaseThemedActivity {

    /** Request code of the reset screen. */
    public static final int companionId = 120;

    public static final String EXTRA_EMAIL = "com.brinobex.presentation.mobile.activity.EXTRA_EMAIL";

    public static final String EXTRA_ACTIVATION_CODE = "com.brinobex.presentation.mobile.activity.EXTRA_ACTIVATION_CODE";

    public OnboardingViewModel viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        final PasswordResetInjector injector = new PasswordResetSubcomponentBuilderProvider(
                ((BaseApp) getApplication()).appComponent).get().component();
        // Created here with the factory first: the steps look the shared view model up in this
        // activity without one.
        viewModel = (OnboardingViewModel) new ViewModelProvider(this, injector.viewModelFactory)
                .get(ResetPasswordViewModel.class);
        final String key = getIntent().getStringExtra(EXTRA_ACTIVATION_CODE);
        viewModel.token = key;
        if (savedInstanceState == null) {
            final String email = getIntent().getStringExtra(EXTRA_EMAIL);
            if (email != null) {
                viewModel.newEmail.setValue(email);
            }
            show(key != null ? new ResetPasswordCreatePasswordFragment() : new ResetPasswordEnterEmailFragment());
        }
        viewModel.resetState.observe(this, state -> {
            if (state instanceof ResetPasswordState.EmailSent) {
                show(new EmailSentFragment());
            } else if (state instanceof ResetPasswordState.PasswordSaved) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        });
    }

    private void show(Fragment step) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.reset_password_container, step)
                .commit();
    }

    /** The step after the reset mail is sent: it tells the user to open the link in it. */
    public static final class EmailSentFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_reset_password_verify_email, container, false);
        }
    }
}
