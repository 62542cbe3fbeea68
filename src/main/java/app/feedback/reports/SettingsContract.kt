package app.feedback.reports

import app.chargepoint.usecase.AvailabilityUseCase
import app.chargepoint.usecase.FirmwareUpdateAvailability
import io.reactivex.Observable

/**
 * The charge point management screen: the access preference row (its subtitle the current
 * preference) and the firmware update row, listed while an update is available.
 */
interface SettingsContract {

    /**
     * The management screen's view as its fragment holds it (a [ReceiptView]): the title is the
     * access preference row's subtitle, and the firmware check's result shows or hides the firmware
     * row (Outdated: an update is available).
     */
    interface View : ReceiptView {
        val firmwareUpdateClicks: Observable<Unit>
        val accessPreferenceClicks: Observable<Unit>

        fun setAccessPreference(preference: String)

        fun showFirmwareUpdateAvailability(firmwareUpdateAvailability: FirmwareUpdateAvailability)

        override fun showTitle(str: String) = setAccessPreference(str)

        override fun showAvailability(result: AvailabilityUseCase.Result) = showFirmwareUpdateAvailability(
            if (result == AvailabilityUseCase.Result.Outdated) FirmwareUpdateAvailability.Available
            else FirmwareUpdateAvailability.Unavailable
        )

        override fun saveEvents(): Observable<Unit> = accessPreferenceClicks

        override fun cancelEvents(): Observable<Unit> = firmwareUpdateClicks
    }
}
