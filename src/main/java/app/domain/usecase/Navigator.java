package app.domain.usecase;

import app.core.domain.usecase.CreateVehicle;

/**
 * Adding a vehicle, under the name the vehicle set-up presenter's provider
 * (app.scan.permission.PermissionPresenterFactoryProvider) gives it.
 */
public interface Navigator extends CreateVehicle {
}
