/*
 * Checks for and downloads charge point firmware, driven by the firmware manifest held in
 * LocalStore. Both methods use only the store's first manifest value: getUpdateVersion asks the
 * backend for the latest version, and uploadUpdate streams the manifest's download URL into a file
 * and maps each event to UpdateProgress.
 */
package app.chargepoint.repository

import app.chargepoint.api.BackendResponse
import app.chargepoint.api.service.ChargePointEndpoint
import app.chargepoint.storage.config.LocalStore
import app.chargepoint.model.FirmwareVersion
import app.chargepoint.model.UpdateStatus as UpdateProgress
import app.chargepoint.repository2.ChargePointUpdateRepository
import app.ext.mapResponse
import app.ext.withNetworkSchedulers
import app.ext.writeTo
import app.util.Optional
import app.core.util.Required
import app.platform.rx.schedulers.Scheduler
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

class FirmwareRepositoryImpl(
    private val endpoint: ChargePointEndpoint,
    private val schedulers: Optional<Scheduler>,
    private val configurationLocalStore: LocalStore
) : ChargePointUpdateRepository {

    /**
     * Uses only the first stored firmware manifest. Without one, the stream completes with no
     * progress at all. onErrorReturn turns upload failures into a BackendResponse, which
     * UpdateProgress.from hands on as the stream's error, so the download ends there.
     */
    override fun uploadUpdate(file: File): Observable<UpdateProgress> {
        return configurationLocalStore
            .observeFirmwareVersion()
            .firstOrError()
            .flatMap { manifest ->
                when (manifest) {
                    is Required.Present -> Single.just(FirmwareDownloadResult.Present(manifest.value.downloadURL))
                    is Required.Missing -> Single.just(FirmwareDownloadResult.Missing)
                }
            }
            .toObservable()
            .flatMap { downloadResult ->
                when (downloadResult) {
                    is FirmwareDownloadResult.Present -> {
                        endpoint.uploadUpdate(downloadResult.url).writeTo(file)
                            .run {
                                // With schedulers present, the download is subscribed on io and
                                // its results delivered on main; with None the stream stays on
                                // whatever threads the caller and source use.
                                when (schedulers) {
                                    is Optional.Some -> {
                                        val (value) = schedulers
                                        observeOn(value.main())
                                            .subscribeOn(value.io())
                                    }
                                    is Optional.None -> this
                                }
                            }
                            .map { BackendResponse.from(it) }
                            .onErrorReturn { BackendResponse.from(it) }
                            .flatMap { response -> Observable.just(UpdateProgress.from(response)) }
                    }

                    FirmwareDownloadResult.Missing -> Observable.empty()
                }
            }
    }

    /**
     * Returns Present only when the backend reports a version different from the stored one; the
     * check is plain string equality, so a stored 1.2 and a reported 1.2.0 count as different and
     * give Present(FirmwareVersion("1.2.0")).
     */
    override fun getUpdateVersion(): Single<Required<FirmwareVersion>> {
        return configurationLocalStore
            .observeFirmwareVersion()
            .firstOrError()
            .flatMap { localFirmwareVersion ->
                when (localFirmwareVersion) {
                    // No stored version: answers Missing without calling the backend.
                    Required.Missing -> Single.just(Required.Missing)
                    is Required.Present -> endpoint
                        .checkLatestVersion(localFirmwareVersion.value.value)
                        .withNetworkSchedulers(schedulers)
                        .mapResponse()
                        .map { latestVersionResponse ->
                            val latestVersion = latestVersionResponse.firmwareVersion
                            // A null from the backend and an unchanged version both mean no
                            // update; a stored 1.2.0 and a latest 1.3.0 give
                            // Present(FirmwareVersion("1.3.0")).
                            if (latestVersion == null || latestVersion == localFirmwareVersion.value.value) {
                                Required.Missing
                            } else {
                                Required.Present(FirmwareVersion(latestVersion))
                            }
                        }
                    else -> Single.just(Required.Missing)
                }
            }
    }

    /**
     * Carries the manifest lookup into the download step: Present holds the download URL, Missing
     * skips the download.
     */
    sealed class FirmwareDownloadResult {
        data class Present(val url: String) : FirmwareDownloadResult()
        object Missing : FirmwareDownloadResult()
    }
}
