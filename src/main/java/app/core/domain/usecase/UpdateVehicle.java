package app.core.domain.usecase;

import java.util.Set;

import app.core.domain.model.ModelEdition;
import app.core.domain.model.ModelOption;
import app.core.domain.model.OperationResult;
import app.core.domain.model.Vehicle;
import app.core.functional.Option;

import io.reactivex.Single;

/**
 * Changes one of the account's vehicles to the given edition, options and name.
 */
public interface UpdateVehicle {
    Single<OperationResult> invoke(Vehicle vehicle, ModelEdition edition, Set<ModelOption> options, Option<String> name);
}
