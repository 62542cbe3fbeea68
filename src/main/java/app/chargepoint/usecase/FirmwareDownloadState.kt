package app.chargepoint.usecase

import io.reactivex.Observable
import java.io.File

/**
 * The firmware file's download from the backend into a file on the phone, and the file it gave.
 */
interface FirmwareDownloadState {

    /** Downloads the latest firmware into [file]: progress as it goes, completing once it is all there. */
    fun uploadUpdate(file: File): Observable<DownloadStatus>

    sealed class DownloadStatus {
        object Progress : DownloadStatus()
        object Completed : DownloadStatus()

        sealed class Failed : DownloadStatus() {
            object General : Failed()
            object Upload : Failed()
        }
    }

    /** The last completely downloaded firmware file, which the transmit to the charge point sends. */
    object DownloadedFirmware {
        @JvmField
        var file: File? = null
    }
}
