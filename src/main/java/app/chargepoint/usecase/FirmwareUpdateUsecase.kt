package app.chargepoint.usecase

import app.chargepoint.model.FirmwareVersion
import io.reactivex.Observable
import java.io.File

/**
 * Sends a firmware image to the connected charge point and follows its update: the transmit, the
 * restart, and the version it runs afterwards.
 */
interface FirmwareUpdateUsecase {

    /** Transmits [file]; ends with Updated or Failed. */
    fun transmit(file: File): Observable<Progress>

    sealed class Progress {
        /** The share of the image the charge point has, in percent. */
        data class Transmitting(val percent: Int) : Progress()
        object Restarting : Progress()
        data class Updated(val version: FirmwareVersion) : Progress()
        object Failed : Progress()
    }
}
