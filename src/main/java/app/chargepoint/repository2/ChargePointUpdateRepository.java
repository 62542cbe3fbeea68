package app.chargepoint.repository2;

import app.chargepoint.model.FirmwareVersion;
import app.chargepoint.model.UpdateStatus;
import app.core.util.Required;

import io.reactivex.Observable;

import java.io.File;

import io.reactivex.Single;

/**
 * Repository for Firmware Updates related operations.
 */
public interface ChargePointUpdateRepository {

    /**
     * Gets the latest ChargePoint Firmware version.
     *
     * @return the latest Firmware version, if present
     */
    Single<Required<FirmwareVersion>> getUpdateVersion();

    /**
     * Uploads a firmware update file to the charge point.
     *
     * @param file the file to be uploaded
     * @return an observable emitting the [UpdateStatus]
     */
    Observable<UpdateStatus> uploadUpdate(File file);
}
