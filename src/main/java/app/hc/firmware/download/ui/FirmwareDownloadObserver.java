/*
 * Turns firmware download statuses into changes on the download screen: the progress bar, the
 * install button, the toolbar title and the message text, plus dialogs when a download fails.
 * Completed enables install through the fragment's rule and hides the progress bar. The General
 * failure and any other Failed status each disable install and show different dialogs. Progress
 * shows the bar and the downloading title. Any other status, or null, changes nothing.
 */
package app.hc.firmware.download.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.chargepoint.usecase.FirmwareDownloadState.DownloadStatus;
import app.ext.AppExtensionsKt;
import app.account.onboarding.BaseFragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.update.download.DownloadFirmwareFragment;
import com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DialogCallback;

public final class FirmwareDownloadObserver<T> implements Observer<DownloadStatus> {
    public final DownloadFirmwareFragment fragment;

    public FirmwareDownloadObserver(DownloadFirmwareFragment downloadFirmwareFragment) {
        this.fragment = downloadFirmwareFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(DownloadStatus downloadStatus) {
        // The install button takes the state that the fragment computes, not a fixed state, so the
        // connection status can still keep it disabled.
        if (Intrinsics.areEqual(downloadStatus, DownloadStatus.Completed.INSTANCE)) {
            DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall.setState(DownloadFirmwareFragment.getInstallButtonState(this.fragment));
            Toolbar toolbar = DownloadFirmwareFragment.getBinding(this.fragment).appBar;
            toolbar.setTitle(this.fragment.getString(R.string.hc_firmware_update_downloaded_title));
            TextView textView = DownloadFirmwareFragment.getBinding(this.fragment).txtMessage;
            textView.setText(this.fragment.getString(R.string.hc_firmware_download_completed_message));
            DownloadFirmwareFragment.getBinding(this.fragment).progressBar.hide();
        } else if (Intrinsics.areEqual(downloadStatus, DownloadStatus.Failed.General.INSTANCE)) {
            BaseFragment baseFragment = this.fragment;
            if (baseFragment.debug) {
                baseFragment.logger.log(baseFragment.tag, "result: " + downloadStatus);
            }
            // The progress bar and the button are updated before the context check, so the screen
            // leaves the loading state even if no dialog can be shown.
            DownloadFirmwareFragment.getBinding(this.fragment).progressBar.hide();
            DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall.setState(ButtonState.Disabled.INSTANCE);
            Context context = this.fragment.getContext();
            // getContext() returns null while the fragment is detached; in that case the dialog is
            // skipped.
            if (context != null) {
                String string = this.fragment.getString(R.string.general_error_please_try_again);
                // The title argument is null and the mask value 1 lets the extension function's
                // default fill that parameter. DialogCallback receives discriminator 0 and this
                // observer.
                AppExtensionsKt.showCustomMessageDialogWithDefaults$default(context, null, string, new DialogCallback(0, this), 1);
            }
        } else if (downloadStatus instanceof DownloadStatus.Failed) {
            DownloadFirmwareFragment.getBinding(this.fragment).progressBar.hide();
            DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall.setState(ButtonState.Disabled.INSTANCE);
            Context context2 = this.fragment.getContext();
            if (context2 != null) {
                String string2 = this.fragment.getString(R.string.hc_firmware_download_no_internet_connection_title);
                String string3 = this.fragment.getString(R.string.hc_firmware_download_no_internet_connection_message);
                AppExtensionsKt.showCustomMessageDialog(context2, string2, string3, new DialogCallback(1, this));
            }
        } else if (downloadStatus instanceof DownloadStatus.Progress) {
            // Install stays disabled while the download runs. The message is built from two
            // strings, with the second one shown in bold inside the first.
            DownloadFirmwareFragment.getBinding(this.fragment).progressBar.show();
            DownloadFirmwareFragment.getBinding(this.fragment).btnStartInstall.setState(ButtonState.Disabled.INSTANCE);
            Toolbar toolbar2 = DownloadFirmwareFragment.getBinding(this.fragment).appBar;
            toolbar2.setTitle(this.fragment.getString(R.string.hc_firmware_update_downloading_title));
            TextView textView2 = DownloadFirmwareFragment.getBinding(this.fragment).txtMessage;
            String string4 = this.fragment.getString(R.string.hc_firmware_download_completed_message);
            String string5 = this.fragment.getString(R.string.hc_firmware_download_completed_message_bold);
            AppExtensionsKt.setTextWithBoldPhrase(textView2, string4, string5);
        }
    }
}
