package app.charging.domain.usecase;

/**
 * Loads the account's vehicles. The start screen calls none of its members yet.
 */
public interface LoadVehicles {
}
