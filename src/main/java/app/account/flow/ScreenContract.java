package app.account.flow;

import app.ui.items.StatefulViewModel;

/**
 * Loading, error and submit states are exposed as androidx.lifecycle.MutableLiveData holders, not plain values.
 */
public interface ScreenContract {
   void setSpinnerVisible(boolean visible);

   androidx.lifecycle.MutableLiveData<Boolean> getLoadingState();

   void dismiss();

   StatefulViewModel getMapState();

   void showMessage(String message);

   void onRetry();

   void onStart();

   androidx.lifecycle.MutableLiveData<String> getErrorMessage();

   androidx.lifecycle.MutableLiveData<Boolean> getSubmitEnabled();

   void onPermissionChecked(boolean granted);
}
