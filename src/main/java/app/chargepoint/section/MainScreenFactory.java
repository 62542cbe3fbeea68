/*
 * Provides a fresh AskFeedbackView on each get() call. All eight providers are resolved at that
 * moment and their values are passed straight into the constructor. None is wrapped lazily, so
 * every dependency, including the review manager and the saved-state bundle, is fetched each time
 * a view is built.
 */
package app.chargepoint.section;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;

import javax.inject.Provider;

import app.domain.location.usecase.GetLocationStates;
import app.core.DependencyModule;
import app.location.FeedbackIntents;
import debug.ErrorFactory;

public final class MainScreenFactory implements Provider<AskFeedbackView> {
  public final Provider<DependencyModule> appProvider;

  public final Provider<ErrorFactory> prefsProvider;

  public final Provider<FeedbackIntents> repoProvider;

  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<GetLocationStates> analyticsProvider;

  public final Provider<ReviewManager> reviewManagerProvider;

  public final Provider<FrameLayout> containerProvider;

  public final Provider<Bundle> bundleProvider;

  public MainScreenFactory(
      Provider<DependencyModule> appProvider,
      Provider<ErrorFactory> prefsProvider,
      Provider<FeedbackIntents> repoProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GetLocationStates> analyticsProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<FrameLayout> containerProvider,
      Provider<Bundle> bundleProvider) {
    this.appProvider = appProvider;
    this.prefsProvider = prefsProvider;
    this.repoProvider = repoProvider;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.containerProvider = containerProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public AskFeedbackView get() {
    // Positions must match the AskFeedbackView constructor exactly. Each provider's get() runs
    // here once per view, so a provider that creates objects hands every view its own new
    // instance.
    return new AskFeedbackView(
        appProvider.get(),
        prefsProvider.get(),
        repoProvider.get(),
        activityProvider.get(),
        analyticsProvider.get(),
        reviewManagerProvider.get(),
        containerProvider.get(),
        bundleProvider.get());
  }
}
