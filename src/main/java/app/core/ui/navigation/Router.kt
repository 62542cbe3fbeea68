package app.core.ui.navigation

import app.core.domain.models.Vehicle
import io.reactivex.Observable

/**
 * Where the my-vehicles list leads: adding the first vehicle, a tapped vehicle (which becomes the
 * primary one), a long-pressed one to edit, and the charge point filters set up for the vehicles.
 */
interface Router {
    fun addVehicle()

    fun openVehicle(vehicle: Vehicle?): Observable<Unit>

    fun browseVehicleModels()

    fun editVehicle(vehicle: Vehicle)
}
