package app.domain.usecase;

import app.core.domain.usecase.GetModels;

/**
 * The vehicle catalogue, under the name the vehicle set-up presenter's provider
 * (app.scan.permission.PermissionPresenterFactoryProvider) gives it.
 */
public interface StorageLoader extends GetModels {
}
