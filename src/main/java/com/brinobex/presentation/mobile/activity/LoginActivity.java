package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;

import java.util.Collections;

import javax.inject.Provider;

import app.account.flow.LoginViewModel;
import app.account.flow.LoginViewModel2;
import app.account.onboarding.LoginFragment;
import app.core.application.BaseApp;
import app.di.component.LoginSubcomponentBuilderProvider;
import app.di.injector.LoginInjector;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.ResetPasswordObserver2;
import app.ui.bindings.LoginBinding;
import builder.ComponentBuilder;
import component.FragmentComponentBuilders;
import fragment.FragmentBuilderMap;

/**
 * Login screen: hosts the login form in its container; "forgot password" opens the password reset
 * and a successful login finishes it with RESULT_OK (ResetPasswordObserver2 does all three).
 */
public class LoginActivity extends BaseThemedActivity implements FragmentComponentBuilders {

    public LoginBinding binding;

    /** The components of the fragments this activity shows, built on the app's root graph. */
    public FragmentComponentBuilders fragmentBuilders;

    public LoginViewModel viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        final LoginSubcomponentBuilderProvider login =
                new LoginSubcomponentBuilderProvider(((BaseApp) getApplication()).appComponent);
        fragmentBuilders = new FragmentBuilderMap(Collections.<Class<? extends Fragment>, Provider<ComponentBuilder>>
                singletonMap(LoginFragment.class, login::get));
        final LoginInjector injector = (LoginInjector) fragmentBuilder(LoginFragment.class).component();
        // Created here with the factory first: the login fragment looks the shared view model up
        // in this activity without one.
        viewModel = new ViewModelProvider(this, injector.viewModelFactory).get(LoginViewModel2.class);
        viewModel.getResetPasswordAction().observe(this, new ResetPasswordObserver2<>(this));
    }

    @Override
    public ComponentBuilder fragmentBuilder(Class<? extends Fragment> fragmentClass) {
        return fragmentBuilders.fragmentBuilder(fragmentClass);
    }
}
