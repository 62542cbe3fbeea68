package app.account.flow;

import app.ui.items.StatefulViewModel;

/**
 * Loading, error and submit states are exposed as m1.q.q holders, not plain values.
 */
public interface ScreenContract {
   void setSpinnerVisible(boolean visible);

   m1.q.q<Boolean> getLoadingState();

   void dismiss();

   StatefulViewModel getMapState();

   void showMessage(String message);

   void onRetry();

   void onStart();

   m1.q.q<String> getErrorMessage();

   m1.q.q<Boolean> getSubmitEnabled();
}
