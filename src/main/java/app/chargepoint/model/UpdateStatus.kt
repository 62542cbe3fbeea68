package app.chargepoint.model

import app.chargepoint.api.BackendResponse

/**
 * How a firmware file's download goes: the share done so far, done, or failed.
 */
sealed class UpdateStatus {
    data class Progress(val percent: Int) : UpdateStatus()
    object Completed : UpdateStatus()
    object Failed : UpdateStatus()

    companion object {
        /**
         * A downloaded share (an Int percentage, 100 when done); an error goes on as the stream's
         * error, so the download ends there rather than completing.
         */
        @JvmStatic
        fun from(response: BackendResponse): UpdateStatus = when (response) {
            is BackendResponse.Failure -> throw response.error
            is BackendResponse.Success -> (response.value as? Int)?.let { if (it >= 100) Completed else Progress(it) } ?: Failed
        }
    }
}
