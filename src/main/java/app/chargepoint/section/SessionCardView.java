/*
 * Shows a session card in a container, choosing the layout by the item's type. The active card is
 * inflated once and reused, while processing and stopped cards are inflated on every call. A null
 * item hides the container. Clicks are observed only on the active card's button, and info,
 * confirm and error dialogs come from three lazily built sources.
 */
package app.chargepoint.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.view.event.UiEvent;

import app.account.common.TimeFormatter;
import app.feedback.reports.BaseView2;
import app.ui.bindings.ButtonModelBinding;
import app.ui.bindings.ProcessingBinding;
import app.ui.bindings.StoppedBinding;
import app.ui.dialog.ErrorDialogSourceImpl;
import app.ui.dialog.InfoDialogSourceImpl;
import app.ui.dialog.SupportCallHandler;
import app.ui.events.ConfirmDialogSource;
import app.ui.events.ContextProvider;
import app.ui.events.ErrorDialogSource;
import app.ui.events.InfoDialogSource;
import app.ui.items.PlaceholderItem;
import app.ui.items.RowMarker;
import app.ui.items.SecondaryText;
import app.ui.items.TitleText;
import app.ui.theme.ColorScheme;

import dagger.Lazy;

import io.reactivex.Observable;

public class SessionCardView implements
    BaseView2, ContextProvider, ConfirmDialogSource, ErrorDialogSource, InfoDialogSource {

  public final Observable<Object> clicks;
  public final ViewGroup container;
  public final ButtonModelBinding activeBinding;
  public final ColorScheme colors;
  public final Lazy<ErrorDialogSourceImpl> activeStateProvider;
  public final Lazy<SupportCallHandler> processingProvider;
  public final Lazy<InfoDialogSourceImpl> stoppedProvider;
  /** Formats the running session's time on its card (ViewStateMapper reads it). */
  public final TimeFormatter timeFormatter = new TimeFormatter();

  public SessionCardView(ViewGroup container, ColorScheme colors,
                         Lazy<ErrorDialogSourceImpl> activeStateProvider,
                         Lazy<SupportCallHandler> processingProvider,
                         Lazy<InfoDialogSourceImpl> stoppedProvider) {
    this.container = container;
    this.colors = colors;
    this.activeStateProvider = activeStateProvider;
    this.processingProvider = processingProvider;
    this.stoppedProvider = stoppedProvider;
    // Inflated with attachToRoot false; showSession adds and removes it, and clicks stays bound to
    // this one button.
    activeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_session_active, container, false);
    this.clicks = com.jakewharton.rxbinding2.view.RxView.clicks(activeBinding.button);
  }
  @Override
  public Context getContext() {
    return container.getContext();
  }

  public void showSession(RowMarker item) {
    // Clearing first makes each call replace what was shown. It also detaches the reused active
    // root, so addView can take it again without a has-parent error.
    container.removeAllViews();
    if (item != null) {
      // The three type checks are independent rather than else-if, so an item matching several
      // types adds one card per match.
      if (item instanceof SecondaryText) {
        activeBinding.setModel((SecondaryText) item);
        container.addView(activeBinding.getRoot());
      }
      if (item instanceof TitleText) {
        ProcessingBinding processingBinding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_session_processing, container, false);
        processingBinding.setModel((TitleText) item);
        container.addView(processingBinding.getRoot());
      }
      if (item instanceof PlaceholderItem) {
        StoppedBinding stoppedBinding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_session_stopped, container, false);
        stoppedBinding.setModel((PlaceholderItem) item);
        container.addView(stoppedBinding.getRoot());
      }
      // A non-null item of none of the three types still makes the container visible, but empty.
      container.setVisibility(View.VISIBLE);
    } else {
      container.setVisibility(View.GONE);
    }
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
  public Observable<UiEvent> showError(int message) {
    return activeStateProvider.get().showError(message);
  }
}
