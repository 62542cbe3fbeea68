/*
 * Observes the charge point's connection status and sets the fragment's start-install button to
 * match. Five idle, stopped or disconnected statuses disable the button. Preparing and Waiting
 * show it as loading. Charging hands the choice to the fragment's own install-button rule. Any
 * other status leaves the button as it was.
 */
package app.hc.firmware.download.ui;

import androidx.lifecycle.Observer;

import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.account.onboarding.BaseFragment;

import com.brinobex.presentation.hc.update.download.DownloadFirmwareFragment;
import com.brinobex.ui_components.views.HcPrimaryButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareConnectionObserver<T> implements Observer<ConnectionStatus> {
    public final DownloadFirmwareFragment fragment;

    public FirmwareConnectionObserver(DownloadFirmwareFragment downloadFirmwareFragment) {
        this.fragment = downloadFirmwareFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(ConnectionStatus connectionStatus) {
        // The flag groups the statuses that disable install, so that the first branch below can
        // handle all of them with a single button update.
        boolean blocksInstall;
        ButtonState state;
        HcPrimaryButtonView hcPrimaryButtonView;
        BaseFragment baseFragment = this.fragment;
        // The debug trace records every status, including statuses that do not change the button.
        if (baseFragment.debug) {
            baseFragment.logger.logDebug(baseFragment.tag, "cpConnectionStatusLiveData " + connectionStatus);
        }
        if (Intrinsics.areEqual(connectionStatus, ConnectionStatus.Idle.Ready.INSTANCE) || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Connecting.Authorizing.INSTANCE) || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Stopped.INSTANCE) || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Unplugged.INSTANCE) || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Offline.INSTANCE)) {
            blocksInstall = true;
        } else {
            blocksInstall = false;
        }
        if (blocksInstall) {
            hcPrimaryButtonView = DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall;
            state = ButtonState.Disabled.INSTANCE;
        } else if (Intrinsics.areEqual(connectionStatus, ConnectionStatus.Connecting.Preparing.INSTANCE) || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Waiting.INSTANCE)) {
            hcPrimaryButtonView = DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall;
            state = ButtonState.Loading.INSTANCE;
        } else if (Intrinsics.areEqual(connectionStatus, ConnectionStatus.Idle.Charging.INSTANCE)) {
            hcPrimaryButtonView = DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall;
            state = DownloadFirmwareFragment.getInstallButtonState(this.fragment);
        } else {
            // The return skips setState, so the button keeps its previous state for any status not
            // listed, and also for null.
            return;
        }
        // Each branch picks both the view and the state, so the button is updated in exactly one
        // place.
        hcPrimaryButtonView.setState(state);
    }
}
