/*
 * Shows a feedback panel at the bottom of a container and reports the user's actions as Rx streams
 * through the ActivityView interface. restore inflates the panel once, wires its three buttons and
 * a BehaviorRelay of FeedbackState, and puts every subscription into one CompositeDisposable.
 * finishView removes the panel and clears those subscriptions, so a later restore can build it
 * again. Close taps feed dismissRelay, which observeRefreshRequests exposes, and observeRetry
 * exposes confirmRelay. observeBack shows a permission snackbar, and showDetails shows an update
 * dialog for an UpdateRequired state.
 */
package app.chargepoint.section;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ext.AppExtensionsKt;
import app.base.databinding.ViewAskFeedbackBinding;
import app.feedback.reports.ActivityView;
import app.account.AddAccountState;
import app.core.DependencyModule;
import app.dialogs.DialogShowListener;
import app.domain.location.state.LocationState;
import app.domain.location.usecase.GetLocationStates;
import debug.ErrorFactory;
import app.location.FeedbackIntents;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.dev.ILogger;
import com.brinobex.home_charging.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickHandler;
import unnamed.ItemSelector;
import unnamed.StateRelayMapper;

public final class AskFeedbackView implements ActivityView {

  public final DependencyModule analytics;

  public final ILogger logger;

  public final ErrorFactory errorBuilder;

  public final FeedbackIntents feedbackIntents;

  public final AppCompatActivity activity;

  public final GetLocationStates getLocationStates;

  public final ReviewManager reviewManager;

  /**
   * Fed by FeedbackDismissAction on close taps.
   */
  public final PublishRelay<Unit> dismissRelay;

  public final FrameLayout containerView;

  /**
   * Obtained once in the constructor, so every observeSearch caller gets this same Observable
   * instance.
   */
  public final Observable<LocationState> locationStates;

  public final PublishRelay<Unit> confirmRelay;

  /**
   * Collects every subscription restore makes. finishView clears it rather than disposing it, so
   * the container can take new subscriptions afterwards.
   */
  public final CompositeDisposable disposables;

  public final Bundle savedState;

  /**
   * Non-null only while the panel is attached. restore checks it to avoid inflating twice, and
   * finishView resets it.
   */
  public View feedbackView;

  @Override
  public Observable<Unit> observeRetry() {
    return confirmRelay;
  }

  @Override
  public Observable<Unit> observeRefreshRequests() {
    return dismissRelay;
  }

  @Override
  public Observable<Object> observeBack() {
    // Each subscription shows its own snackbar. It is indefinite, so it stays
    // until acted on. Disposing does not dismiss it.
    ObservableOnSubscribe<Object> source = new ObservableOnSubscribe<Object>() {
      @Override
      public final void subscribe(ObservableEmitter<Object> e) {
        Snackbar snackbar = Snackbar.make(containerView, R.string.no_location_permission, Snackbar.LENGTH_INDEFINITE);
        // A tap on the action emits the clicked view and then completes that subscriber's stream.
        snackbar.setAction(R.string.settings, new FeedbackDismissListener(e));
        AppExtensionsKt.applyMarginBottomToSnackBar(snackbar, containerView);
        snackbar.show();
      }
    };
    Observable<Object> observable = Observable.create(source);
    return observable;
  }

  @Override
  public Observable<LocationState> observeSearch() {
    return locationStates;
  }

  @Override
  public void refresh() {
    finishView();
  }

  /**
   * Only UpdateRequired builds a dialog. Back presses and outside taps cannot cancel it, and the
   * skip button is added only when the update is not mandatory. Idle and every other state leave
   * the screen unchanged.
   */
  @Override
  public void showDetails(AddAccountState forceUpdate) {
    AppCompatActivity activity = this.activity;
    if (forceUpdate instanceof AddAccountState.UpdateRequired) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.fau_version_update_title).setMessage(R.string.fau_version_update_message);
      builder.setCancelable(false);
      boolean mandatory = ((AddAccountState.UpdateRequired) forceUpdate).mandatory;
      builder.setPositiveButton(R.string.fau_version_update_download, null);
      if (!mandatory) {
        builder.setNegativeButton(R.string.fau_version_update_skip, null);
      }
      Dialog create = builder.create();
      create.setOnShowListener(new DialogShowListener(activity));
      create.show();
    } else if (!Intrinsics.areEqual(forceUpdate, AddAccountState.Idle.INSTANCE)) {
      return;
    }
  }

  @Override
  public Context getContext() {
    return activity;
  }

  @Override
  public Bundle getArguments() {
    return savedState;
  }

  /**
   * A second call while the panel is shown returns at once. Inflating with attachToRoot false lets
   * the root be added below with explicit params.
   */
  @Override
  public void restore() {
    if (feedbackView != null) {
      return;
    }
    ViewAskFeedbackBinding viewHolder = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_ask_feedback, containerView, false);
    // The result is a
    // full-width panel pinned to the bottom.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.BOTTOM;
    containerView.addView(viewHolder.getRoot(), layoutParams);
    feedbackView = viewHolder.getRoot();
    // Passed to the click handlers and the close action so that any of them can tear the panel
    // down through finishView.
    Runnable onDismiss = new Runnable() {
      @Override
      public final void run() {
        finishView();
      }
    };
    // Holds the current FeedbackState and replays the latest value to new subscribers. Each value
    // goes through the first mapper and then to RatingDialogBinder.
    BehaviorRelay sendAction = BehaviorRelay.create();
    StateRelayMapper firstMapper = new StateRelayMapper<>(0, this);
    Observable stateObservable = sendAction.doOnNext(firstMapper);
    // subscribeBy takes onError, onComplete and onNext in this order
    disposables.add(SubscribersKt.subscribeBy(stateObservable, item -> Unit.INSTANCE, () -> Unit.INSTANCE, new RatingDialogBinder(this, viewHolder)));
    // Taps on the positive button are mapped through ItemSelector using the state relay, then
    // handed to ClickHandler together with onDismiss.
    Observable backClicks = RxView.clicks(viewHolder.positiveButton).map(new ItemSelector<>(0, sendAction)).doOnNext(new StateRelayMapper<>(1, this));
    disposables.add(SubscribersKt.subscribeBy(backClicks, item -> Unit.INSTANCE, () -> Unit.INSTANCE, new ClickHandler(0, this, sendAction, onDismiss)));
    Observable negativeClicks = RxView.clicks(viewHolder.negativeButton).map(new ItemSelector<>(1, sendAction)).doOnNext(new StateRelayMapper<>(2, this));
    disposables.add(SubscribersKt.subscribeBy(negativeClicks, item -> Unit.INSTANCE, () -> Unit.INSTANCE, new ClickHandler(1, this, sendAction, onDismiss)));
    Observable<Object> closeClicks = RxView.clicks(viewHolder.closeButton).doOnNext(new RatingDismissListener<>(this));
    disposables.add(SubscribersKt.subscribeBy(closeClicks, item -> Unit.INSTANCE, () -> Unit.INSTANCE, new FeedbackDismissAction(this, onDismiss)));
    // Seeds the state relay with NEUTRAL after all subscriptions exist, which gives the panel its
    // first render.
    sendAction.accept(FeedbackState.NEUTRAL);
  }

  /**
   * When no panel is attached nothing happens, so repeated calls from refresh, close taps or click
   * handlers have no further effect.
   */
  @Override
  public void finishView() {
    View view = feedbackView;
    if (view != null) {
      containerView.removeView(view);
      feedbackView = null;
      disposables.clear();
    }
  }

  /**
   * Creates both relays and subscribes to nothing yet. The logger comes from a shared extension
   * property, not from a parameter.
   */
  public AskFeedbackView(DependencyModule analytics, ErrorFactory errorBuilder,
      FeedbackIntents feedbackIntents, AppCompatActivity activity, GetLocationStates getLocationStates,
      ReviewManager reviewManager, FrameLayout containerView, Bundle savedState) {

    this.analytics = analytics;

    this.errorBuilder = errorBuilder;

    this.feedbackIntents = feedbackIntents;

    this.activity = activity;

    this.getLocationStates = getLocationStates;

    this.reviewManager = reviewManager;

    this.containerView = containerView;

    this.savedState = savedState;

    this.logger = AppExtensionsKt.logger;
    PublishRelay<Unit> create = PublishRelay.create();
    this.dismissRelay = create;
    create = PublishRelay.create();
    this.confirmRelay = create;
    this.disposables = new CompositeDisposable();
    this.locationStates = getLocationStates.invoke();
  }

  /**
   * The values carried by the state relay in restore. NEUTRAL is the starting value.
   */
  public enum FeedbackState {
    NEUTRAL,
    POSITIVE,
    NEGATIVE
  }
}
