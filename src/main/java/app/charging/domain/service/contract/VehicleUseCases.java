package app.charging.domain.service.contract;

/**
 * The vehicles of the logged-in account, as the charging screen asks for them.
 */
public interface VehicleUseCases {
}
