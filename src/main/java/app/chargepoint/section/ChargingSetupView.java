/*
 * Presents a charging screen as a ListScreen whose only control is a start button. Clicks on the
 * button form the item click stream, refreshing is written into the button's switch model, and
 * loading toggles the button's visibility. showEmptyState and hideList both finish the activity,
 * with OK or CANCELED. Dialogs come from lazily built sources.
 */
package app.chargepoint.section;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;
import com.brinobex.presentation.view.event.UiEvent;

import app.feedback.reports.ListScreen;
import app.ui.bindings.ChargeHubBinding;
import app.ui.dialog.InfoDialogSourceImpl;
import app.ui.dialog.SupportCallHandler;
import app.ui.items.SwitchViewModel;

import dagger.Lazy;

import io.reactivex.Observable;

public class ChargingSetupView implements ListScreen {


  public final Activity activity;
  public final ChargeHubBinding binding;
  public final Lazy<SupportCallHandler> processingProvider;
  public final Lazy<InfoDialogSourceImpl> stoppedProvider;
  public final SwitchViewModel startState;

  public ChargingSetupView(Activity activity, ChargeHubBinding binding,
      Lazy<SupportCallHandler> processingProvider,
      Lazy<InfoDialogSourceImpl> stoppedProvider
  ) {
    this.activity = activity;
    this.binding = binding;
    this.processingProvider = processingProvider;
    this.stoppedProvider = stoppedProvider;
    startState = new SwitchViewModel(activity.getResources().getString(R.string.start_charging), true);
    // Hands the switch model to the button's layout through binding variable 71.
    binding.startButton.setVariable(71, startState);
    // Must run after startState is assigned; it overrides the true given to the model, so the
    // checked state starts false.
    setRefreshing(false);
  }

  @Override
  public ListLayout listLayout() {
    return binding.listLayout;
  }

  /**
   * No-op; this screen reloads nothing.
   */
  @Override
  public void refresh() {
  }

  @Override
  public Observable<Object> itemClicks() {
    return com.jakewharton.rxbinding2.view.RxView.clicks(binding.startButton.button);
  }

  @Override
  public void setRefreshing(boolean val) {
      startState.checkedState.setValue(val);
  }

  @Override
  public void setLoading(boolean on) {
    ViewDataBinding button = binding.startButton;
    // GONE rather than INVISIBLE, so the hidden button takes no layout space.
    button.getRoot().setVisibility(on ? View.VISIBLE : View.GONE);
  }


  @Override
  public void showEmptyState() {
    final Intent intent = activity.getIntent();
    // Sends the launching intent back as result data, so the caller receives its own extras with
    // RESULT_OK.
    activity.setResult(Activity.RESULT_OK, intent);
    this.activity.finish();
  }

  @Override
  public void hideList() {
    activity.setResult(Activity.RESULT_CANCELED);
    this.activity.finish();
  }

  @Override
  public Observable<UiEvent> showInfo(int message) {
    return stoppedProvider.get().showInfo(message);
  }

  @Override
  public Observable<UiEvent> showConfirm(int message) {
    return processingProvider.get().showConfirm(message);
  }


  @Override
  public Context getContext() {
    return binding.getRoot().getContext();
  }
}
