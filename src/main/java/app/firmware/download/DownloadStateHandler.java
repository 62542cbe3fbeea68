/*
 * Filters the status stream of a running download before it reaches the view model's progress
 * relay. A General failure passes through unchanged. Any Progress value becomes the single
 * Progress instance, which drops whatever the specific status carried. Every other status,
 * Completed included, is ignored here; completion reaches the relay from the completed handler
 * instead.
 */
package app.firmware.download;

import app.chargepoint.usecase.FirmwareDownloadState.DownloadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadStateHandler extends Lambda<Unit> implements Function1<DownloadStatus, Unit> {
    public final DownloadFirmwareUpdateViewModel viewModel;

    public DownloadStateHandler(DownloadFirmwareUpdateViewModel downloadFirmwareUpdateViewModel) {
        super(1);
        this.viewModel = downloadFirmwareUpdateViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DownloadStatus downloadStatus) {
        DownloadStatus posted;
        // Intrinsics.areEqual is null-safe. A null status fails this check and the instanceof
        // check below, so it ends in the ignore branch.
        if (Intrinsics.areEqual(downloadStatus, DownloadStatus.Failed.General.INSTANCE)) {
            DownloadFirmwareUpdateViewModel downloadFirmwareUpdateViewModel = this.viewModel;
            if (downloadFirmwareUpdateViewModel.debug) {
                downloadFirmwareUpdateViewModel.logger.log(downloadFirmwareUpdateViewModel.tag, "Failed");
            }
            posted = DownloadStatus.Failed.General.INSTANCE;
        } else if (downloadStatus instanceof DownloadStatus.Progress) {
            DownloadFirmwareUpdateViewModel downloadFirmwareUpdateViewModel2 = this.viewModel;
            if (downloadFirmwareUpdateViewModel2.debug) {
                downloadFirmwareUpdateViewModel2.logger.log(downloadFirmwareUpdateViewModel2.tag, "Progress");
            }
            // Observers only need to know that a download is running, so one shared instance
            // stands for every progress update.
            posted = DownloadStatus.Progress.INSTANCE;
        } else {
            // Returns before the relay call, so statuses that are ignored post nothing.
            return Unit.INSTANCE;
        }
        this.viewModel.progressRelay.postValue(posted);
        return Unit.INSTANCE;
    }
}
