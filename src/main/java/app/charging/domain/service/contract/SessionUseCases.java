package app.charging.domain.service.contract;

/**
 * The sessions of the logged-in account, as the charging screen asks for them.
 */
public interface SessionUseCases {
}
