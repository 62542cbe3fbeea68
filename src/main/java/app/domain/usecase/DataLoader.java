package app.domain.usecase;

import app.core.domain.usecase.IsAddVehicleExplained;

/**
 * Whether adding a vehicle was explained, under the name the vehicle set-up presenter's provider
 * (app.scan.permission.PermissionPresenterFactoryProvider) gives it.
 */
public interface DataLoader extends IsAddVehicleExplained {
}
