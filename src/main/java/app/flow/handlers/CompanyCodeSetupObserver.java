package app.flow.handlers;

import android.app.Activity;

import com.brinobex.presentation.mobile.activity.SetupCompanyCodeActivity;

import app.core.presentation.flow.CompanyCodeState;

public final class CompanyCodeSetupObserver<T> implements androidx.lifecycle.Observer<T> {
  public final SetupCompanyCodeActivity activity;

  public CompanyCodeSetupObserver(SetupCompanyCodeActivity setupCompanyCodeActivity) {
    this.activity = setupCompanyCodeActivity;
  }

  @Override
  public void onChanged(Object o) {
    // Only a Saved result closes the screen, with RESULT_OK. Other results and null leave it open.
    if (kotlin.jvm.internal.Intrinsics.areEqual((CompanyCodeState.Result) o, CompanyCodeState.Result.Saved.INSTANCE)) {
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.finish();
    }
  }
}
