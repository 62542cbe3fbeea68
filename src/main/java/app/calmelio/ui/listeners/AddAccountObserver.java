/*
 * Watches the login state from the main view model. Only when the state equals the logged-out
 * singleton does it open the add-account screen for a result, with request code 110. The logged-in
 * state or any other value leaves the screen as it is.
 */
package app.calmelio.ui.listeners;

import android.content.Intent;

import app.chargepoint.home.HcMainViewModel;

import com.brinobex.presentation.hc.main.CalmeLioMainActivity;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AddAccountObserver<T> implements Observer {
    public final CalmeLioMainActivity activity;

    @Override
    public void onChanged(Object o) {
        HcMainViewModel.LoginState loginState = (HcMainViewModel.LoginState) o;
        if (Intrinsics.areEqual(loginState, HcMainViewModel.LoginState.LoggedIn.INSTANCE)) {
            // nothing to do when logged in
        } else if (Intrinsics.areEqual(loginState, HcMainViewModel.LoginState.LoggedOut.INSTANCE)) {
            CalmeLioMainActivity context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            // The result comes back to the activity tagged with 110.
            context.startActivityForResult(new Intent(context, AddAccountActivity.class), 110);
        }
    }

    public AddAccountObserver(CalmeLioMainActivity activity) {
        this.activity = activity;
    }
}
