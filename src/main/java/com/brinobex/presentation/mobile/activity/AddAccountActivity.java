package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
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
import builder.ComponentBuilder;
import component.FragmentComponentBuilders;
import fragment.FragmentBuilderMap;

/**
 * Sign-up screen. MainActivity opens it for result (request 110) and re-checks access whatever
 * the result; the registration link opens it with EXTRA_ACTIVATION_CODE.
 * It shows the login form; once logged in it finishes with RESULT_OK.
 */
public class AddAccountActivity extends BaseThemedActivity implements FragmentComponentBuilders {

    public static final String EXTRA_ACTIVATION_CODE = "com.brinobex.presentation.mobile.activity.EXTRA_ACTIVATION_CODE";

    /** The components of the fragments this activity shows, built on the app's root graph. */
    public FragmentComponentBuilders fragmentBuilders;

    public LoginViewModel viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        final LoginSubcomponentBuilderProvider login =
                new LoginSubcomponentBuilderProvider(((BaseApp) getApplication()).appComponent);
        fragmentBuilders = new FragmentBuilderMap(Collections.<Class<? extends Fragment>, Provider<ComponentBuilder>>
                singletonMap(LoginFragment.class, login::get));
        final LoginInjector injector = (LoginInjector) fragmentBuilder(LoginFragment.class).component();
        // Created here with the factory first: the login fragment looks the shared view model up
        // in this activity without one.
        viewModel = new ViewModelProvider(this, injector.viewModelFactory).get(LoginViewModel2.class);
        viewModel.getResetPasswordAction().observe(this, new Observer<LoginViewModel.ResetPasswordAction>() {
            @Override
            public void onChanged(LoginViewModel.ResetPasswordAction action) {
                if (action instanceof LoginViewModel.ResetPasswordAction.ShowLogin) {
                    // After a re-creation the fragment manager has put the form back already.
                    if (getSupportFragmentManager().findFragmentById(R.id.add_account_container) == null) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.add_account_container, new LoginFragment())
                                .commit();
                    }
                } else if (action instanceof LoginViewModel.ResetPasswordAction.Finish) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public ComponentBuilder fragmentBuilder(Class<? extends Fragment> fragmentClass) {
        return fragmentBuilders.fragmentBuilder(fragmentClass);
    }
}
