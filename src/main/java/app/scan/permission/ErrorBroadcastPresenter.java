package app.scan.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.charging.flow.SessionScreenContract;
import app.feedback.reports.HideableView;

import com.brinobex.home_charging.R;

import java.util.ArrayList;

/**
 * Shows or hides an error on the bound view in response to error broadcasts.
 */
public class ErrorBroadcastPresenter
        extends BasePresenter
        implements SessionScreenContract {
  public final ErrorReceiver errorReceiver = new ErrorReceiver();

  @Override
  public void bind(Object o) {
    HideableView view = (HideableView) o;
    attachView(view);
    androidx.localbroadcastmanager.content.LocalBroadcastManager manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.a(view.getContext());
    // The receiver is passed once per action, each time with its own IntentFilter.
    manager.b(errorReceiver, new IntentFilter("com.brinobex.businessapp.action.ACTION_ERROR"));
    manager.b(errorReceiver, new IntentFilter("com.brinobex.businessapp.action.ACTION_CLEAR_ERROR"));
  }

  @Override
  public void unbind() {
    // The manager comes from the view's context, so it is fetched before super.unbind sets view to
    // null.
    androidx.localbroadcastmanager.content.LocalBroadcastManager manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.a(((HideableView) view).getContext());
    ErrorReceiver receiver = this.errorReceiver;
    // Removes the receiver's records from the local broadcast manager and drops actions left without receivers.
    synchronized (manager.b) {
      ArrayList<androidx.localbroadcastmanager.content.LocalBroadcastManager.c> records = manager.b.remove(receiver);
      if (records != null) {
        for (int i = records.size() - 1; i >= 0; i--) {
          androidx.localbroadcastmanager.content.LocalBroadcastManager.c record = records.get(i);
          record.d = true;
          for (int actionIndex = 0; actionIndex < record.a.countActions(); actionIndex++) {
            String action = record.a.getAction(actionIndex);
            ArrayList<androidx.localbroadcastmanager.content.LocalBroadcastManager.c> actionRecords = manager.c.get(action);
            if (actionRecords != null) {
              // Walking backwards keeps remove(j) from shifting entries not yet visited.
              for (int j = actionRecords.size() - 1; j >= 0; j--) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.c actionRecord = actionRecords.get(j);
                if (actionRecord.b == receiver) {
                  actionRecord.d = true;
                  actionRecords.remove(j);
                }
              }
              if (actionRecords.size() <= 0) {
                manager.c.remove(action);
              }
            }
          }
        }
      }
    }
    super.unbind();
  }

  public class ErrorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast may still arrive after unbind has cleared view. Such a broadcast is dropped.
      if (view == null) {
        return;
      }
      switch (intent.getAction()) {
        case "com.brinobex.businessapp.action.ACTION_ERROR":
          // Causes other than the two below leave the view unchanged.
          switch (intent.getStringExtra("com.brinobex.businessapp.action.EXTRA_CAUSE")) {
            case "com.brinobex.businessapp.action.NO_INTERNET":
              ((HideableView) view).showError(R.string.no_internet);
              break;

            case "com.brinobex.businessapp.action.DATA_SOURCE_NOT_AVAILABLE":
              ((HideableView) view).showError(R.string.general_error_please_try_again);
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
