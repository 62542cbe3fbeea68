package app.hc.firmware.download.ui;

import androidx.lifecycle.Observer;

import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.account.onboarding.BaseFragment;

import com.brinobex.presentation.hc.update.download.DownloadFirmwareFragment;
import com.brinobex.ui_components.views.HcPrimaryButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the install button from the connection status and logs every status when debug is on. This
 * button is shared with FirmwareDownloadObserver, so the later update wins.
 */
public final class FirmwareConnectionObserver<T> implements Observer<ConnectionStatus> {
    public final DownloadFirmwareFragment fragment;

    public FirmwareConnectionObserver(DownloadFirmwareFragment downloadFirmwareFragment) {
        this.fragment = downloadFirmwareFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(ConnectionStatus connectionStatus) {
        boolean z;
        ButtonState state;
        HcPrimaryButtonView hcPrimaryButtonView;
        ConnectionStatus connectionStatus2 = connectionStatus;
        BaseFragment baseFragment = this.fragment;
        int i = DownloadFirmwareFragment.DEFAULT_CODE;
        if (baseFragment.debug) {
            baseFragment.logger.logDebug(baseFragment.tag, "cpConnectionStatusLiveData " + connectionStatus2);
        }
        // These five statuses block installing outright.
        if (Intrinsics.areEqual(connectionStatus2, ConnectionStatus.Idle.Ready.INSTANCE) || Intrinsics.areEqual(connectionStatus2, ConnectionStatus.Connecting.Authorizing.INSTANCE) || Intrinsics.areEqual(connectionStatus2, ConnectionStatus.Stopped.INSTANCE) || Intrinsics.areEqual(connectionStatus2, ConnectionStatus.Unplugged.INSTANCE) || Intrinsics.areEqual(connectionStatus2, ConnectionStatus.Offline.INSTANCE)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            hcPrimaryButtonView = DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall;
            state = ButtonState.Disabled.INSTANCE;
        } else if (Intrinsics.areEqual(connectionStatus2, ConnectionStatus.Connecting.Preparing.INSTANCE) || Intrinsics.areEqual(connectionStatus2, ConnectionStatus.Waiting.INSTANCE)) {
            hcPrimaryButtonView = DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall;
            state = ButtonState.Loading.INSTANCE;
        } else if (Intrinsics.areEqual(connectionStatus2, ConnectionStatus.Idle.Charging.INSTANCE)) {
            hcPrimaryButtonView = DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall;
            state = DownloadFirmwareFragment.getInstallButtonState(this.fragment);
        } else {
            // Any other status, null included, leaves the button unchanged.
            return;
        }
        hcPrimaryButtonView.setState(state);
    }
}
