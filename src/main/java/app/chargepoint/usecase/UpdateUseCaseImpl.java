/*
 * Uploads a firmware file through the update repository and turns each upload status into a
 * download state with UpdateStatusMapper.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointUpdateRepository;

import io.reactivex.Observable;

import java.io.File;

/**
 * Use case for executing the firmware update.
 */
public final class UpdateUseCaseImpl implements FirmwareDownloadState {

    @Override
    public Observable<FirmwareDownloadState.DownloadStatus> uploadUpdate(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");

        // Emissions map one to one, so several Progress updates reach the caller as several
        // identical Progress states, and an unknown status ends the stream with an error.
        Observable observable = repository.uploadUpdate(file)
                .map(UpdateStatusMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "chargePointUpdateReposit\u2026          }\n            }");
        return observable;
    }

    public final ChargePointUpdateRepository repository;

    public UpdateUseCaseImpl(ChargePointUpdateRepository chargePointUpdateRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointUpdateRepository, "chargePointUpdateRepository");

        this.repository = chargePointUpdateRepository;
    }
}
