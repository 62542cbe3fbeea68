/*
 * Single-method callback that produces a Completable when invoked.
 */
package app.chargepoint.repository;

public interface CompletableAction {
    io.reactivex.Completable invoke();

}
