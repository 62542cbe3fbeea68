package app.ev.domain.repository.account;

/**
 * The logged-in account, as the session screen is handed it; none of its members is read yet.
 */
public final class AccountRepository {
}
