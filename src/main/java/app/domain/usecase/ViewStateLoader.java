package app.domain.usecase;

import app.core.domain.usecase.GetMyVehicles;

/**
 * The account's vehicles, under the name the vehicle set-up presenter's provider
 * (app.scan.permission.PermissionPresenterFactoryProvider) gives it.
 */
public interface ViewStateLoader extends GetMyVehicles {
}
