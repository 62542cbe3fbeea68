package com.brinobex.presentation.mobile.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.CalmeLioMainActivity;

import app.account.flow.ConnectionViewModel;
import app.account.onboarding.AddAccountIntroFragment;
import app.account.onboarding.AddAccountLegalFragment;
import app.account.onboarding.CreatePasswordFragment;
import app.account.onboarding.EnterEmailFragment;
import app.account.onboarding.EnterNameFragment;
import app.account.onboarding.ReEnterEmailFragment;
import app.account.onboarding.VerifyEmailFragment;
import app.core.application.BaseApp;
import app.core.presentation.flow.TokenActions;
import app.di.component.AccountSubcomponentBuilderProvider;
import app.di.injector.AccountInjector;
import app.ext.AppExtensionsKt;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.ProviderActionCallback;
import app.flow.handlers.TokenSelectionCallback;
import app.hc.connection.onboarding.OnboardingFragment;

/**
 * Sign-up screen. MainActivity opens it for result (request 110) and re-checks access whatever
 * the result; the registration link opens it with EXTRA_ACTIVATION_CODE.
 * It shows the add-account flow's steps as its view model moves on: the intro carousel (the
 * home-charging app's own onboarding carousel there), the legal
 * consent, email, name and password, then the verify-email step. The registration link's key is
 * verified first; then the login shows. An existing account logs in through LoginActivity (the top
 * bar's action); once logged in it finishes with RESULT_OK.
 */
public class AddAccountActivity extends BaseThemedActivity implements TokenSelectionCallback, ProviderActionCallback {

    public static final String EXTRA_ACTIVATION_CODE = "com.brinobex.presentation.mobile.activity.EXTRA_ACTIVATION_CODE";

    /** Request code of the login screen opened from here. */
    public static final int REQUEST_LOGIN = 112;

    public ConnectionViewModel viewModel;

    private View back;
    private View providerAction;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        back = findViewById(R.id.add_account_back);
        providerAction = findViewById(R.id.add_account_provider_action);
        back.setOnClickListener(v -> onBackPressed());
        providerAction.setOnClickListener(v -> openLogin());
        final AccountInjector injector = new AccountSubcomponentBuilderProvider(((BaseApp) getApplication()).appComponent)
                .get().component();
        // Created here with the factory first: the steps look the shared view model up in this
        // activity without one.
        viewModel = new ViewModelProvider(this, injector.viewModelFactory).get(ConnectionViewModel.class);
        if (savedInstanceState == null) {
            final String key = getIntent().getStringExtra(EXTRA_ACTIVATION_CODE);
            if (key != null) {
                viewModel.verify(key);
            }
        }
        AppExtensionsKt.skipWithBundle(viewModel.getStep(), savedInstanceState).observe(this, this::show);
        viewModel.getOpenMailEvents().observe(this, event -> openMailApp());
    }

    private void show(ConnectionViewModel.Step step) {
        final FragmentManager fragments = getSupportFragmentManager();
        switch (step) {
            case Intro:
                if (fragments.findFragmentById(R.id.add_account_container) == null) {
                    final Fragment intro = homeCharging() ? new OnboardingFragment() : new AddAccountIntroFragment();
                    intro.setArguments(getIntent().getExtras());
                    fragments.beginTransaction().replace(R.id.add_account_container, intro).commit();
                }
                break;
            case Legal:
                push(new AddAccountLegalFragment());
                break;
            case Email:
                push(new EnterEmailFragment());
                break;
            case Name:
                push(new EnterNameFragment());
                break;
            case Password:
                push(new CreatePasswordFragment());
                break;
            case Verify:
                // The account exists now: back leaves the flow instead of returning to its form.
                fragments.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fragments.beginTransaction().replace(R.id.add_account_container, new VerifyEmailFragment()).commit();
                break;
            case ReEnterEmail:
                push(new ReEnterEmailFragment());
                break;
            case Login:
                openLogin();
                break;
        }
    }

    /** The home-charging app's flow: its own app, or its main screen opened this one. */
    private boolean homeCharging() {
        return !AppExtensionsKt.isEvChargingApp(this) || (getCallingActivity() != null
                && getCallingActivity().getClassName().equals(CalmeLioMainActivity.class.getName()));
    }

    private void push(Fragment step) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_account_container, step)
                .addToBackStack(null)
                .commit();
    }

    /** Opens the login screen; a login there ends this screen. */
    public void openLogin() {
        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
    }

    private void openMailApp() {
        try {
            startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // No mail app: nothing to open.
        }
    }

    @Override
    public void onTokenSelected(TokenActions.Token token) {
        back.setVisibility(token.getShowsBack() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProviderAction(TokenActions.ProviderAction action) {
        providerAction.setVisibility(action instanceof TokenActions.ProviderAction.Login ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
