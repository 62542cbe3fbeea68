package app.core.repository;

import app.core.model.PermissionStatusChanged;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The answers to the app's permission requests, as the user gives them.
 */
public class PermissionStatusRepository {

    private final PublishRelay<PermissionStatusChanged> changes = PublishRelay.create();

    public Completable set(PermissionStatusChanged status) {
        return Completable.fromAction(() -> changes.accept(status));
    }

    /** Each answer given from now on. */
    public Observable<PermissionStatusChanged> changes() {
        return changes.hide();
    }
}
