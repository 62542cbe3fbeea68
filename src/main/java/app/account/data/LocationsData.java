package app.account.data;

/**
 * What a locations stream emits; its states are in LocationsState.
 */
public interface LocationsData {
}
