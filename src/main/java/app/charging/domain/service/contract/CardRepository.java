package app.charging.domain.service.contract;

/**
 * The payment cards, as the charging screen asks for them.
 */
public interface CardRepository {
}
