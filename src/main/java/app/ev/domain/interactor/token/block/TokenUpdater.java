package app.ev.domain.interactor.token.block;

/**
 * Changes a charge card (its name, blocking) for the session screen; none of its members is read yet.
 */
public final class TokenUpdater {
}
