/*
 * Maps charge point connection statuses to reactions of the pairing dialog fragment. Connection
 * and authorization failures show an error dialog with a matching text, and not-found or offline
 * statuses replace the message line. Timeout and disconnect move the shared pairing step to
 * Paired, and Finished pops the fragment's navigation back stack. Connected, Idle and any other
 * status do nothing.
 */
package app.hc.connection.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.ble_connection.BLEPairingToCpDialogFragment;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.hc.connection.viewmodel.PairToCpViewModel.PairToCpStep;
import app.ui.bindings.BlePairingCpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PairingStateObserver<T> implements Observer<ConnectionStatus> {

    public final BLEPairingToCpDialogFragment fragment;

    public PairingStateObserver(BLEPairingToCpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ConnectionStatus it) {
        // The two error cases only choose the fragment and message text, then fall through to the
        // one showErrorDialog call at the end; every other case returns early.
        if (!Intrinsics.areEqual(it, ConnectionStatus.Connection.Connected.INSTANCE)) {
            BLEPairingToCpDialogFragment target;
            String str;
            String expression;
            if (Intrinsics.areEqual(it, ConnectionStatus.Connection.Failed.INSTANCE)) {
                target = this.fragment;
                str = target.getString(R.string.hc_charge_point_connection_failed);
                expression = "getString(R.string.hc_ch…_point_connection_failed)";
            } else {
                if (Intrinsics.areEqual(it, ConnectionStatus.Idle.INSTANCE)) {
                    return;
                }
                if (Intrinsics.areEqual(it, ConnectionStatus.ChargePointNotFound.INSTANCE) || Intrinsics.areEqual(it, ConnectionStatus.ChargePointOffline.INSTANCE)) {
                    // binding is read directly and throws if the fragment never set it, so this
                    // status must not arrive before the view exists.
                    BlePairingCpBinding blePairingCpBinding = this.fragment.binding;
                    if (blePairingCpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = blePairingCpBinding.txtMessage;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.txtMessage");
                    textView.setText(this.fragment.getString(R.string.hc_charge_point_not_found));
                    return;
                }
                if (Intrinsics.areEqual(it, ConnectionStatus.Error.Timeout.INSTANCE) || Intrinsics.areEqual(it, ConnectionStatus.Error.Disconnected.INSTANCE)) {
                    // A timeout or disconnect still counts as Paired here, which
                    // ConnectionStateObserver turns into navigation to the connected screen.
                    BLEPairingToCpDialogFragment.getSharedViewModel(this.fragment).setStep(PairToCpStep.Paired.INSTANCE);
                    return;
                }
                if (!Intrinsics.areEqual(it, ConnectionStatus.Error.AuthorizationFailed.INSTANCE)) {
                    if (Intrinsics.areEqual(it, ConnectionStatus.Finished.INSTANCE)) {
                        // getView is null once the view is destroyed, and the not-null check then
                        // throws, so Finished must arrive while the view is alive.
                        View view = this.fragment.getView();
                        Intrinsics.checkNotNull(view);
                        Navigation.findNavController(view).popBackStack();
                    }
                    return;
                }
                target = this.fragment;
                str = target.getString(R.string.hc_charge_point_authorization_failed);
                expression = "getString(R.string.hc_ch…int_authorization_failed)";
            }
            Intrinsics.checkNotNullExpressionValue(str, expression);
            BLEPairingToCpDialogFragment.showErrorDialog(target, str);
        }
    }
}
