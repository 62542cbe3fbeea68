/*
 * Hosts the feedback flow in a single fragment container. onCreate sets up a closing toolbar,
 * creates the FeedbackIntents helper, and adds the main feedback fragment unless one with its tag
 * already exists. Fragment callbacks either swap the feedback or rating fragment onto the back
 * stack, or leave the app through intents for contact, the FAQ market page and a prefilled
 * suggestion form. fragmentManager and transaction are shared fields. showFragment begins a fresh
 * transaction on every call because a committed transaction cannot be reused.
 */
package com.brinobex.presentation.mobile.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.home_charging.R;

import java.util.Locale;
import java.util.regex.Pattern;

import shared.app.ui.navigation.FeedbackNavigation;
import app.flow.handlers.BaseThemedActivity;
import app.location.FeedbackIntents;
import app.account.onboarding.BaseFragment;
import shared.app.ui.screen.fragment.FeedbackFragment;
import shared.app.ui.screen.fragment.MainFeedbackFragment;
import app.account.onboarding.RatingFragment;
import shared.app.util.Ext;

public class FeedbackActivity extends BaseThemedActivity implements FeedbackNavigation {

    public FeedbackIntents appInfo;

    public androidx.fragment.app.FragmentManager fragmentManager;
    public androidx.fragment.app.FragmentTransaction transaction;

    public enum FeedbackMode {
        FEEDBACK,
        RATTING
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);

        final Toolbar toolbar = findViewById(R.id.feedback_app_bar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getTitle());
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationContentDescription(android.R.string.cancel);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        // appInfo has to be set before any navigation callback runs, since openContact,
        // openSuggestionForm and openFaq all read it.
        appInfo = new FeedbackIntents(this);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        MainFeedbackFragment mainFeedback = (MainFeedbackFragment) fragmentManager.findFragmentByTag("MAIN_FEEDBACK_FRAGMENT_TAG");
        // After recreation the fragment manager restores the tagged fragment, so the fragment is
        // added only when it is absent.
        if (mainFeedback == null) {
            mainFeedback = new MainFeedbackFragment();
            transaction.replace(R.id.fragment_container, mainFeedback, "MAIN_FEEDBACK_FRAGMENT_TAG");
            transaction.commit();
        }
    }

    @Override
    public void openContact() {
        startActivity(appInfo.buildFeedbackIntent());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void openSuggestionForm() {
        final FeedbackIntents feedbackIntents = this.appInfo;
        final Locale locale = Locale.US;
        // Produces text such as "Android 33 (13)" from SDK_INT 33 and release "13"; Locale.US
        // keeps the digits in ASCII.
        final String androidVersion = String.format(locale, "Android %d (%s)",
            Integer.valueOf(Build.VERSION.SDK_INT), Build.VERSION.RELEASE);
        String appVersion;
        try {
            final PackageInfo packageInfo = feedbackIntents.appContext.getPackageManager()
                .getPackageInfo(feedbackIntents.packageName, 0);
            // For versionCode 120 and versionName "1.2.0" this gives "120 (1.2.0)". If the package
            // lookup fails, the placeholder is replaced with an empty string.
            appVersion = String.format(locale, "%d (%s)",
                Integer.valueOf(packageInfo.versionCode), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }
        // The URL comes from a string resource and contains two literal placeholders. Their '+'
        // signs are escaped in the patterns below because '+' is a regex quantifier.
        final String formUrl = feedbackIntents.resources.getString(R.string.app_suggestion_form_url);
        // Fill the form's prefill placeholders with the OS and app versions
        final String withOsVersion = Pattern.compile("prefill\\+with\\+OS\\+version")
            .matcher(formUrl).replaceAll(androidVersion);
        final String url = Pattern.compile("prefill\\+with\\+app\\+version")
            .matcher(withOsVersion).replaceAll(appVersion);
        final Intent suggestionIntent = Ext.createBrowserIntent(feedbackIntents.appContext, url);
        startActivity(suggestionIntent);
    }

    @Override
    public void showRating() {
        showFragment(FeedbackMode.RATTING);
    }

    @Override
    public void showFeedback() {
        showFragment(FeedbackMode.FEEDBACK);
    }

    /**
     * The tag is used both to detect an existing fragment and to name the new one. If that
     * fragment is already present, the method returns without committing, so repeated taps do not
     * stack copies. Otherwise it replaces the container content and adds the change to the back
     * stack, so Back returns to the previous fragment.
     */
    public final void showFragment(FeedbackMode mode) {
        String fragmentGroup;
        BaseFragment newFragment;

        transaction = fragmentManager.beginTransaction();

        switch (mode) {
            case FEEDBACK:
                transaction = fragmentManager.beginTransaction();
                fragmentGroup = "FEEDBACK_FRAGMENT_TAG";
                if ((FeedbackFragment) fragmentManager.findFragmentByTag("FEEDBACK_FRAGMENT_TAG") != null) {
                    return;
                }
                newFragment = new FeedbackFragment();
                break;
            case RATTING:
                fragmentGroup = "RATING_FRAGMENT_TAG";
                if ((RatingFragment) fragmentManager.findFragmentByTag("RATING_FRAGMENT_TAG") != null) {
                    return;
                }
                newFragment = new RatingFragment();
                break;
            default:
                return;
        }

        transaction.replace(R.id.fragment_container, newFragment, fragmentGroup);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void openFaq() {
        Intent intent = this.appInfo.getMarketIntent();
        this.startActivity(intent);
    }
}
