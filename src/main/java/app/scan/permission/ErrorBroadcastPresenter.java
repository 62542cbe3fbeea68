/*
 * Shows or hides error feedback on a HideableView in answer to local broadcasts. bind attaches the
 * view and registers one receiver for an error action and a clear action. The receiver turns the
 * error cause into a snackbar and hides the view on clear. unbind must run after bind, since it
 * reads the view's context to unregister before the base unbind drops the view.
 */
package app.scan.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.charging.flow.SessionScreenContract;
import app.feedback.reports.HideableView;

import com.brinobex.home_charging.R;

import java.util.ArrayList;

public class ErrorBroadcastPresenter
        extends BasePresenter
        implements SessionScreenContract {
  public final ErrorReceiver errorReceiver = new ErrorReceiver();

  @Override
  public void bind(Object o) {
    HideableView view = (HideableView) o;
    attachView(view);
    androidx.localbroadcastmanager.content.LocalBroadcastManager manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(view.getContext());
    manager.registerReceiver(errorReceiver, new IntentFilter("com.brinobex.businessapp.action.ACTION_ERROR"));
    manager.registerReceiver(errorReceiver, new IntentFilter("com.brinobex.businessapp.action.ACTION_CLEAR_ERROR"));
  }

  @Override
  public void unbind() {
    // The context is read here, before super.unbind sets view to null.
    androidx.localbroadcastmanager.content.LocalBroadcastManager manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(((HideableView) view).getContext());
    ErrorReceiver receiver = this.errorReceiver;
    // Removes the receiver's records from the local broadcast manager and drops actions left without receivers.
    manager.unregisterReceiver(receiver);
    super.unbind();
  }

  public class ErrorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts that arrive after the view is gone are ignored.
      if (view == null) {
        return;
      }
      switch (intent.getAction()) {
        case "com.brinobex.businessapp.action.ACTION_ERROR":
          // Causes other than the two listed show nothing.
          switch (intent.getStringExtra("com.brinobex.businessapp.action.EXTRA_CAUSE")) {
            case "com.brinobex.businessapp.action.NO_INTERNET":
              ((HideableView) view).showSnackbar(R.string.no_internet);
              break;

            case "com.brinobex.businessapp.action.DATA_SOURCE_NOT_AVAILABLE":
              ((HideableView) view).showSnackbar(R.string.general_error_please_try_again);
              break;
          }
          break;

        case "com.brinobex.businessapp.action.ACTION_CLEAR_ERROR":
          ((HideableView) view).hide();
          break;
      }
    }
  }
}
