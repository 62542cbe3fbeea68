package app.chargepoint.repository;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface CompletableAction {
    r1.c.b invoke();

}
