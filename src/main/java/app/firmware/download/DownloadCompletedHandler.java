/*
 * Runs once a firmware download has finished: it logs a debug note when enabled, stores the
 * downloaded file in the shared static slot FirmwareDownloadState.DownloadedFirmware.file, and
 * posts Completed to the view model's progress relay.
 */
package app.firmware.download;

import app.chargepoint.usecase.FirmwareDownloadState;
import app.chargepoint.usecase.FirmwareDownloadState.DownloadStatus;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadCompletedHandler extends Lambda<Unit> implements Function0<Unit> {
    public final DownloadFirmwareUpdateViewModel viewModel;
    public final File file;

    public DownloadCompletedHandler(DownloadFirmwareUpdateViewModel downloadFirmwareUpdateViewModel, File file) {
        // Arity 0 matches Function0, because the callback takes no arguments and learns of the
        // result only through the captured file.
        super(0);
        this.viewModel = downloadFirmwareUpdateViewModel;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        DownloadFirmwareUpdateViewModel downloadFirmwareUpdateViewModel = this.viewModel;
        if (downloadFirmwareUpdateViewModel.debug) {
            downloadFirmwareUpdateViewModel.logger.log(downloadFirmwareUpdateViewModel.tag, "Completed 2");
        }
        // Store the downloaded file
        FirmwareDownloadState.DownloadedFirmware.file = this.file;
        // This comes after the file is stored, so anything that reacts to Completed can already
        // read the file from the shared slot.
        this.viewModel.progressRelay.postValue(DownloadStatus.Completed.INSTANCE);
        return Unit.INSTANCE;
    }
}
