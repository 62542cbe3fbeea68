/*
 * Maps each firmware upload status to a download state: Completed stays Completed, Failed becomes
 * the upload failure state, and every Progress instance collapses to the one Progress state.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.UpdateStatus;

import io.reactivex.functions.Function;

public final class UpdateStatusMapper<T, R> implements Function {

    public static final UpdateStatusMapper INSTANCE = new UpdateStatusMapper<>();

    @Override
    public Object apply(Object input) {
        UpdateStatus updateStatus = (UpdateStatus) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateStatus, "it");
        if (kotlin.jvm.internal.Intrinsics.areEqual(updateStatus, UpdateStatus.Completed.INSTANCE)) {
            return FirmwareDownloadState.DownloadStatus.Completed.INSTANCE;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(updateStatus, UpdateStatus.Failed.INSTANCE)) {
            return FirmwareDownloadState.DownloadStatus.Failed.Upload.INSTANCE;
        }
        if (updateStatus instanceof UpdateStatus.Progress) {
            return FirmwareDownloadState.DownloadStatus.Progress.INSTANCE;
        }
        // Any other UpdateStatus throws, which fails the stream this mapper is applied to.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
