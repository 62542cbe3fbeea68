package app.core.domain.usecase;

import java.util.Set;

import app.core.domain.model.Model;
import app.core.domain.model.ModelEdition;
import app.core.domain.model.ModelOption;
import app.core.domain.model.OperationResult;
import app.core.functional.Option;

import io.reactivex.Single;

/**
 * Adds a vehicle of the given model, edition and options to the account, named or not.
 */
public interface CreateVehicle {
    Single<OperationResult> invoke(Model model, ModelEdition edition, Set<ModelOption> options, Option<String> name);
}
