/*
 * Error callback for a firmware download: it logs the throwable's message in debug builds and then
 * reports the failure to the view model's progress relay as the General failure.
 */
package app.firmware.download;

import app.chargepoint.usecase.FirmwareDownloadState.DownloadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final DownloadFirmwareUpdateViewModel viewModel;

    public DownloadErrorHandler(DownloadFirmwareUpdateViewModel downloadFirmwareUpdateViewModel) {
        super(1);
        this.viewModel = downloadFirmwareUpdateViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable error) {
        DownloadFirmwareUpdateViewModel downloadFirmwareUpdateViewModel = this.viewModel;
        if (downloadFirmwareUpdateViewModel.debug) {
            StringBuilder message = new StringBuilder("Failed ");
            // When the throwable has no message, getMessage() returns null and StringBuilder
            // appends the text "null", so the log line reads "Failed null".
            message.append(error.getMessage());
            downloadFirmwareUpdateViewModel.logger.log(downloadFirmwareUpdateViewModel.tag, message.toString());
        }
        // Every throwable maps to the same General failure, so observers of the relay cannot tell
        // one cause from another.
        this.viewModel.progressRelay.postValue(DownloadStatus.Failed.General.INSTANCE);
        return Unit.INSTANCE;
    }
}
