package app.domain.repository;

import app.core.model.common.PermissionRequest;

import io.reactivex.Completable;

/**
 * Takes in the grant state of a permission once it is known.
 */
public interface PermissionRepository {
    Completable handle(PermissionRequest request);
}
